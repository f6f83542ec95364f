/*
 * Builds the information message binding from an inflated view. btn_ship_address and textView2 are
 * found by id and placed in slots 1 and 2, the root goes into slot 0, and the three slots are
 * passed to the parent constructor. No variables are bound, so the dirty flag only records a
 * pending pass, which executeBindings clears.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.com.lanlevo.core41.delivery.R;

public class DeliveryItemInformationMessageBindingImpl extends DeliveryItemInformationMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        int mask1 = 1 & 1;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_ship_address, 1);
        sViewsWithIds.put(R.id.textView2, 2);
    }

    public DeliveryItemInformationMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three array entries hold the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeliveryItemInformationMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to btnShipAddress, and the root (slot 0) goes to containerInformation, so
        // containerInformation is the whole item.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.containerInformation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        int mask1 = 1 & 1;
        synchronized(this) {
                // Setting the flag under the lock before requestRebind lets hasPendingBindings
                // report true until the scheduled pass runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        int mask1 = 1 & 1;
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        int mask1 = 1 & 1;
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        int mask1 = 1 & 1;
        return false;
    }

    @Override
    public void executeBindings() {
        int mask1 = 1 & 1;
        synchronized(this) {
            // Clearing the flags is the whole bind pass, since there is nothing to copy into the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
