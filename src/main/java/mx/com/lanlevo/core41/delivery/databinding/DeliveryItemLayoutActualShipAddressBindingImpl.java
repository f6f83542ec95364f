/*
 * Implements the address item binding. Each setter stores a string, sets its dirty bit and
 * requests a rebind, and executeBindings writes only the text views whose bits are set.
 * mapBindings fills six slots: three views are tagged for binding and three are found by ID. Bit
 * 0x1 stands for the phone, 0x2 for the address and 0x4 for a full invalidation, which the
 * constructor starts with so both texts are written on the first pass.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.com.lanlevo.core41.delivery.BR;

public class DeliveryItemLayoutActualShipAddressBindingImpl extends DeliveryItemLayoutActualShipAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views without binding expressions are listed here; textView4 is found by ID and is
        // never written by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.view3, 3);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.view4, 4);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.textView4, 5);
    }

    public DeliveryItemLayoutActualShipAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeliveryItemLayoutActualShipAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.btnShipAddress.setTag(null);
        this.textView2.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Dispatches on the BR id; a value that is not a String fails the cast with
        // ClassCastException, and an unknown id returns false with no change.
        if (BR.contactPhone == variableId) {
            setContactPhone((String) variable);
        }
        else if (BR.address == variableId) {
            setAddress((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactPhone(@Nullable String ContactPhone) {
        this.mContactPhone = ContactPhone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for the property before the rebind is scheduled.
        notifyPropertyChanged(BR.contactPhone);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable String Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ContactPhone = mContactPhone;
        java.lang.String Address = mAddress;

        // 0x6 combines the address bit with the full-invalidation bit. After setAddress alone the
        // flags are 0x2, so 0x2 & 0x6 writes textView2, while 0x2 & 0x5 is 0 and textView5 keeps
        // its text.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, Address);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, ContactPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ContactPhone
        flag 1 (0x2L): Address
    flag mapping end*/
}
