/*
 * Concrete binding for the rating chip layout, whose root is the LinearLayout. Two view ids get
 * slots 1 and 2, mapBindings gathers them with the root at slot 0, and the constructor passes them
 * on in the parent's parameter order. No variable or observable field exists, so a binding pass
 * only clears the dirty flag set by invalidateAll.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeliveryComponentRatingChipStyleBindingImpl extends DeliveryComponentRatingChipStyleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.vi_star, 1);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_restaurant_raiting, 2);
    }
    // runtime
    private long mDirtyFlags = -1;

    public DeliveryComponentRatingChipStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeliveryComponentRatingChipStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvRestaurantRaiting comes from slot 2 and viStar from slot 1, following the table rather
        // than the argument order.
        super(bindingComponent, root
            , 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // restaurantRating is the root, so its tag is cleared here rather than on a private root
        // field.
        this.restaurantRating.setTag(null);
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
