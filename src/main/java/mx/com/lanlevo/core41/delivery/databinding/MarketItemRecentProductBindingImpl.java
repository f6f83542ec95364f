/*
 * Binds a product card layout to its views. The static table gives each view with an id a slot.
 * The public constructor has mapBindings fill an eleven-slot array from the view tree, and the
 * private constructor casts those slots into the superclass's view fields. Nothing here holds data
 * variables, so the dirty-flag methods only record whether a rebind was asked for: invalidateAll
 * sets bit 0x1, hasPendingBindings reports any non-zero value, and executeBindings clears the
 * flags and sets no view values.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MarketItemRecentProductBindingImpl extends MarketItemRecentProductBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root view, so the ten views with ids take slots 1 to 10. The size
        // 11 passed to mapBindings must stay one above the highest slot, or that view would fall
        // outside the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.iv_product_image, 1);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_name_products, 2);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_price_before, 3);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_price_after, 4);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_number_pay, 5);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_total_pay, 6);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.fl_order_now, 7);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_restaurant_raiting, 8);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_promo_tag, 9);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_discount, 10);
    }

    public MarketItemRecentProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MarketItemRecentProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: bindings[10]
        // (tv_discount) goes fourth and bindings[9] (tv_promo_tag) is cast to FrameLayout. The
        // leading 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag on the root card, then setRootTag ties the root view to this binding.
        this.card.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a first rebind.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
