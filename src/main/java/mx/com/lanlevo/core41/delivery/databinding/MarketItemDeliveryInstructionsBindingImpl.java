/*
 * Binds the delivery instructions item, whose root view is also the btnInstructions field. The
 * constructor maps a four-slot array and passes every slot to the parent. With no variables and no
 * observed fields, the dirty flags only track whether the pending pass has run, and
 * executeBindings just clears them.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class MarketItemDeliveryInstructionsBindingImpl extends MarketItemDeliveryInstructionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3; slot 0 is the root, so it needs no id entry.
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.card_delivery_instructions_image, 1);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.card_delivery_instructions_label, 2);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.view4, 3);
    }
    /**
     * All bits are set until invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MarketItemDeliveryInstructionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 is the array size: the root plus three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MarketItemDeliveryInstructionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Here the root is btnInstructions, so its plain tag is cleared before setRootTag links
        // the binding to root.
        this.btnInstructions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks for a pass that will run executeBindings and clear the 0x1 bit.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
