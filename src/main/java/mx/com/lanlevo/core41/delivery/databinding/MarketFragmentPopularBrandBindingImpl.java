/*
 * Builds the popular-brand binding: mapBindings fills a five-slot array from the root view, using
 * a table of id slots and one included layout, and the constructor casts the slots into the
 * superclass. The included empty-search binding is the only observed field, as local field 0. Its
 * changes set bit 0 of mDirtyFlags, while invalidateAll sets bit 1. Invalidation, pending checks,
 * lifecycle owner and execution are each forwarded to that child, so the two bindings rebind
 * together.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.strings.StringVault;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class MarketFragmentPopularBrandBindingImpl extends MarketFragmentPopularBrandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 5 to match the number of slots in the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Index 0 means the include sits directly under the root in slot 0; its tag comes from
        // StringVault, and it lands in slot 1 inflated from delivery_component_empty_search.
        sIncludes.setIncludes(0, 
            new String[] {StringVault.getString("103878")},
            new int[] {1},
            new int[] {R.layout.delivery_component_empty_search});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 follow the include's slot 1.
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.ic_nav_exit_app, 2);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.rc_search_items_list, 3);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.loading, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MarketFragmentPopularBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots are the root, the include and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MarketFragmentPopularBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field is the included binding, watched so its changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton) bindings[2]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentEmptySearchBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The root is kept privately here, since the abstract class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.inSearchNotFound);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the initial bind; bit 0 is left for changes in the included binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too makes both layouts bind again on the next pass.
        inSearchNotFound.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so a clean parent with a dirty child still
        // reports true.
        if (inSearchNotFound.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so anything it observes follows the same lifecycle.
        inSearchNotFound.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included binding, the only local field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInSearchNotFound((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentEmptySearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInSearchNotFound(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentEmptySearchBinding InSearchNotFound, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0 and returns true; other field ids are
        // ignored.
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
        synchronized(this) {
            // Flags are cleared before the child runs, so a change arriving during that run sets
            // bits again rather than being lost.
            mDirtyFlags = 0;
        }
        // No expressions of this layout are bound, so running the child's pending bindings is the
        // only work.
        executeBindingsOn(inSearchNotFound);
    }
    // bit 0: inSearchNotFound changed; bit 1: initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
