/*
 * Maps the inflated service-hours tree into three slots, passes them to the parent and marks the
 * binding dirty. The layout has no variables and no observed fields, so a rebind applies nothing
 * and only clears the dirty flag. The views exist only for the caller to fill.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mx.com.lanlevo.core41.delivery.R;

public class DeliveryComponentServiceHoursBindingImpl extends DeliveryComponentServiceHoursBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These are ids for slots 1 and 2; slot 0, the root card, is found without an id.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.rv_days_list, 2);
  }

  /**
   * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to the
   * single full-rebind bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public DeliveryComponentServiceHoursBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns 3 slots: 0 is the card, 1 the title and 2 the days list, which match the
    // casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DeliveryComponentServiceHoursBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[1]
        );
    this.card.setTag(null);
    // Stores this binding on the root view so a later bind or lookup on the same view returns it.
    setRootTag(root);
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
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag under the lock is all a rebind does here; it makes hasPendingBindings
    // report false until invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
