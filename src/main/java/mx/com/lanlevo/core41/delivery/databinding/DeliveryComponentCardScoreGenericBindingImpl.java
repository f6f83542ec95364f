/*
 * Concrete binding for the score card. The constructor maps the four views, clears the root's tag
 * and schedules one rebind. setRatingVisibility only stores its value, and executeBindings writes
 * nothing to any view. The dirty flags therefore only report pending work until the first pass
 * clears them.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class DeliveryComponentCardScoreGenericBindingImpl extends DeliveryComponentCardScoreGenericBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The selfie, the name and the rating bar are found by id into slots 1 to 3, leaving slot 0
    // for the root container.
    sViewsWithIds.put(R.id.iv_deliverer_selfie, 1);
    sViewsWithIds.put(R.id.tv_deliverer_name, 2);
    sViewsWithIds.put(R.id.ratingBar, 3);
  }

  private long mDirtyFlags = -1L;

  public DeliveryComponentCardScoreGenericBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DeliveryComponentCardScoreGenericBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (SimpleDraweeView) bindings[1]
        , (RatingBar) bindings[3]
        , (TextView) bindings[2]
        );
    this.genericScoreContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 is the full-rebind bit; hasPendingBindings reports true until executeBindings zeroes
      // it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    // ratingVisibility is the only variable this layout knows; any other id returns false.
    if (BR.ratingVisibility == variableId) {
      setRatingVisibility((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // nothing is bound in this layout; only clear the pending state
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void setRatingVisibility(@Nullable Integer RatingVisibility) {
    // This sets no dirty bit and requests no rebind, so it leaves hasPendingBindings unchanged.
    this.mRatingVisibility = RatingVisibility;
  }
}
