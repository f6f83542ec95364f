/*
 * Concrete binding for the order resume layout that locates its views once and holds no data
 * variables. The static table gives each of ten view ids a slot from 1 to 10, and mapBindings
 * fills an array with the root at slot 0 and each view at its slot. The constructor then passes
 * those views to the parent class in its parameter order. Rebinding only toggles a dirty flag,
 * because no expression updates any view.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeliveryComponentOrderResumeBindingImpl extends DeliveryComponentOrderResumeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes read in the private constructor: for example,
        // tv_order_id gets 1, so bindings[1] becomes tvOrderId.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_order_id, 1);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_business_name, 2);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.rv_dishes, 3);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.divider, 4);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.label_shipping_cost, 5);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.label_tip, 6);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_shipping_cost, 7);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_tip, 8);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.label_total, 9);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_total, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootLayout;
    // runtime
    private long mDirtyFlags = -1;

    public DeliveryComponentOrderResumeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: slot 0 for the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DeliveryComponentOrderResumeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: divider is slot 4,
        // labelTotal slot 9 and tvTotal slot 10. The 0 means no observable fields are watched, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root
            , 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // The root ConstraintLayout is kept privately rather than as a public field. Its tag is
        // cleared once mapping is done, then the root tag is set and a first binding pass is
        // requested.
        this.boundRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
}
