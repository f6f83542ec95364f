/*
 * Concrete data binding for a card-received payment layout with no bound variables. Its static
 * table assigns six view ids to slots 1 to 6 of a seven-slot array filled by mapBindings; the
 * array constructor casts those slots into the superclass's view fields and slot 0 into the root
 * layout. A dirty-flag word guarded by the instance lock tracks whether a rebind is pending.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.TotalPlay.totalplay.R;

public class PayCardReceivedBindingImpl extends PayOkCardBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The two guideline ids take slots 5 and 6, yet the constructor passes them first, ahead of
    // the image, button and text slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_logo_pizza, 1);
    sViewsWithIds.put(R.id.img_card, 2);
    sViewsWithIds.put(R.id.tv_enjoy, 3);
    sViewsWithIds.put(R.id.tp_pay_ok_card_recived, 4);
    sViewsWithIds.put(R.id.guideline11, 5);
    sViewsWithIds.put(R.id.guideline12, 6);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public PayCardReceivedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0 plus the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public PayCardReceivedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass parameters: guidelines from slots 5 and 6, images from
    // slots 2 and 1, the button from slot 4, then the text from slot 3.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        , (android.widget.Button) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets flag bit 0 and schedules a rebind, so the first pass runs executeBindings and clears
    // the pending state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flags; no view is written here.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
