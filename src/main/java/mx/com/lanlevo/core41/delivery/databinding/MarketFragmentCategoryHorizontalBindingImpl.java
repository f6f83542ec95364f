/*
 * Concrete binding for the horizontal category layout, with no includes and no variables.
 * mapBindings fills two slots: 0 is the root ConstraintLayout and 1 is the rc_categories_list
 * RecyclerView, found by id. mDirtyFlags uses a single bit that invalidateAll sets and
 * executeBindings clears. There are no bound expressions, so a rebind only resets that bit.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds;

public class MarketFragmentCategoryHorizontalBindingImpl extends MarketFragmentCategoryHorizontalBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The list is found by id and stored in slot 1.
        sparseIntArray.put(DeliveryResourceIds.rc_categories_list, 1);
    }

    public MarketFragmentCategoryHorizontalBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Two slots: the root and the RecyclerView.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags, since this layout has no expressions to evaluate.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields (localFieldCount is 0), so every change is ignored.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing it, because no variables exist.
        return true;
    }

    private MarketFragmentCategoryHorizontalBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Zero local fields, because nothing in this layout is observed.
        super(dataBindingComponent, view, 0, (RecyclerView) objArr[1]);
        // -1 marks the binding dirty until invalidateAll sets it to 1.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        // Called last, after every field is assigned, so the first rebind is scheduled against a
        // complete binding.
        invalidateAll();
    }
}
