/*
 * Binds the shopping-cart fragment layout to its views. A static table assigns each view id a slot
 * in a 19-entry array, and the constructor passes those slots to the base class. Two included
 * layouts, the empty-cart component and the action button, become child bindings. One long,
 * mDirtyFlags, is guarded by synchronizing on this binding: invalidateAll and child change
 * callbacks set its bits, and executeBindings takes and clears them. The only value this binding
 * writes itself is the button's fixed label, after a full invalidation; every pass also executes
 * both children.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import mx.com.lanlevo.core41.delivery.BR;

public class DeliveryFragmentShoppingCarBindingImpl extends DeliveryFragmentShoppingCarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 19 binding slots; this entry says the view in slot 1 hosts the layout
        // delivery__item_empty_cart, whose binding goes into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"delivery__item_empty_cart"},
            new int[] {3},
            new int[] {mx.com.lanlevo.core41.delivery.R.layout.delivery__item_empty_cart});
        // The view in slot 2 hosts the action-button layout, bound into slot 4; the constructor
        // reads slots 3 and 4 as the child bindings.
        sIncludes.setIncludes(2, 
            new String[] {"delivery_component_button_action"},
            new int[] {4},
            new int[] {mx.com.lanlevo.core41.delivery.R.layout.delivery_component_button_action});
        // Gives slots 5 through 18 to id'd views; slots 0 to 2 are the root and the two include
        // hosts, whose tags the constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_shopping_car_title, 5);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_shopping_car_restaurant_name, 6);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.rv_shopping_car_list, 7);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.shopping_car__empty_cart_layout, 8);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.shopping_car__empty_cart_label, 9);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.shopping_car__empty_cart_confirm, 10);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.shopping_car__empty_cart_cancel, 11);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.shopping_car__empty_cart_accept, 12);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.divider, 13);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.shopping_car_ship_cost_label, 14);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_shopping_car_ship_cost, 15);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.shopping_car_total_label, 16);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_shopping_car_total, 17);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.divide2, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public DeliveryFragmentShoppingCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DeliveryFragmentShoppingCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields observed: index 0 is btnSendOrder and index 1 is
        // inEmptyCartComponent, matching onFieldChange and the first two dirty bits. The other
        // arguments follow the base constructor's parameter order, so their slot numbers are not
        // sequential.
        super(bindingComponent, root, 2
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding) bindings[4]
            , (android.view.View) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryItemEmptyCartBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            );
        // Registers both children as contained in this binding; the fields are only assigned once
        // super has returned, so this must follow it.
        setContainedBinding(this.btnSendOrder);
        setContainedBinding(this.inEmptyCartComponent);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so the static bind lookups can find it again.
        setRootTag(root);
        // Starts with a full invalidation so that the first pass sets the button label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-invalidation bit alone and drops any pending
                // child bits; the children are invalidated separately below.
                mDirtyFlags = 0x4L;
        }
        inEmptyCartComponent.invalidateAll();
        btnSendOrder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding's own flags are nonzero or either child still has
        // bindings to run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inEmptyCartComponent.hasPendingBindings()) {
            return true;
        }
        if (btnSendOrder.hasPendingBindings()) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to the base constructor; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnSendOrder((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding) object, fieldId);
            case 1 :
                return onChangeInEmptyCartComponent((mx.com.lanlevo.core41.delivery.databinding.DeliveryItemEmptyCartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnSendOrder(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding BtnSendOrder, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInEmptyCartComponent(mx.com.lanlevo.core41.delivery.databinding.DeliveryItemEmptyCartBinding InEmptyCartComponent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inEmptyCartComponent.setLifecycleOwner(lifecycleOwner);
        btnSendOrder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step, so a bit set during the rest of
            // this pass waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x4, so the label is written. If later only
        // the empty-cart child reports a whole change, the flags are 0x2, the label is skipped and
        // only the child passes below run.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnSendOrder.setBtnText("Hacer pedido");
        }
        executeBindingsOn(inEmptyCartComponent);
        executeBindingsOn(btnSendOrder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnSendOrder
        flag 1 (0x2L): inEmptyCartComponent
        flag 2 (0x4L): null
    flag mapping end*/
}
