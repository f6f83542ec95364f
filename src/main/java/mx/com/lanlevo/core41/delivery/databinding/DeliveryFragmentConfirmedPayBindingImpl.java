/*
 * Concrete binding for the confirmed-pay layout, which declares no variables or expressions. A
 * static table maps each view id to its slot in the array that mapBindings fills from the root,
 * and the private constructor hands those slots to the parent. The dirty-flag methods only track
 * whether a rebind is pending, since executeBindings has nothing to write to the views.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.com.lanlevo.core41.delivery.R;

public class DeliveryFragmentConfirmedPayBindingImpl extends DeliveryFragmentConfirmedPayBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root ConstraintLayout, so the ids take slots 1 to 7 and mapBindings is asked
    // for 8 slots.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.DeliveryResourceIds.imageView8, 1);
    sViewsWithIds.put(R.DeliveryResourceIds.icon_order_requesting, 2);
    sViewsWithIds.put(R.DeliveryResourceIds.delivery_police_title, 3);
    sViewsWithIds.put(R.DeliveryResourceIds.no_order, 4);
    sViewsWithIds.put(R.DeliveryResourceIds.no_pedido, 5);
    sViewsWithIds.put(R.DeliveryResourceIds.number_order, 6);
    sViewsWithIds.put(R.DeliveryResourceIds.zalvifen_active, 7);
  }

  public DeliveryFragmentConfirmedPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DeliveryFragmentConfirmedPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are reserved because this layout observes no objects.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.Button) bindings[7]
        );
    // Clears the tag the layout put on the root view once mapping is done, before setRootTag
    // stores this binding on the root.
    this.constraintLayout.setTag(null);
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

  /**
   * Accepts any id and returns true without storing anything, because the layout has no variable
   * to hold.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  /**
   * Only clears the flags. Because mDirtyFlags starts at all ones, hasPendingBindings reports true
   * until this first runs.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
