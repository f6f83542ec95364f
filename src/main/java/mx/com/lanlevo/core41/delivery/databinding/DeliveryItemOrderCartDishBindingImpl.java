/*
 * Concrete binding for the cart dish row: it maps the inflated tree into an eight-slot array and
 * hands the slots to the parent's view fields. It treats the included buttons binding as a child
 * and forwards state to it: invalidation, pending checks, the lifecycle owner and execution all
 * cascade to actionButtons, and whole-object changes reported by that child set a dirty bit here.
 * The row itself binds nothing, so executeBindings only clears flags and runs the child's
 * bindings.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class DeliveryItemOrderCartDishBindingImpl extends DeliveryItemOrderCartDishBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots: index 0 is the root FrameLayout, 1 the included buttons layout, and 2 through 7
    // the views with ids listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The include sits under the root (index 0) and lands in slot 1 as a binding object, not as a
    // raw view.
    sIncludes.setIncludes(0, 
        new String[] {"delivery_component_edit_delete_buttons_on_list_item"},
        new int[] {1},
        new int[] {R.layout.delivery_component_edit_delete_buttons_on_list_item});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot; for example row_content lands in bindings[2], which the
    // constructor casts to ConstraintLayout.
    sViewsWithIds.put(R.DeliveryResourceIds.row_content,2);
    sViewsWithIds.put(R.DeliveryResourceIds.iv_food_image,3);
    sViewsWithIds.put(R.DeliveryResourceIds.tv_dish_name,4);
    sViewsWithIds.put(R.DeliveryResourceIds.tv_dish_description,5);
    sViewsWithIds.put(R.DeliveryResourceIds.ic_context_menu,6);
    sViewsWithIds.put(R.DeliveryResourceIds.tv_dish_price,7);
  }

  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Bit 0x1 marks a change from actionButtons and bit 0x2 a full invalidation; -1 sets all bits
   * until invalidateAll runs.
   */
  private long mDirtyFlags = -1;

  public DeliveryItemOrderCartDishBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DeliveryItemOrderCartDishBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves field 0 for observing actionButtons. The arguments follow
    // the parent constructor's order, not slot order: for example, icContextMenu comes from slot 6
    // and tvDishName from slot 4.
    super(bindingComponent, root, 1
        , (DeliveryComponentEditDeleteButtonsOnListItemBinding) bindings[1]
        , (View) bindings[6]
        , (SimpleDraweeView) bindings[3]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        );
    // Links the included binding to this one, so rebind requests from the child are routed through
    // this binding.
    setContainedBinding(this.actionButtons);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 0x2, replacing any earlier bits, then invalidates the child as well so both
      // are rebound.
      mDirtyFlags = 2;
    }
    actionButtons.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout counts as pending for the row, even when this binding's
    // own flags are 0.
    if (actionButtons.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding uses the same lifecycle owner as the row.
    actionButtons.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, actionButtons, is observed; any other id returns false, which means no
    // rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeActionButtons((DeliveryComponentEditDeleteButtonsOnListItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActionButtons(
      DeliveryComponentEditDeleteButtonsOnListItemBinding ActionButtons, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1 and returns true; changes to specific
    // fields of the child return false here.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The row itself binds nothing, so after clearing its flags it only runs the child's pending
    // bindings.
    ViewDataBinding.executeBindingsOn(actionButtons);
  }
}
