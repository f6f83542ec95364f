/*
 * Maps the views of an inflated empty-cart layout into the parent binding. Five views found by id
 * fill slots 1–5, and the root ConstraintLayout fills slot 0 of a six-entry array. With no bound
 * variables, the dirty flag only tracks whether a bind pass is still owed, and executeBindings
 * just clears it.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.com.lanlevo.core41.delivery.R;

public class DeliveryItemEmptyCartBindingImpl extends DeliveryItemEmptyCartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        int mask1 = 1 & 1;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's slot number is the array index that the private constructor reads, so changing
        // one without the other wires the wrong view.
        sViewsWithIds.put(R.id.framelayoutemptycart, 1);
        sViewsWithIds.put(R.id.iv_empty_cart_delivery, 2);
        sViewsWithIds.put(R.id.iv_empty_cart_shop, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.last_orders, 5);
    }

    public DeliveryItemEmptyCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeliveryItemEmptyCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself (slot 0) becomes clComponentEmptyCard, so the tag clearing below acts on
        // the root view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryPreviewContainer) bindings[5]
            );
        this.clComponentEmptyCard.setTag(null);
        setRootTag(root);
        // invalidateAll marks the binding dirty and asks for a rebind, which schedules the first
        // executeBindings pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        int mask1 = 1 & 1;
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        int mask1 = 1 & 1;
        synchronized(this) {
            // The flags start with all bits set, so a binding reports pending work from
            // construction until its first executeBindings. invalidateAll narrows the flags to bit
            // 0.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
