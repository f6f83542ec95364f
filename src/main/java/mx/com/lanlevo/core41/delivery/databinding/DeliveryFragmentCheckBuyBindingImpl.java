/*
 * Concrete binding for delivery_fragment_check_buy: it locates the layout's 30 view slots once,
 * hands them to the parent's fields, and copies the delivery address into the included
 * ship-address binding. Setters and change callbacks from the five included bindings OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears that mask under the object
 * lock, applies the address only when bit 0x20 (address) or 0x40 (full invalidation) is set, then
 * runs each included binding. invalidateAll, hasPendingBindings and setLifecycleOwner each cover
 * all five includes, so the tree refreshes together.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress;

public class DeliveryFragmentCheckBuyBindingImpl extends DeliveryFragmentCheckBuyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized 30, the same slot count that mapBindings fills, so slot indexes run 0 to 29.
    sIncludes = new ViewDataBinding.IncludedLayouts(30);
    // The container at slot 1 holds one include whose root goes to slot 10; likewise 2 to 11, 3 to
    // 12, 4 to 13 and 5 to 14, so slots 1 to 5 are the cards and slots 10 to 14 are the included
    // bindings.
    sIncludes.setIncludes(1, 
            new String[] {"delivery_item_layout_actual_ship_address"},
            new int[] {10},
            new int[] {R.layout.delivery_item_layout_actual_ship_address});
    sIncludes.setIncludes(2, 
            new String[] {"delivery__item_delivery_instructions"},
            new int[] {11},
            new int[] {R.layout.delivery__item_delivery_instructions});
    sIncludes.setIncludes(3, 
            new String[] {"delivery_item_pay"},
            new int[] {12},
            new int[] {R.layout.delivery_item_pay});
    sIncludes.setIncludes(4, 
            new String[] {"delivery__item_delivery_pay"},
            new int[] {13},
            new int[] {R.layout.delivery__item_delivery_pay});
    sIncludes.setIncludes(5, 
            new String[] {"delivery__item_delivery_checkout_information"},
            new int[] {14},
            new int[] {R.layout.delivery__item_delivery_checkout_information});
    // Maps view ids to slots for views found by id; slots 0 to 6 are absent because mapBindings
    // finds those views by their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.slideButtton, 7);
    sViewsWithIds.put(R.id.slideButtton2, 8);
    sViewsWithIds.put(R.id.loading, 9);
    sViewsWithIds.put(R.id.close_check, 15);
    sViewsWithIds.put(R.id.textView, 16);
    sViewsWithIds.put(R.id.divider2, 17);
    sViewsWithIds.put(R.id.view5, 18);
    sViewsWithIds.put(R.id.textView5, 19);
    sViewsWithIds.put(R.id.view6, 20);
    sViewsWithIds.put(R.id.divider3, 21);
    sViewsWithIds.put(R.id.textView6, 22);
    sViewsWithIds.put(R.id.textView8, 23);
    sViewsWithIds.put(R.id.cupons_label, 24);
    sViewsWithIds.put(R.id.txt_note, 25);
    sViewsWithIds.put(R.id.btn_cupon_apply, 26);
    sViewsWithIds.put(R.id.space, 27);
    sViewsWithIds.put(R.id.card_delivery_btn, 28);
    sViewsWithIds.put(R.id.textView16, 29);
  }
  /**
   * Root ConstraintLayout from slot 0; it is kept only so its binding tag can be cleared.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * mapBindings walks the root view once and returns the filled 30-slot array that the private
   * constructor unpacks.
   */
  public DeliveryFragmentCheckBuyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private DeliveryFragmentCheckBuyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot indexes are cast in the parent constructor's argument order, not in slot order; for
    // example, cardDeliveryTip takes slot 4 and cardDeliveryPaymentContent takes slot 5.
    super(bindingComponent, root, 5
      , (mx.com.lanlevo.core41.delivery.databinding.DeliveryItemLayoutActualShipAddressBinding) bindings[10]
      , (android.widget.Button) bindings[26]
      , (mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDeliveryInstructionsBinding) bindings[11]
      , (androidx.cardview.widget.CardView) bindings[28]
      , (androidx.cardview.widget.CardView) bindings[2]
      , (androidx.cardview.widget.CardView) bindings[3]
      , (androidx.cardview.widget.CardView) bindings[5]
      , (androidx.cardview.widget.CardView) bindings[4]
      , (androidx.cardview.widget.CardView) bindings[1]
      , (android.widget.ImageView) bindings[15]
      , (android.widget.TextView) bindings[24]
      , (android.view.View) bindings[17]
      , (android.view.View) bindings[21]
      , (mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDeliveryCheckoutInformationBinding) bindings[14]
      , (android.widget.LinearLayout) bindings[6]
      , (mx.com.lanlevo.core41.delivery.databinding.DeliveryItemPayBinding) bindings[12]
      , (mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDeliveryPayBinding) bindings[13]
      , (android.view.View) bindings[9]
      , (android.view.View) bindings[7]
      , (android.view.View) bindings[8]
      , (android.widget.Space) bindings[27]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[29]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[22]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[25]
      , (android.view.View) bindings[18]
      , (android.view.View) bindings[20]
      );
    // Registers this binding as the container of each include, so their whole-binding changes
    // reach onFieldChange here.
    setContainedBinding(this.btnActualShipAddress);
    setContainedBinding(this.btnDeliveryInstructions);
    // Clears the binding tags that mapBindings used to find these tagged views.
    this.cardDeliveryInstructions.setTag(null);
    this.cardDeliveryPayment.setTag(null);
    this.cardDeliveryPaymentContent.setTag(null);
    this.cardDeliveryTip.setTag(null);
    this.cardShipAddress.setTag(null);
    setContainedBinding(this.inCheckoutInformation);
    this.linearLayout.setTag(null);
    setContainedBinding(this.linearLayout2);
    setContainedBinding(this.linearLayoutTip);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Ties this binding to the root view so it can be looked up from the view later.
    setRootTag(root);
    // Must come after every field is assigned, because invalidateAll calls into each included
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
    }
    btnActualShipAddress.invalidateAll();
    btnDeliveryInstructions.invalidateAll();
    linearLayout2.invalidateAll();
    linearLayoutTip.invalidateAll();
    inCheckoutInformation.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (btnActualShipAddress.hasPendingBindings()) {
        return true;
    }
    if (btnDeliveryInstructions.hasPendingBindings()) {
        return true;
    }
    if (linearLayout2.hasPendingBindings()) {
        return true;
    }
    if (linearLayoutTip.hasPendingBindings()) {
        return true;
    }
    if (inCheckoutInformation.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.deliveryAddress == variableId) {
      setDeliveryAddress((mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDeliveryAddress(@Nullable TPDeliveryAddress DeliveryAddress) {
    this.mDeliveryAddress = DeliveryAddress;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.deliveryAddress);
    // Schedules the rebind rather than running it, so several setter calls before the next frame
    // lead to a single pass.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    btnActualShipAddress.setLifecycleOwner(lifecycleOwner);
    btnDeliveryInstructions.setLifecycleOwner(lifecycleOwner);
    linearLayout2.setLifecycleOwner(lifecycleOwner);
    linearLayoutTip.setLifecycleOwner(lifecycleOwner);
    inCheckoutInformation.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInCheckoutInformation((mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDeliveryCheckoutInformationBinding) object, fieldId);
      case 1 :
        return onChangeLinearLayout2((mx.com.lanlevo.core41.delivery.databinding.DeliveryItemPayBinding) object, fieldId);
      case 2 :
        return onChangeBtnActualShipAddress((mx.com.lanlevo.core41.delivery.databinding.DeliveryItemLayoutActualShipAddressBinding) object, fieldId);
      case 3 :
        return onChangeLinearLayoutTip((mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDeliveryPayBinding) object, fieldId);
      case 4 :
        return onChangeBtnDeliveryInstructions((mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDeliveryInstructionsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInCheckoutInformation(mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDeliveryCheckoutInformationBinding InCheckoutInformation, int fieldId) {
    // Only a whole-binding change (BR._all) sets a bit; a change to one named property of the
    // include returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLinearLayout2(mx.com.lanlevo.core41.delivery.databinding.DeliveryItemPayBinding LinearLayout2, int fieldId) {
    // Bit 0x2 for this include. Like 0x1, 0x4, 0x8 and 0x10, executeBindings never tests it, so it
    // only makes the mask non-zero.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBtnActualShipAddress(mx.com.lanlevo.core41.delivery.databinding.DeliveryItemLayoutActualShipAddressBinding BtnActualShipAddress, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLinearLayoutTip(mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDeliveryPayBinding LinearLayoutTip, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBtnDeliveryInstructions(mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDeliveryInstructionsBinding BtnDeliveryInstructions, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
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
    java.lang.String deliveryAddressCheckoutAddress = null;
    mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress deliveryAddress = mDeliveryAddress;
    java.lang.String deliveryAddressPhone = null;

    // 0x60 is 0x20 | 0x40. After construction the mask is 0x40, and 0x40 & 0x60 = 0x40, so the
    // address is read. After only an include change, the mask is 0x1, and 0x1 & 0x60 = 0, so this
    // step is skipped.
    if ((dirtyFlags & 0x60L) != 0) {



                // With a null address both strings stay null, and the include receives null for
                // the address and the phone.
                if (deliveryAddress != null) {
                    // read deliveryAddress.checkoutAddress()
                    deliveryAddressCheckoutAddress = deliveryAddress.checkoutAddress();
                    // read deliveryAddress.phone
                    deliveryAddressPhone = deliveryAddress.getPhone();
                }
    }
    // Same test again; setting the include's variables only schedules that include's own work.
    if ((dirtyFlags & 0x60L) != 0) {

        this.btnActualShipAddress.setAddress(deliveryAddressCheckoutAddress);
        this.btnActualShipAddress.setContactPhone(deliveryAddressPhone);
    }
    // Runs after the address is pushed, so the ship-address include shows the new values in this
    // same pass.
    executeBindingsOn(btnActualShipAddress);
    executeBindingsOn(btnDeliveryInstructions);
    executeBindingsOn(linearLayout2);
    executeBindingsOn(linearLayoutTip);
    executeBindingsOn(inCheckoutInformation);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): inCheckoutInformation
      flag 1 (0x2L): linearLayout2
      flag 2 (0x4L): btnActualShipAddress
      flag 3 (0x8L): linearLayoutTip
      flag 4 (0x10L): btnDeliveryInstructions
      flag 5 (0x20L): deliveryAddress
      flag 6 (0x40L): null
    flag mapping end*/
}
