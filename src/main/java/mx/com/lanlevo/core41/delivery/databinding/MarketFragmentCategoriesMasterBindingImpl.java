/*
 * Concrete binding for the categories master layout, with no variables of its own. The static
 * block describes the view tree to mapBindings as four slots: slot 1 includes the header layout,
 * whose binding lands in slot 2, and rv_categories is found by id into slot 3. The private
 * constructor passes slots 2 and 3 to the parent, registers the header as a contained binding and
 * ends with invalidateAll. In mDirtyFlags, bit 1 marks a header change and bit 2 a full
 * invalidate. executeBindings clears both and forwards the rebind to the header, because nothing
 * here reads the flags.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds;

public class MarketFragmentCategoriesMasterBindingImpl extends MarketFragmentCategoriesMasterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @NonNull
    private final NestedScrollView mboundView0;

    @NonNull
    private final ConstraintLayout mboundView1;

    static {
        // Four slots in all: 0 is the root NestedScrollView, 1 the ConstraintLayout, 2 the
        // included header binding and 3 the RecyclerView.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        // The include sits inside slot 1, is named by its layout name, and its binding is stored
        // in slot 2.
        includedLayouts.setIncludes(1, new String[]{"delivery__component_header"}, new int[]{2}, new int[]{R.layout.delivery__component_header});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views listed here are found by resource id rather than by binding tag; rv_categories
        // goes to slot 3.
        sparseIntArray.put(DeliveryResourceIds.rv_categories, 3);
    }

    public MarketFragmentCategoriesMasterBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Only a whole-object change of the header (BR._all) is recorded. Any other field id returns
     * false, and no rebind is asked for.
     */
    private boolean onChangeHeader(DeliveryComponentHeaderBinding deliveryComponentHeaderBinding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // ORs in bit 1 under the lock, so a concurrent hasPendingBindings sees the change.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared even though nothing here reads them. The header's own pending work
            // is run by executeBindingsOn.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding's flags are set. Otherwise it defers to the
            // header, so the result is true if either one is dirty.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.header.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of OR-ing, which replaces any earlier bits. The header is
            // invalidated too, so both rebind on the pass that requestRebind schedules.
            this.mDirtyFlags = 2L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, matching the localFieldCount of 1 given in the
        // constructor. It always holds the header.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeHeader((DeliveryComponentHeaderBinding) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header so the included binding follows this binding's
        // lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, because this layout declares no variables.
        return true;
    }

    private MarketFragmentCategoriesMasterBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 1, (DeliveryComponentHeaderBinding) objArr[2], (RecyclerView) objArr[3]);
        // -1 sets every bit until invalidateAll, called at the end, replaces it with 2.
        this.mDirtyFlags = -1L;
        setContainedBinding(this.header);
        NestedScrollView nestedScrollView = (NestedScrollView) objArr[0];
        this.mboundView0 = nestedScrollView;
        // Clears the view tag that was used to locate this view during mapping.
        nestedScrollView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[1];
        this.mboundView1 = constraintLayout;
        constraintLayout.setTag(null);
        // Records this binding on the root view, where DataBindingUtil can look it up later.
        setRootTag(view);
        // Must run after the fields are assigned, because invalidateAll calls into this.header.
        invalidateAll();
    }
}
