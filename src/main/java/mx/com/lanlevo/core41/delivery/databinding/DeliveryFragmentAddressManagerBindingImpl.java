/*
 * Finds every view of the address manager layout in one pass, links the two included bindings as
 * children and drives their rebinding. mDirtyFlags records what changed: 0x1 for the header
 * binding, 0x2 for the search binding and 0x4 for a full invalidation. invalidateAll and the
 * onChange handlers set bits, and executeBindings consumes them. The flags are read and written
 * only inside synchronized(this). Calls on the child bindings happen outside the lock.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class DeliveryFragmentAddressManagerBindingImpl extends DeliveryFragmentAddressManagerBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final ConstraintLayout mboundView1;

    static {
        // There are eleven slots. Slots 0 and 1 are the ConstraintLayouts, 2 and 3 are the
        // included layouts nested inside view 1, and 4 to 10 are the views with ids.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(1,
                new String[] {"delivery__component_header", "delivery__component_search_text"},
                new int[] {2, 3},
                new int[] {R.layout.delivery__component_header, R.layout.delivery__component_search_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myScrollView, 4);
        sViewsWithIds.put(R.id.tv_ship_address, 5);
        sViewsWithIds.put(R.id.tv_ship_address_subtitle, 6);
        sViewsWithIds.put(R.id.rv_address_now, 7);
        sViewsWithIds.put(R.id.label_more_recents, 8);
        sViewsWithIds.put(R.id.rv_recents_address, 9);
        sViewsWithIds.put(R.id.rv_search_results, 10);
    }

    public DeliveryFragmentAddressManagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DeliveryFragmentAddressManagerBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The 2 is the local field count, one for each included binding, and it matches cases 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentHeaderBinding) bindings[2]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentSearchTextBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // All bits are set here, but invalidateAll below overwrites the field with exactly 0x4.
        this.mDirtyFlags = -1L;
        setContainedBinding(this.addressManagerActionBar);
        setContainedBinding(this.inputSearchAddress);
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 or 0x2 bits. executeBindings tests only
                // 0x4.
                mDirtyFlags = 0x4L;
        }
        addressManagerActionBar.invalidateAll();
        inputSearchAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then asks each child, so a pending change anywhere in
            // the tree returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addressManagerActionBar.hasPendingBindings()) {
            return true;
        }
        if (inputSearchAddress.hasPendingBindings()) {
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
        addressManagerActionBar.setLifecycleOwner(lifecycleOwner);
        inputSearchAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddressManagerActionBar((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentHeaderBinding) object, fieldId);
            case 1 :
                return onChangeInputSearchAddress((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentSearchTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressManagerActionBar(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentHeaderBinding AddressManagerActionBar, int fieldId) {
        // Only BR._all marks this binding dirty. A change to any single field returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputSearchAddress(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentSearchTextBinding InputSearchAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step. A change that arrives during this pass
        // therefore sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // For example, after construction the flags are 0x4, so the title is written. If later
        // only the header reports a change, the flags are 0x1, and 0x1 & 0x4 is 0, so the title is
        // not written again.
        if ((dirtyFlags & 0x4L) != 0) {
                this.addressManagerActionBar.setTitle("Mis Direcciones");
        }
        // Both children are flushed on every pass, whatever the flags, so their own pending
        // changes are applied in this same pass.
        executeBindingsOn(addressManagerActionBar);
        executeBindingsOn(inputSearchAddress);
    }
}
