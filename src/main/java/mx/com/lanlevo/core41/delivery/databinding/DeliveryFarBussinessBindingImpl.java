/*
 * Sets the label of an included button and passes binding work on to that child. Static tables
 * tell mapBindings that the root (slot 0) holds the button include at slot 1, and that six views
 * with ids fill slots 2 to 7. invalidateAll sets bit 0x2 and also invalidates the child.
 * executeBindings writes the fixed button text only when 0x2 is present, then always runs the
 * child's bindings. A whole-object change of the child sets 0x1, which marks this binding pending
 * without rewriting the text.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class DeliveryFarBussinessBindingImpl extends DeliveryFarBussinessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots in total. The include is declared on slot 0, the root ConstraintLayout, and
    // lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"delivery_component_button_action_flat"},
        new int[] {1},
        new int[] {R.layout.delivery_component_button_action_flat});
    // Maps view ids to array slots, which the constructor then casts. For example,
    // R.id.txt_cancel_delivery goes to slot 7 and becomes txtCancelDelivery.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.icon_bussiness, 3);
    sViewsWithIds.put(R.id.txt_header, 4);
    sViewsWithIds.put(R.id.txt_msg_address, 5);
    sViewsWithIds.put(R.id.txt_titlte, 6);
    sViewsWithIds.put(R.id.txt_cancel_delivery, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public DeliveryFarBussinessBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DeliveryFarBussinessBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 matches the one observed child, which onFieldChange handles as local
    // field 0.
    super(bindingComponent, root, 1
        , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionFlatBinding) bindings[1]
        , (android.view.View) bindings[2]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // Links btnContinue to this binding as its container before invalidateAll below calls into the
    // child.
    setContainedBinding(this.btnContinue);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so a full refresh also re-runs the button's own bindings.
    btnContinue.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work if either this mask or the child has some, so nested changes are
    // visible to callers.
    if (btnContinue.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id without storing anything, because this layout declares no
      // variables.
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same lifecycle owner down to the included button binding.
    btnContinue.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBtnContinue((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionFlatBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBtnContinue(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionFlatBinding BtnContinue, int fieldId) {
    // Only a whole-object change of the child (BR._all) sets bit 0x1. Any other field id returns
    // false and leaves the mask untouched.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Example: after only a child change, dirtyFlags is 0x1 and the text is not set again. After
    // invalidateAll it is 0x2, and the fixed label is written.
    if ((dirtyFlags & 0x2L) != 0) {
      this.btnContinue.setBtnText("Continuar con mi pedido");
    }
    // Runs on every pass whatever the mask holds, so the child's own pending work happens in the
    // same pass.
    executeBindingsOn(btnContinue);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): btnContinue
      flag 1 (0x2L): null
    flag mapping end*/
}
