/*
 * Implements the promo restaurant binding by locating the layout's views once, at construction,
 * and then tracking a dirty bit mask that drives rebinds. This layout sets no view values of its
 * own, so every pass only clears the mask and forwards work to the included rating chip binding.
 * That binding also receives invalidation, the lifecycle owner and pending checks. A change
 * reported by the child sets bit 0x1, a full invalidation sets 0x2, and executeBindings clears
 * both.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.strings.StringVault;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class DeliveryItemPromoRestaurantInfoFoodtypeAndTimeBindingImpl extends DeliveryItemPromoRestaurantInfoFoodtypeAndTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots are mapped in all: index 0 the card, 1 the inner ConstraintLayout, 2 the
        // included rating chip binding, and 3 to 9 the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside view index 1, and its binding, built from the rating chip
        // layout, is stored at index 2.
        sIncludes.setIncludes(1, 
            new String[] {StringVault.decryptSafe("103683")},
            new int[] {2},
            new int[] { R.layout.delivery_component_rating_chip_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_restaurant_image, 3);
        sViewsWithIds.put(R.id.mask_business_closed, 4);
        sViewsWithIds.put(R.id.tv_restaurant_name, 5);
        sViewsWithIds.put(R.id.tv_restaurant_food_type, 6);
        sViewsWithIds.put(R.id.ic_clock, 7);
        sViewsWithIds.put(R.id.tv_restaurant_service_time, 8);
        sViewsWithIds.put(R.id.tv_promo_tag, 9);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first bind;
     * invalidateAll in the constructor then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView1;

    public DeliveryItemPromoRestaurantInfoFoodtypeAndTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 10-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DeliveryItemPromoRestaurantInfoFoodtypeAndTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which onFieldChange handles as id 0 for the
        // rating binding.
        super(bindingComponent, root, 1
            , (CardView) bindings[0]
            , (View) bindings[7]
            , (SimpleDraweeView) bindings[3]
            , (TextView) bindings[4]
            , (DeliveryComponentRatingChipStyleBinding) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            );
        this.card.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of the rating chip binding, so the child's changes
        // reach onFieldChange and its rebinds run through this one.
        setContainedBinding(this.restaurantRating);
        // Stores this binding as the root's tag, so later bind calls on the same view find it
        // instead of mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full invalidation also refreshes the rating chip
        // views.
        restaurantRating.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings is
        // what flushes it.
        if (restaurantRating.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        restaurantRating.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRestaurantRating((DeliveryComponentRatingChipStyleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRestaurantRating(DeliveryComponentRatingChipStyleBinding RestaurantRating, int fieldId) {
        // Only BR._all marks the child dirty; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No view of this layout is set directly; the pass only runs the child's pending bindings.
        executeBindingsOn(restaurantRating);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the call reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

}
