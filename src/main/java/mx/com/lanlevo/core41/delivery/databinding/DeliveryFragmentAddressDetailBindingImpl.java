/*
 * Fills the three included child bindings with fixed texts and keeps them in step with this
 * binding. Static tables tell mapBindings that the ScrollView root (slot 0) contains the
 * ConstraintLayout at slot 1. That layout hosts the snippet includes at slots 2 and 3 and the
 * button include at slot 4, and three views with ids land in slots 5 to 7. Bits 0x1, 0x2 and 0x4
 * record whole-object changes of addressPhone, addressName and btnSaveContinue. Bit 0x8 is set
 * only by invalidateAll and is the only bit that rewrites the texts; every executeBindings pass
 * then runs each child's bindings.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class DeliveryFragmentAddressDetailBindingImpl extends DeliveryFragmentAddressDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots in total. The includes are declared on slot 1, not on the root, because they sit
    // inside the inner ConstraintLayout.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Both snippet entries name the same layout. The positions 2 and 3 are what separate them when
    // the constructor casts bindings[2] to addressName and bindings[3] to addressPhone.
    sIncludes.setIncludes(1, 
        new String[] {"delivery_component_address_detail_location_snipet", "delivery_component_address_detail_location_snipet", "delivery_component_button_action"},
        new int[] {2, 3, 4},
        new int[] {R.layout.delivery_component_address_detail_location_snipet,
            R.layout.delivery_component_address_detail_location_snipet,
            R.layout.delivery_component_button_action});
    // Views with ids that are not includes: label_title goes to slot 5, view16 to 6 and tv_address
    // to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.label_title, 5);
    sViewsWithIds.put(R.id.view16, 6);
    sViewsWithIds.put(R.id.tv_address, 7);
  }

  // views
  @NonNull
  private final ScrollView rootScrollView;

  public DeliveryFragmentAddressDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DeliveryFragmentAddressDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the superclass parameter order, not slot order: bindings[5] becomes
    // labelTitle, bindings[1] mainScreenFragment, bindings[7] tvAddress and bindings[6] view16.
    super(bindingComponent, root, 3
        , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentAddressDetailLocationSnipetBinding) bindings[2]
        , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentAddressDetailLocationSnipetBinding) bindings[3]
        , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[6]
        );
    // Each child is linked to this binding as its container before invalidateAll calls into it.
    setContainedBinding(this.addressName);
    setContainedBinding(this.addressPhone);
    setContainedBinding(this.btnSaveContinue);
    this.mainScreenFragment.setTag(null);
    // The root ScrollView is kept only here, not in the superclass, so it is taken from slot 0
    // separately.
    this.rootScrollView = (android.widget.ScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 alone forces the fixed texts. The child bits are not needed, because each child is
      // invalidated directly below.
      mDirtyFlags = 0x8L;
    }
    addressName.invalidateAll();
    addressPhone.invalidateAll();
    btnSaveContinue.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checks this mask first, then each child in turn; the first one with pending work ends the
    // check.
    if (addressName.hasPendingBindings()) {
      return true;
    }
    if (addressPhone.hasPendingBindings()) {
      return true;
    }
    if (btnSaveContinue.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id without storing anything, because the layout declares no
      // variables.
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The same lifecycle owner is passed to all three children so that they share it.
    super.setLifecycleOwner(lifecycleOwner);
    addressName.setLifecycleOwner(lifecycleOwner);
    addressPhone.setLifecycleOwner(lifecycleOwner);
    btnSaveContinue.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids are not in declaration order: 0 is addressPhone, 1 is addressName and 2 is
    // btnSaveContinue. Each handler sets the bit equal to 1 shifted left by its id.
    switch (localFieldId) {
      case 0 :
        return onChangeAddressPhone((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentAddressDetailLocationSnipetBinding) object, fieldId);
      case 1 :
        return onChangeAddressName((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentAddressDetailLocationSnipetBinding) object, fieldId);
      case 2 :
        return onChangeBtnSaveContinue((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAddressPhone(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentAddressDetailLocationSnipetBinding AddressPhone, int fieldId) {
    // Only a whole-object change counts. Other field ids return false and leave the mask as it
    // was.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAddressName(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentAddressDetailLocationSnipetBinding AddressName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBtnSaveContinue(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding BtnSaveContinue, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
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

    // Example: after addressName changes, dirtyFlags is 0x2, and 0x2 & 0x8 is zero, so no text is
    // rewritten and only the child passes below run. After invalidateAll the mask is 0x8, so both
    // titles and the button text are set.
    if ((dirtyFlags & 0x8L) != 0) {
      this.addressName.setTitle("Nombre de la direcci\u00f3n");
      this.addressPhone.setTitle("Telefono de contacto");
      this.btnSaveContinue.setBtnText("Guardar y continuar");
    }
    // Runs for all three children whatever the mask holds, so each handles its own pending changes
    // in this pass.
    executeBindingsOn(addressName);
    executeBindingsOn(addressPhone);
    executeBindingsOn(btnSaveContinue);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): addressPhone
      flag 1 (0x2L): addressName
      flag 2 (0x4L): btnSaveContinue
      flag 3 (0x8L): null
    flag mapping end*/
}
