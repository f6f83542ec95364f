/*
 * Concrete binding for the specs layout, which has no variables or expressions. It locates the
 * name and information views by id and treats the root as restaurantRating. Its rebind cycle only
 * sets and clears one dirty bit.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public class MarketComponentSpecsBindingImpl extends MarketComponentSpecsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, so these
    // views take slots 1 and 2. The count of 3 passed in the constructor must exceed the highest
    // slot.
    sViewsWithIds.put(R.DeliveryResourceIds.name, 1);
    sViewsWithIds.put(R.DeliveryResourceIds.information, 2);
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces the value with 0x1.
   */
  private long mDirtyFlags = -1L;

  public MarketComponentSpecsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MarketComponentSpecsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Local field count is 0 because nothing is observed. Slot 2 goes to information and slot 1
      // to name, matching sViewsWithIds.
      super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
      this.restaurantRating.setTag(null);
      // Records this binding on the root so it can be found again from the view.
      setRootTag(root);
      // Marks the binding dirty and schedules the first executeBindings pass.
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
    synchronized(this) {
      // There is nothing to write to the views, so a pass only clears the flags, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
