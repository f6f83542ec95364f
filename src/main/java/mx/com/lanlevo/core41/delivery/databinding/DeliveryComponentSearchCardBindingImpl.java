/*
 * Binds the search card: it maps the inflated layout into twelve view slots, includes the
 * rating-chip layout as a child binding, and forwards lifecycle, invalidation and rebinding to
 * that child. It declares no variables, so its own dirty flags exist only to drive the child. A
 * change reported by the child sets bit 0x1 and invalidateAll sets 0x2. executeBindings clears
 * both and runs the child's pending bindings. hasPendingBindings is true while either this binding
 * or the child still has work.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.strings.StringVault;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class DeliveryComponentSearchCardBindingImpl extends DeliveryComponentSearchCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 and 1 hold the two ConstraintLayouts, 2 the included rating chip, and 3
        // to 11 the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits inside the view in slot 1 and its binding is placed in slot 2; the tag
        // string is resolved through StringVault.
        sIncludes.setIncludes(1, 
            new String[] {StringVault.decode("103558")},
            new int[] {2},
            new int[] {mx.com.lanlevo.core41.delivery.R.layout.delivery_component_rating_chip_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 3);
        sViewsWithIds.put(R.id.iv_search_logo, 4);
        sViewsWithIds.put(R.id.curtain, 5);
        sViewsWithIds.put(R.id.mask_business_closed_message, 6);
        sViewsWithIds.put(R.id.tv_restaurant_name, 7);
        sViewsWithIds.put(R.id.tv_category_price, 8);
        sViewsWithIds.put(R.id.tv_time_price, 9);
        sViewsWithIds.put(R.id.tv_promo_tag, 10);
        sViewsWithIds.put(R.id.cv_chips_group, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public DeliveryComponentSearchCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DeliveryComponentSearchCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because the rating binding is observed as field 0, as
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.view.View) bindings[5]
            , (com.google.android.material.chip.ChipGroup) bindings[11]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentRatingChipStyleBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the child lets it be rebound as part of this binding instead of on its own
        // schedule.
        setContainedBinding(this.restaurantRating);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both bindings rebind on the next pass.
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
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (restaurantRating.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, since this layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so any lifecycle-aware observation inside the rating chip
        // follows this binding's lifecycle.
        restaurantRating.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed field (restaurantRating); any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeRestaurantRating((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentRatingChipStyleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRestaurantRating(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentRatingChipStyleBinding RestaurantRating, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; a change to a single
        // property returns false and schedules nothing here.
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
        // For example, the child reports BR._all, bit 0x1 is set, the rebind zeroes the flags, and
        // this call then runs whatever bindings the child has pending.
        executeBindingsOn(restaurantRating);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): restaurantRating
        flag 1 (0x2L): null
    flag mapping end*/
}
