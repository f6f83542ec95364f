/*
 * Binds the last-orders item layout to its views without any data variables. The public
 * constructor has mapBindings fill a nine-slot array from the inflated tree. The private
 * constructor casts each slot into the superclass's view fields and keeps the root
 * ConstraintLayout, then invalidateAll schedules one pass. No variable exists, so executeBindings
 * only clears mDirtyFlags, and after that first pass hasPendingBindings reports false.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeliveryItemLastOrdersBindingImpl extends DeliveryItemLastOrdersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID that carries no binding expression to its slot; slots 1 to 8 are filled by
     * ID lookup, and slot 0 holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.card, 1);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.iv_order_product_image, 2);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_promo_tag, 3);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_order_product_name, 4);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_price_before_offer, 5);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_restaurant_price, 6);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.restaurant_rating, 7);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_restaurant_raiting, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The count 9 is one slot for the root plus the eight ID-mapped views; with sIncludes null, no
     * nested bindings are expected.
     */
    public DeliveryItemLastOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the superclass constructor's parameter order, not in slot number order:
     * for example slot 7 (restaurant_rating) goes third as the LinearLayout. The 0 means no
     * observable fields are watched.
     */
    private DeliveryItemLastOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the lookup marker that placed the root in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and just means everything must be redone.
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
