/*
 * Binds the checkout layout's views and five included sub-layouts, and keeps one delivery-address
 * variable in sync with the ship-address include. Setters and child-change callbacks set bits in
 * mDirtyFlags under the object's lock. executeBindings later takes and clears those bits in one
 * step. It pushes the address text and phone into the ship-address include only when bit 0x20 or
 * 0x40 is set, then runs each include's own pending bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner all forward to the same five includes, so a new include must be added to
 * each of them.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress;

public class MarketFragmentCheckBuyBindingImpl extends MarketFragmentCheckBuyBinding  {

    /**
     * Says where the included layouts sit. Each setIncludes call gives the parent slot (1 to 5),
     * the include's tag name, the slot its binding fills (10 to 14) and its layout resource. The
     * 27 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views found by id rather than by tag, covering slots 7 to 9 and
     * 15 to 26.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"delivery_item_layout_actual_ship_address"},
            new int[] {10},
            new int[] {R.layout.delivery_item_layout_actual_ship_address});
        sIncludes.setIncludes(2, 
            new String[] {"market_item_delivery_instructions"},
            new int[] {11},
            new int[] {R.layout.market_item_delivery_instructions});
        sIncludes.setIncludes(3, 
            new String[] {"market_item_pay"},
            new int[] {12},
            new int[] {R.layout.market_item_pay});
        sIncludes.setIncludes(4, 
            new String[] {"market_item_delivery_pay"},
            new int[] {13},
            new int[] {R.layout.market_item_delivery_pay});
        sIncludes.setIncludes(5, 
            new String[] {"delivery__item_delivery_checkout_information"},
            new int[] {14},
            new int[] {R.layout.delivery__item_delivery_checkout_information});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.DeliveryResourceIds.slideButtton, 7);
        sViewsWithIds.put(R.DeliveryResourceIds.slideButtton2, 8);
        sViewsWithIds.put(R.DeliveryResourceIds.loading, 9);
        sViewsWithIds.put(R.DeliveryResourceIds.textView, 15);
        sViewsWithIds.put(R.DeliveryResourceIds.divider2, 16);
        sViewsWithIds.put(R.DeliveryResourceIds.view5, 17);
        sViewsWithIds.put(R.DeliveryResourceIds.textView5, 18);
        sViewsWithIds.put(R.DeliveryResourceIds.view6, 19);
        sViewsWithIds.put(R.DeliveryResourceIds.divider3, 20);
        sViewsWithIds.put(R.DeliveryResourceIds.textView6, 21);
        sViewsWithIds.put(R.DeliveryResourceIds.textView8, 22);
        sViewsWithIds.put(R.DeliveryResourceIds.cupons_label, 23);
        sViewsWithIds.put(R.DeliveryResourceIds.btn_cupon_apply, 24);
        sViewsWithIds.put(R.DeliveryResourceIds.card_delivery_btn, 25);
        sViewsWithIds.put(R.DeliveryResourceIds.textView16, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    /**
     * mapBindings walks the inflated tree once and fills a 27-element array whose indices match
     * the slots in sIncludes and sViewsWithIds; the private constructor then reads each view back
     * out by index.
     */
    public MarketFragmentCheckBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private MarketFragmentCheckBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable fields, one per include, matching localFieldId 0
        // to 4 in onFieldChange. Each cast must match the view type at its slot; for example, slot
        // 6 is the LinearLayout and slot 24 the Button.
        super(bindingComponent, root, 5
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryItemLayoutActualShipAddressBinding) bindings[10]
            , (android.widget.Button) bindings[24]
            , (mx.com.lanlevo.core41.delivery.databinding.MarketItemDeliveryInstructionsBinding) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[20]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDeliveryCheckoutInformationBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (mx.com.lanlevo.core41.delivery.databinding.MarketItemPayBinding) bindings[12]
            , (mx.com.lanlevo.core41.delivery.databinding.MarketItemDeliveryPayBinding) bindings[13]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            );
        // Registering each include as a contained binding makes its changes come back to this
        // binding through onFieldChange.
        setContainedBinding(this.btnActualShipAddress);
        setContainedBinding(this.btnDeliveryInstructions);
        // Clears the tag that mapBindings used to find each of these views; setRootTag below then
        // ties this binding to the root view.
        this.cardDeliveryInstructions.setTag(null);
        this.cardDeliveryPayment.setTag(null);
        this.cardDeliveryPaymentContent.setTag(null);
        this.cardDeliveryTip.setTag(null);
        this.cardShipAddress.setTag(null);
        setContainedBinding(this.inCheckoutInformation);
        this.linearLayout.setTag(null);
        setContainedBinding(this.linearLayout2);
        setContainedBinding(this.linearLayoutTip);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Queues the first bind; without it nothing is pushed to the includes until a variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them: bit 0x40 alone means a full
                // refresh, and it passes the 0x60 test in executeBindings, so the address is
                // pushed again even if no variable changed.
                mDirtyFlags = 0x40L;
        }
        // Each include keeps its own flags, so it has to be invalidated separately.
        btnActualShipAddress.invalidateAll();
        btnDeliveryInstructions.invalidateAll();
        linearLayout2.invalidateAll();
        linearLayoutTip.invalidateAll();
        inCheckoutInformation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means any own bit is set or any include still has pending work; the first
        // hit returns without checking the rest.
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
        // Only the deliveryAddress id is accepted. Any other id returns false, telling the caller
        // the variable does not belong to this layout. A non-TPDeliveryAddress object passed with
        // this id fails the cast with ClassCastException.
        if (BR.deliveryAddress == variableId) {
            setDeliveryAddress((TPDeliveryAddress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeliveryAddress(@Nullable TPDeliveryAddress DeliveryAddress) {
        // The field is written before the flag is set under the lock. executeBindings takes the
        // same lock before reading the field, so it sees the new value.
        this.mDeliveryAddress = DeliveryAddress;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding learn that the deliveryAddress property changed, then a rebind
        // is scheduled. A null address is allowed; it leads to null address and phone in the
        // include.
        notifyPropertyChanged(BR.deliveryAddress);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every include so LiveData bound inside them follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        btnActualShipAddress.setLifecycleOwner(lifecycleOwner);
        btnDeliveryInstructions.setLifecycleOwner(lifecycleOwner);
        linearLayout2.setLifecycleOwner(lifecycleOwner);
        linearLayoutTip.setLifecycleOwner(lifecycleOwner);
        inCheckoutInformation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId stands for one include with its own dirty bit. Returning true tells
        // the base class the change matters and a rebind is needed; ids outside 0 to 4 return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeInCheckoutInformation((mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDeliveryCheckoutInformationBinding) object, fieldId);
            case 1 :
                return onChangeLinearLayout2((mx.com.lanlevo.core41.delivery.databinding.MarketItemPayBinding) object, fieldId);
            case 2 :
                return onChangeBtnActualShipAddress((mx.com.lanlevo.core41.delivery.databinding.DeliveryItemLayoutActualShipAddressBinding) object, fieldId);
            case 3 :
                return onChangeLinearLayoutTip((mx.com.lanlevo.core41.delivery.databinding.MarketItemDeliveryPayBinding) object, fieldId);
            case 4 :
                return onChangeBtnDeliveryInstructions((mx.com.lanlevo.core41.delivery.databinding.MarketItemDeliveryInstructionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInCheckoutInformation(mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDeliveryCheckoutInformationBinding InCheckoutInformation, int fieldId) {
        // Only a whole-binding change (BR._all) sets this include's bit 0x1; any single-property
        // id returns false. The other four handlers follow the same rule with bits 0x2, 0x4, 0x8
        // and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinearLayout2(mx.com.lanlevo.core41.delivery.databinding.MarketItemPayBinding LinearLayout2, int fieldId) {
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
    private boolean onChangeLinearLayoutTip(mx.com.lanlevo.core41.delivery.databinding.MarketItemDeliveryPayBinding LinearLayoutTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnDeliveryInstructions(mx.com.lanlevo.core41.delivery.databinding.MarketItemDeliveryInstructionsBinding BtnDeliveryInstructions, int fieldId) {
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
        // Flags are copied and zeroed under the lock, so a change that arrives during this bind
        // sets fresh bits and is handled in the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deliveryAddressAddress = null;
        mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress deliveryAddress = mDeliveryAddress;
        java.lang.String deliveryAddressPhone = null;

        // 0x60 combines the address bit 0x20 and the full-refresh bit 0x40. After
        // setDeliveryAddress the flags are 0x20, and 0x20 & 0x60 is nonzero, so the address is
        // read. After only an include change such as 0x8, the result is 0 and nothing is pushed.
        if ((dirtyFlags & 0x60L) != 0) {

                // With a null address both strings stay null, and those nulls are still passed to
                // the include below.
                if (deliveryAddress != null) {
                    // read deliveryAddress.checkoutAddress()
                    deliveryAddressAddress = deliveryAddress.checkoutAddress();
                    // read deliveryAddress.phone
                    deliveryAddressPhone = deliveryAddress.getPhone();
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.btnActualShipAddress.setAddress(deliveryAddressAddress);
            this.btnActualShipAddress.setContactPhone(deliveryAddressPhone);
        }
        // Every include runs its own pending bindings after this one, whatever bits were set here.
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
        flag 1 (0x2L): LinearLayout2
        flag 2 (0x4L): BtnActualShipAddress
        flag 3 (0x8L): LinearLayoutTip
        flag 4 (0x10L): BtnDeliveryInstructions
        flag 5 (0x20L): deliveryAddress
        flag 6 (0x40L): null
    flag mapping end*/
}
