/*
 * Concrete binding for delivery_fragment_menu. It turns the inflated view tree into the field
 * references declared by DeliveryFragmentMenuBinding. Static tables map layout ids and one include
 * to fixed slots in a 29-entry array, which mapBindings fills and the constructor unpacks by
 * index. The layout binds no expressions of its own. Dirty-flag handling therefore only marks
 * state and forwards invalidation, lifecycle and execution to the included rating binding. Each
 * change to mDirtyFlags happens under the instance lock.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationButtonShare;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationSearchButton;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryPreviewContainer;

/**
 * Built by the data binding runtime for this layout id. Callers normally reach it through the
 * parent's static factories.
 */
public class DeliveryFragmentMenuBindingImpl extends DeliveryFragmentMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 29 to match the slot count passed to mapBindings, for slots 0 through 28.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The view in slot 1 hosts an include of the rating chip layout. Its binding is stored in
        // slot 2, which the constructor passes on as raiting.
        sIncludes.setIncludes(1, 
            new String[] {"delivery_component_rating_chip_style"},
            new int[] {2},
            new int[] {R.layout.delivery_component_rating_chip_style});
        // Maps each view id to its slot. For example, the view with id app_bar lands in slot 3 and
        // is cast to AppBarLayout for the appBar field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.DeliveryResourceIds.app_bar, 3);
        sViewsWithIds.put(R.DeliveryResourceIds.toolbar_layout, 4);
        sViewsWithIds.put(R.DeliveryResourceIds.iv_delicious_food, 5);
        sViewsWithIds.put(R.DeliveryResourceIds.mask_business_closed, 6);
        sViewsWithIds.put(R.DeliveryResourceIds.mask_business_closed_message, 7);
        sViewsWithIds.put(R.DeliveryResourceIds.mask_business_closed_message_detail, 8);
        sViewsWithIds.put(R.DeliveryResourceIds.cv_restaurant_info, 9);
        sViewsWithIds.put(R.DeliveryResourceIds.btn_less, 10);
        sViewsWithIds.put(R.DeliveryResourceIds.btn_less_image_commers, 11);
        sViewsWithIds.put(R.DeliveryResourceIds.tv_header_restaurant_name, 12);
        sViewsWithIds.put(R.DeliveryResourceIds.tv_header_restaurant_description, 13);
        sViewsWithIds.put(R.DeliveryResourceIds.tv_hour_open, 14);
        sViewsWithIds.put(R.DeliveryResourceIds.tv_time_cost, 15);
        sViewsWithIds.put(R.DeliveryResourceIds.cv_chips_group, 16);
        sViewsWithIds.put(R.DeliveryResourceIds.ic_more_info, 17);
        sViewsWithIds.put(R.DeliveryResourceIds.tv_btn_more_information, 18);
        sViewsWithIds.put(R.DeliveryResourceIds.guideline9, 19);
        sViewsWithIds.put(R.DeliveryResourceIds.iv_logo_restaurant, 20);
        sViewsWithIds.put(R.DeliveryResourceIds.nav_to_back, 21);
        sViewsWithIds.put(R.DeliveryResourceIds.tv_restaurant_name, 22);
        sViewsWithIds.put(R.DeliveryResourceIds.nav_to_share, 23);
        sViewsWithIds.put(R.DeliveryResourceIds.nav_to_search, 24);
        sViewsWithIds.put(R.DeliveryResourceIds.rv_type_food, 25);
        sViewsWithIds.put(R.DeliveryResourceIds.message_no_products, 26);
        sViewsWithIds.put(R.DeliveryResourceIds.rv_menu, 27);
        sViewsWithIds.put(R.DeliveryResourceIds.btn_pay, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public DeliveryFragmentMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 29 using the include and id
        // tables. Slots 0 and 1 are found without an id entry and hold the root coordinator and
        // mboundView1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private DeliveryFragmentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, and raiting is the only observed object, at local field 0.
        // Each casted argument must sit at its slot from the tables above; a mismatch between slot
        // and type would throw ClassCastException here.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryPreviewContainer) bindings[28]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.chip.ChipGroup) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.view.View) bindings[17]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton) bindings[21]
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationSearchButton) bindings[24]
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationButtonShare) bindings[23]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentRatingChipStyleBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag that let mapBindings locate the view without an id. Slot 0 is the root,
        // exposed as contentCoordinator.
        this.contentCoordinator.setTag(null);
        // Slot 1 is kept privately because no public field names it. It is the container of the
        // included rating layout.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers raiting as a child binding so its lifecycle follows this one.
        setContainedBinding(this.raiting);
        // Stores this binding on the root view so the runtime can find it again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the full-refresh flag. Flag 0 is not needed because the next
                // line invalidates the included binding directly.
                mDirtyFlags = 0x2L;
        }
        // Also refreshes the include, otherwise its own bindings would stay stale after a full
        // invalidate.
        raiting.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when either this binding or the included one still has work. The lock covers
     * only the read of this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (raiting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are stored. Any id and value is accepted and reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so observers inside the included layout are tied to the same
        // lifecycle.
        raiting.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is raiting, matching flag 0 in the mapping below.
            case 0 :
                return onChangeRaiting((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentRatingChipStyleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRaiting(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentRatingChipStyleBinding Raiting, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0 and is reported as handled. Any other
        // field id returns false and leaves the flags unchanged.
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
            // Clears the flags under the lock before executing, so a change that arrives during
            // execution sets them again and is not lost. The initial all-ones value is already
            // replaced by 0x2 in the constructor.
            mDirtyFlags = 0;
        }
        // execute the bindings.
        executeBindingsOn(raiting);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): raiting
        flag 1 (0x2L): null
    flag mapping end*/
}
