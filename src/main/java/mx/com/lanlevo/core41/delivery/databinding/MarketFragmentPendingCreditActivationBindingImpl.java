/*
 * Connects the layout's views to the abstract binding's fields. A static table maps each view id
 * to a slot in the array that mapBindings fills by walking the root view, and the private
 * constructor casts those slots into the superclass constructor. The layout declares no variables
 * or observed fields, so setVariable, onFieldChange and executeBindings do no view work. The only
 * state is mDirtyFlags, guarded by synchronized(this): invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MarketFragmentPendingCreditActivationBindingImpl extends MarketFragmentPendingCreditActivationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root view, so the ids start at 1; for example imageView8 lands in
        // bindings[1] and zalvifen_active in bindings[9].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.imageView8, 1);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.icon, 2);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.icon_order_requesting, 3);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.icon_order_requesting_market, 4);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.delivery_police_title, 5);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.no_order, 6);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.no_pedido, 7);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.number_order, 8);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.zalvifen_active, 9);
    }

    public MarketFragmentPendingCreditActivationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots are the root plus the nine ids in sViewsWithIds; a smaller count would leave
        // slots out of range for the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MarketFragmentPendingCreditActivationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the superclass constructor's parameters, not the
        // slot numbers; for example bindings[5] is deliveryPoliceTitle, the second view argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[9]
            );
        // Clearing the root's tag is done before setRootTag records this binding on the root view.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so a first pass is scheduled right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so the all-ones starting value is replaced by just bit
                // 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs, since nothing else clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing the value, because the layout has no
        // variables to receive it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing here to mark dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is updated because no expression is
            // bound.
            mDirtyFlags = 0;
        }
    }

    // bit 0 marks the initial bind; all bits set until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
