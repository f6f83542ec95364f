/*
 * Finds every view of the all-favorites layout in one pass, links the header and search bindings
 * as children and rebinds them. mDirtyFlags uses 0x1 for a header change, 0x2 for a search change
 * and 0x4 for a full invalidation. Only the 0x4 bit writes a value, the header title, and both
 * children are flushed on every pass. The flags are touched only under synchronized(this).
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

public class DeliveryFragmentAllFavoritesBindingImpl extends DeliveryFragmentAllFavoritesBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // There are five slots: 0 is the root ConstraintLayout, 1 the loading view, 2 and 3 the
        // includes placed directly under the root, and 4 the RecyclerView.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"delivery__component_header", "delivery__component_content_search"},
                new int[] {2, 3},
                new int[] {R.layout.delivery__component_header, R.layout.delivery__component_content_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.rv_favorite_adapter, 4);
    }

    public DeliveryFragmentAllFavoritesBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DeliveryFragmentAllFavoritesBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The 2 is the local field count. Local field 0 is the header binding and 1 is the search
        // binding, as in onFieldChange.
        super(bindingComponent, root, 2
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentHeaderBinding) bindings[2]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentContentSearchBinding) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // This is replaced by exactly 0x4 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Links each included binding to this one as its container before the first rebind is
        // requested.
        setContainedBinding(this.header);
        setContainedBinding(this.inSearchComponent);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR resets the flags to a full invalidation alone.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        inSearchComponent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (inSearchComponent.hasPendingBindings()) {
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
        header.setLifecycleOwner(lifecycleOwner);
        inSearchComponent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 or 1 returns false, and nothing is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentHeaderBinding) object, fieldId);
            case 1 :
                return onChangeInSearchComponent((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentContentSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentHeaderBinding Header, int fieldId) {
        // Only BR._all sets a bit. A single-field change returns false and does not mark this
        // binding dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInSearchComponent(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentContentSearchBinding InSearchComponent, int fieldId) {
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
        // The flags are read and zeroed together, so a change that arrives mid-pass is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // For example, invalidateAll gives 0x4, and 0x4 & 0x4 is nonzero, so the title is written.
        // A search-only change gives 0x2, and 0x2 & 0x4 is 0, so the title is not written again.
        if ((dirtyFlags & 0x4L) != 0) {
                this.header.setTitle("Favoritos");
        }
        executeBindingsOn(header);
        executeBindingsOn(inSearchComponent);
    }
}
