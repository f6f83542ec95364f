/*
 * Concrete binding for the product detail layout, with 13 slots: the root ConstraintLayout at slot
 * 0 and twelve id'd views at slots 1–12. It has no included layouts and observes no fields. Its
 * dirty mask uses only the full-refresh bit, and executeBindings just clears it because there are
 * no expressions to apply.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.com.lanlevo.core41.delivery.R;

public class MarketFragmentProductDetailBindingImpl extends MarketFragmentProductDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for includes.
        sIncludes = null;
        // Each index must equal the bindings[] index cast for that field in the private
        // constructor; for example, iv_food_image maps to 3, cast to ViewPager2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.DeliveryResourceIds.content_coordinator, 1);
        sViewsWithIds.put(R.DeliveryResourceIds.constraintsquare, 2);
        sViewsWithIds.put(R.DeliveryResourceIds.iv_food_image, 3);
        sViewsWithIds.put(R.DeliveryResourceIds.indicatorsContainer, 4);
        sViewsWithIds.put(R.DeliveryResourceIds.ghost_view, 5);
        sViewsWithIds.put(R.DeliveryResourceIds.nav_to_back, 6);
        sViewsWithIds.put(R.DeliveryResourceIds.nav_to_share, 7);
        sViewsWithIds.put(R.DeliveryResourceIds.detail_curtanin_data, 8);
        sViewsWithIds.put(R.DeliveryResourceIds.detail_bottom_sheet_menu, 9);
        sViewsWithIds.put(R.DeliveryResourceIds.detail_card_area, 10);
        sViewsWithIds.put(R.DeliveryResourceIds.detail_hanger, 11);
        sViewsWithIds.put(R.DeliveryResourceIds.detail_container_fragment_bottom_card, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MarketFragmentProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are the root at slot 0 plus the twelve id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MarketFragmentProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observed fields, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (mx.com.lanlevo.core41.delivery.view.customviews.ConstraintSquare) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton) bindings[6]
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationButtonShare) bindings[7]
            );
        // Starts with all bits set until invalidateAll narrows the mask to 0x1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to locate the root during mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, the full-refresh bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own mask is checked, since it registers no child bindings.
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
        // Returns false for any id because no fields are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole bind step, since no values are set on any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
