/*
 * Binds the menu item layout's views with no data variables. The public constructor lets
 * mapBindings fill eight slots: the root LinearLayout in slot 0 and seven views found by ID. The
 * private constructor passes them to the superclass and schedules a first pass with invalidateAll.
 * executeBindings only clears mDirtyFlags, so after that pass hasPendingBindings reports false
 * until invalidateAll is called again.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeliveryItemMenuBindingImpl extends DeliveryItemMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 are assigned by view ID; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_dish_category, 1);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.iv_dish, 2);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_dish_name, 3);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_dish_description, 4);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.chip_special_feature, 5);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_dish_cost, 6);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.cv_chips_promotion, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DeliveryItemMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeliveryItemMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so slots are passed out of number
        // order: for example slot 5 (chip_special_feature) goes first and slot 7 second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.chip.ChipGroup) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that located the root in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit serves as the invalidate-all flag, since no variable has its own
                // bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
