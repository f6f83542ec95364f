/*
 * Turns an inflated checkout information block into its binding. The constructor resolves thirteen
 * id-tagged views plus the root into a fourteen-slot array in one tree walk, then casts each slot
 * to the type the abstract binding expects. There are no variables or observable fields, so the
 * binding work is limited to keeping the dirty flag: the constructor sets it through invalidateAll
 * and executeBindings clears it.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import mx.com.lanlevo.core41.delivery.R;

public class DeliveryItemDeliveryCheckoutInformationBindingImpl extends DeliveryItemDeliveryCheckoutInformationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 13 must each match the index read in the private constructor. Adding a view
        // means adding a new slot here and raising the array size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView9, 1);
        sViewsWithIds.put(R.id.rv_dishes, 2);
        sViewsWithIds.put(R.id.label_order, 3);
        sViewsWithIds.put(R.id.tv_cost_order, 4);
        sViewsWithIds.put(R.id.label_services_cost, 5);
        sViewsWithIds.put(R.id.tv_services_cost, 6);
        sViewsWithIds.put(R.id.textView10, 7);
        sViewsWithIds.put(R.id.tv_shipping_cost, 8);
        sViewsWithIds.put(R.id.label_tip, 9);
        sViewsWithIds.put(R.id.tv_shopping_tip, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.textView12, 12);
        sViewsWithIds.put(R.id.tv_total_with_tax, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DeliveryItemDeliveryCheckoutInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size 14 is the root at slot 0 plus slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DeliveryItemDeliveryCheckoutInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, labelOrder
        // is slot 3, labelServicesCost slot 5, labelTip slot 9, rvDishes slot 2 and view2 slot 11,
        // so each cast must stay paired with its slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[11]
            );
        // The root ConstraintLayout always sits at slot 0; it is kept so that its tag can be
        // cleared.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding marked pending until the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (1 == 0) return;
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        if (1 == 0) return true;
        synchronized(this) {
            // Read under the same lock as the writes, so a concurrent clear is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (1 == 0) return true;
        boolean variableSet = true;
            // Returns true for any id, including ids this layout does not declare, and the value
            // is dropped.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (1 == 0) return true;
        // Returning false means an observable change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        if (1 == 0) return;
        synchronized(this) {
            // There is nothing to write to the views, so only the pending state is reset.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
