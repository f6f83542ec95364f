/*
 * Binds the home screen layout. The constructor fills 24 view slots, passes them to the parent
 * binding as typed fields, and links three included layouts as child bindings. Bits 0x1, 0x2 and
 * 0x4 in mDirtyFlags mark a change on one child, and bit 0x8 marks a full invalidation.
 * invalidateAll and onFieldChange set these bits and schedule a pass. executeBindings then clears
 * them, writes the fixed subtitle only on a full invalidation, and lets each child run its own
 * pending bindings. Lifecycle owners and pending-binding checks are passed on to the same three
 * children.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNestedRecycler;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNestedScrollView;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryPreviewContainer;

public class DeliveryFragmentHomeBindingImpl extends DeliveryFragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills an array of 24 slots. The three layouts listed here are inflated
        // inside the container in slot 1, and their bindings go to slots 3, 4 and 5, in the same
        // order as the layout names.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"delivery_fragment_home_subtitle_view_more", "delivery_component_button_actual_ship_address", "delivery__component_search_text"},
            new int[] {3, 4, 5},
            new int[] {R.layout.delivery_fragment_home_subtitle_view_more, R.layout.delivery_component_button_actual_ship_address, R.layout.delivery__component_search_text});
        // Maps view ids to slot indices so mapBindings can place each view it finds by id; for
        // example, the view with id loading ends up in bindings[2]. Slots 0 and 1 are absent
        // because those views are found by tag, and slots 3 to 5 hold the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.DeliveryResourceIds.loading, 2);
        sViewsWithIds.put(R.DeliveryResourceIds.scrollView, 6);
        sViewsWithIds.put(R.DeliveryResourceIds.discover_business_fragment, 7);
        sViewsWithIds.put(R.DeliveryResourceIds.categories, 8);
        sViewsWithIds.put(R.DeliveryResourceIds.recent, 9);
        sViewsWithIds.put(R.DeliveryResourceIds.last_orders, 10);
        sViewsWithIds.put(R.DeliveryResourceIds.promotions, 11);
        sViewsWithIds.put(R.DeliveryResourceIds.portrait_banner, 12);
        sViewsWithIds.put(R.DeliveryResourceIds.suggested, 13);
        sViewsWithIds.put(R.DeliveryResourceIds.rv_business, 14);
        sViewsWithIds.put(R.DeliveryResourceIds.last_searched, 15);
        sViewsWithIds.put(R.DeliveryResourceIds.ghost_view, 16);
        sViewsWithIds.put(R.DeliveryResourceIds.banner_square, 17);
        sViewsWithIds.put(R.DeliveryResourceIds.btn_home, 18);
        sViewsWithIds.put(R.DeliveryResourceIds.ic_nav_exit_app, 19);
        sViewsWithIds.put(R.DeliveryResourceIds.ic_menu_new, 20);
        sViewsWithIds.put(R.DeliveryResourceIds.container_tracking_card, 21);
        sViewsWithIds.put(R.DeliveryResourceIds.btn_shopping_car, 22);
        sViewsWithIds.put(R.DeliveryResourceIds.card_track_resume, 23);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public DeliveryFragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves every view once and passes the filled slot array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DeliveryFragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: the three included bindings, handled as
        // field ids 0 to 2 in onFieldChange. The arguments follow the parent constructor's order,
        // so each cast picks the slot of the matching view; for example, the first is
        // bindings[17], the banner_square view.
        super(bindingComponent, root, 3
            , (DeliveryPreviewContainer) bindings[17]
            , (DeliveryComponentButtonActualShipAddressBinding) bindings[4]
            , (DeliveryPreviewContainer) bindings[18]
            , (DeliveryPreviewContainer) bindings[22]
            , (DeliveryPreviewContainer) bindings[23]
            , (DeliveryPreviewContainer) bindings[8]
            , (LinearLayout) bindings[21]
            , (DeliveryPreviewContainer) bindings[7]
            , (View) bindings[16]
            , (DeliveryComponentSearchTextBinding) bindings[5]
            , (DeliveryPreviewContainer) bindings[20]
            , (DeliveryNavigationBackButton) bindings[19]
            , (DeliveryPreviewContainer) bindings[10]
            , (DeliveryPreviewContainer) bindings[15]
            , (View) bindings[2]
            , (DeliveryPreviewContainer) bindings[12]
            , (DeliveryPreviewContainer) bindings[11]
            , (DeliveryPreviewContainer) bindings[9]
            , (DeliveryNestedRecycler) bindings[14]
            , (DeliveryNestedScrollView) bindings[6]
            , (DeliveryFragmentHomeSubtitleViewMoreBinding) bindings[3]
            , (DeliveryPreviewContainer) bindings[13]
            );
        // Registers the included binding as contained in this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.btnActualShipAddress);
        setContainedBinding(this.headerSearch);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that was used to find this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.subtitleRestaurants);
        setRootTag(root);
        // Starts a pass with only the full-invalidation bit set, so the first executeBindings
        // writes the subtitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because bit 0x8 alone already forces the full pass.
                // The children keep their own flags, so each is invalidated separately below.
                mDirtyFlags = 0x8L;
        }
        subtitleRestaurants.invalidateAll();
        btnActualShipAddress.invalidateAll();
        headerSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit is set here or if any of the three children still has
        // pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (subtitleRestaurants.hasPendingBindings()) {
            return true;
        }
        if (btnActualShipAddress.hasPendingBindings()) {
            return true;
        }
        if (headerSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner as this binding, so observers in the included layouts
        // follow the same lifecycle.
        subtitleRestaurants.setLifecycleOwner(lifecycleOwner);
        btnActualShipAddress.setLifecycleOwner(lifecycleOwner);
        headerSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a child binding was registered under. Any other id falls
        // through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderSearch((DeliveryComponentSearchTextBinding) object, fieldId);
            case 1 :
                return onChangeSubtitleRestaurants((DeliveryFragmentHomeSubtitleViewMoreBinding) object, fieldId);
            case 2 :
                return onChangeBtnActualShipAddress((DeliveryComponentButtonActualShipAddressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderSearch(DeliveryComponentSearchTextBinding HeaderSearch, int fieldId) {
        // Only a whole-object change (BR._all) marks the child dirty. A change to a single
        // property returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleRestaurants(DeliveryFragmentHomeSubtitleViewMoreBinding SubtitleRestaurants, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnActualShipAddress(DeliveryComponentButtonActualShipAddressBinding BtnActualShipAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. A change that arrives during this pass then
        // sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x8 writes the subtitle. A pass started by a child bit alone, such as
        // dirtyFlags 0x2, skips this step and only runs the children.
        if ((dirtyFlags & 0x8L) != 0) {

            this.subtitleRestaurants.setSubtitle("Restaurantes populares");
        }
        // Runs every child on every pass, whichever bits were set; each child checks its own
        // flags.
        ViewDataBinding.executeBindingsOn(subtitleRestaurants);
        ViewDataBinding.executeBindingsOn(btnActualShipAddress);
        ViewDataBinding.executeBindingsOn(headerSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerSearch
        flag 1 (0x2L): subtitleRestaurants
        flag 2 (0x4L): btnActualShipAddress
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
