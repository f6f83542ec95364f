/*
 * Implements the ship-address button binding, which binds no variables and only hands out view
 * references. The three inner views are found by resource id through sViewsWithIds, and the root
 * is found by its binding tag. Dirty tracking shrinks to one bit: invalidateAll sets it and
 * executeBindings just clears it, so hasPendingBindings is true only until the first pass.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DeliveryComponentButtonActualShipAddressBindingImpl extends DeliveryComponentButtonActualShipAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to an array slot: location icon 1, address text 2, show-more icon 3; slot 0
        // is the root container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.ic_actual_location, 1);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_actual_address, 2);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.ic_actual_location_show_more, 3);
    }
    private long mDirtyFlags = -1L;
    public DeliveryComponentButtonActualShipAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, filled from these ids and the root's tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeliveryComponentButtonActualShipAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 3 go to the two icons and slot 2 to the address text, matching
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears only the root's tag; the inner views were located by id.
        this.btnShipAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because there are no variables to track.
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
        // No observed fields, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is written into views; clearing the flags is what ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
