/*
 * Binds a checkout screen whose root is a FrameLayout. The constructor maps the inflated tree into
 * 22 slots, passes them to the superclass, and links five included child bindings to this one. The
 * single variable, a TPDeliveryAddress, supplies the address and phone shown by the included
 * ship-address binding. The pay button gets the fixed label "Pagar" only on a full refresh. A
 * 64-bit dirty mask, read and written while synchronized on this, records what changed: setters
 * and child callbacks set bits, requestRebind schedules executeBindings, and executeBindings
 * consumes the mask, pushes values into the children and then runs each child's pending bindings.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class DeliveryFragmentCheckoutOneDishBindingImpl extends DeliveryFragmentCheckoutOneDishBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 is the total slot count: 0 is the root, 1 to 5 are cards, 6 is the loading view, 7 to
        // 11 are included bindings and 12 to 21 are id-only views. It must equal the 22 passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // Each call says the view in slot N holds one include whose binding goes into the listed
        // slot. For example, card slot 1 holds the ship-address include, which lands in slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"delivery_item_layout_actual_ship_address"},
            new int[] {7},
            new int[] { R.layout.delivery_item_layout_actual_ship_address});
        sIncludes.setIncludes(2, 
            new String[] {"delivery__item_delivery_instructions"},
            new int[] {8},
            new int[] { R.layout.delivery__item_delivery_instructions});
        sIncludes.setIncludes(3, 
            new String[] {"delivery__item_delivery_pay"},
            new int[] {9},
            new int[] { R.layout.delivery__item_delivery_pay});
        sIncludes.setIncludes(4, 
            new String[] {"delivery__item_delivery_checkout_information"},
            new int[] {10},
            new int[] { R.layout.delivery__item_delivery_checkout_information});
        sIncludes.setIncludes(5, 
            new String[] {"delivery_component_button_action"},
            new int[] {11},
            new int[] { R.layout.delivery_component_button_action});
        // Views that have an id but no binding expression, keyed by resource id to their slot:
        // slot 6 and slots 12 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.DeliveryResourceIds.loading, 6);
        sViewsWithIds.put(R.DeliveryResourceIds.textView, 12);
        sViewsWithIds.put(R.DeliveryResourceIds.divider2, 13);
        sViewsWithIds.put(R.DeliveryResourceIds.view5, 14);
        sViewsWithIds.put(R.DeliveryResourceIds.textView5, 15);
        sViewsWithIds.put(R.DeliveryResourceIds.view6, 16);
        sViewsWithIds.put(R.DeliveryResourceIds.divider3, 17);
        sViewsWithIds.put(R.DeliveryResourceIds.textView6, 18);
        sViewsWithIds.put(R.DeliveryResourceIds.textView8, 19);
        sViewsWithIds.put(R.DeliveryResourceIds.cupons_label, 20);
        sViewsWithIds.put(R.DeliveryResourceIds.btn_cupon_apply, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DeliveryFragmentCheckoutOneDishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an Object array of that size, so every index cast
        // in the private constructor must be one it fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DeliveryFragmentCheckoutOneDishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local fields, one per included child binding, matching localFieldId 0
        // to 4 in onFieldChange. The casts follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 5
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryItemLayoutActualShipAddressBinding) bindings[7]
            , (android.widget.Button) bindings[21]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDeliveryInstructionsBinding) bindings[8]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDeliveryCheckoutInformationBinding) bindings[10]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDeliveryPayBinding) bindings[9]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            );
        // Marks each included binding as contained by this one, so that their rebind requests are
        // routed through this binding.
        setContainedBinding(this.btnActualShipAddress);
        setContainedBinding(this.btnDeliveryInstructions);
        setContainedBinding(this.btnPayCheckout);
        // Clears the view tags that mapBindings used to find these views, so the tags do not stay
        // on the views afterwards.
        this.cardDeliveryBtn.setTag(null);
        this.cardDeliveryInstructions.setTag(null);
        this.cardDeliveryPayment.setTag(null);
        this.cardDeliveryPaymentContent.setTag(null);
        this.cardShipAddress.setTag(null);
        setContainedBinding(this.inCheckoutInformation);
        setContainedBinding(this.linearLayout2);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Dirties everything right away so the first executeBindings fills the views, including
        // the button label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 (flag 6) rather than ORing it in. 0x40 is inside both the 0x60 and
                // 0x40 tests, so a full refresh re-pushes the address and the label.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated too, so their own views are refreshed in the same pass.
        btnActualShipAddress.invalidateAll();
        btnDeliveryInstructions.invalidateAll();
        linearLayout2.invalidateAll();
        inCheckoutInformation.invalidateAll();
        btnPayCheckout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own mask first and then each child in turn, returning true at the first
            // one with pending work.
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
        if (inCheckoutInformation.hasPendingBindings()) {
            return true;
        }
        if (btnPayCheckout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only deliveryAddress is accepted. Any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (BR.deliveryAddress == variableId) {
            setDeliveryAddress((mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeliveryAddress(@Nullable mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress DeliveryAddress) {
        // The field is written outside the lock, and only the dirty bit (0x20, flag 5) is set
        // under it.
        this.mDeliveryAddress = DeliveryAddress;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the deliveryAddress property changed, then
        // schedules a rebind.
        notifyPropertyChanged(BR.deliveryAddress);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        btnActualShipAddress.setLifecycleOwner(lifecycleOwner);
        btnDeliveryInstructions.setLifecycleOwner(lifecycleOwner);
        linearLayout2.setLifecycleOwner(lifecycleOwner);
        inCheckoutInformation.setLifecycleOwner(lifecycleOwner);
        btnPayCheckout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the child's index in the 0 to 4 order listed in the flag mapping. An
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInCheckoutInformation((mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDeliveryCheckoutInformationBinding) object, fieldId);
            case 1 :
                return onChangeLinearLayout2((mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDeliveryPayBinding) object, fieldId);
            case 2 :
                return onChangeBtnActualShipAddress((mx.com.lanlevo.core41.delivery.databinding.DeliveryItemLayoutActualShipAddressBinding) object, fieldId);
            case 3 :
                return onChangeBtnDeliveryInstructions((mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDeliveryInstructionsBinding) object, fieldId);
            case 4 :
                return onChangeBtnPayCheckout((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInCheckoutInformation(mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDeliveryCheckoutInformationBinding InCheckoutInformation, int fieldId) {
        // Only a change to the whole child (BR._all) marks it dirty. Any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinearLayout2(mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDeliveryPayBinding LinearLayout2, int fieldId) {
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
    private boolean onChangeBtnDeliveryInstructions(mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDeliveryInstructionsBinding BtnDeliveryInstructions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnPayCheckout(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding BtnPayCheckout, int fieldId) {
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
            // Snapshots and clears the mask in one locked step, so a change that arrives during
            // this pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deliveryAddressCheckoutAddress = null;
        java.lang.String deliveryAddressPhone = null;
        mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress deliveryAddress = mDeliveryAddress;

        // 0x60 is flags 5 and 6, so this runs when the address was set or everything was
        // invalidated. A null address leaves both strings null, which clears the child's address
        // and phone.
        if ((dirtyFlags & 0x60L) != 0) {



                if (deliveryAddress != null) {
                    // read deliveryAddress.checkoutAddress()
                    deliveryAddressCheckoutAddress = deliveryAddress.checkoutAddress();
                    // read deliveryAddress.phone
                    deliveryAddressPhone = deliveryAddress.getPhone();
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            btnActualShipAddress.setAddress(deliveryAddressCheckoutAddress);
            btnActualShipAddress.setContactPhone(deliveryAddressPhone);
        }
        // Only flag 6, set by invalidateAll, sends the constant label. Setting the address alone
        // does not touch it.
        if ((dirtyFlags & 0x40L) != 0) {

            btnPayCheckout.setBtnText("Pagar");
        }
        // Children run after their inputs are set above, so they render the new address in this
        // same pass.
        executeBindingsOn(btnActualShipAddress);
        executeBindingsOn(btnDeliveryInstructions);
        executeBindingsOn(linearLayout2);
        executeBindingsOn(inCheckoutInformation);
        executeBindingsOn(btnPayCheckout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inCheckoutInformation
        flag 1 (0x2L): linearLayout2
        flag 2 (0x4L): btnActualShipAddress
        flag 3 (0x8L): btnDeliveryInstructions
        flag 4 (0x10L): btnPayCheckout
        flag 5 (0x20L): deliveryAddress
        flag 6 (0x40L): null
    flag mapping end*/
}
