/*
 * Concrete binding for the dish-builder layout: mapBindings fills seven slots, the root
 * ConstraintLayout at slot 0 and six id-mapped views in slots 1 to 6, and the constructor passes
 * them to the base class. It observes nothing and writes no values. Its dirty flag only records
 * that a pass is pending, and executeBindings just clears it.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public class DeliveryFragmentDishBuilderBindingImpl extends DeliveryFragmentDishBuilderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so no nested binding needs to be registered or forwarded.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.DeliveryResourceIds.constraintsquare, 1);
        sViewsWithIds.put(R.DeliveryResourceIds.iv_food_image, 2);
        sViewsWithIds.put(R.DeliveryResourceIds.indicatorsContainer, 3);
        sViewsWithIds.put(R.DeliveryResourceIds.ghost_view, 4);
        sViewsWithIds.put(R.DeliveryResourceIds.nav_to_back, 5);
        sViewsWithIds.put(R.DeliveryResourceIds.nav_to_share, 6);
    }

    public DeliveryFragmentDishBuilderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeliveryFragmentDishBuilderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (mx.com.lanlevo.core41.delivery.view.customviews.ConstraintSquare) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton) bindings[5]
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationButtonShare) bindings[6]
            );
        // The root, taken from slot 0, has its layout tag cleared once mapping is done.
        this.contentCoordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because every pass does the same thing.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings then reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
