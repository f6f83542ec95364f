/*
 * Builds the concrete home-screen binding and keeps its four included sub-bindings in sync with
 * it. Two static tables describe the layout: sIncludes lists the included layouts and
 * sViewsWithIds maps view ids to slots in a 28-entry array. mapBindings fills that array from the
 * view tree, and the constructor casts each slot into its field. A dirty bitmask, read and written
 * under synchronized(this), records which nested binding reported a change plus one bit for a full
 * rebind. executeBindings sets the subtitle texts only on a full rebind, then always lets each
 * nested binding run its own pending work.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.strings.StringVault;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class VendorsFragmentHomeBindingImpl extends VendorsFragmentHomeBinding  {

    /**
     * Describes the include tags: for each parent slot, which child slots and layout resources its
     * includes occupy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 must match the array size passed to mapBindings in the public constructor, so that
        // slots 0 to 27 all exist.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The includes inside slot 2 fill slots 4 to 7 in order: two subtitle_bold layouts, one
        // subtitle_view_more and the ship address button. The first array gives each include's tag
        // string from StringVault, and the first two use the same key.
        sIncludes.setIncludes(2, 
            new String[] {StringVault.getString("103717"), StringVault.getString("103717"), StringVault.getString("103718"), StringVault.getString("103719")},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.delivery_fragment_home_subtitle_bold, R.layout.delivery_fragment_home_subtitle_bold, R.layout.delivery_fragment_home_subtitle_view_more, R.layout.delivery_component_button_actual_ship_address});
        // Slots 3 and 8 to 27 are found by view id. Slots 0, 1 and 2 are not listed and are filled
        // as the root and the two ConstraintLayouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.space, 9);
        sViewsWithIds.put(R.id.discover_business_fragment, 10);
        sViewsWithIds.put(R.id.featured, 11);
        sViewsWithIds.put(R.id.banner_revolving_credit, 12);
        sViewsWithIds.put(R.id.recent, 13);
        sViewsWithIds.put(R.id.last_orders, 14);
        sViewsWithIds.put(R.id.promotions, 15);
        sViewsWithIds.put(R.id.rv_marks, 16);
        sViewsWithIds.put(R.id.portrait_banner, 17);
        sViewsWithIds.put(R.id.suggested, 18);
        sViewsWithIds.put(R.id.rv_business, 19);
        sViewsWithIds.put(R.id.last_searched, 20);
        sViewsWithIds.put(R.id.ghost_view, 21);
        sViewsWithIds.put(R.id.banner_square, 22);
        sViewsWithIds.put(R.id.btn_home, 23);
        sViewsWithIds.put(R.id.ic_nav_exit_app, 24);
        sViewsWithIds.put(R.id.ic_menu_new, 25);
        sViewsWithIds.put(R.id.btn_shopping_car, 26);
        sViewsWithIds.put(R.id.card_track_resume, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * The container whose include tags fill slots 4 to 7.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public VendorsFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the filled 28-slot array that the
        // private constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private VendorsFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one for each nested binding; it matches
        // the localFieldId values 0 to 3 in onFieldChange. Each slot is cast to its field type, so
        // for example bindings[12] becomes bannerRevolvingCredit and bindings[0] becomes the
        // SwipeRefreshLayout root.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[12]
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryPreviewContainer) bindings[22]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActualShipAddressBinding) bindings[7]
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryPreviewContainer) bindings[23]
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryPreviewContainer) bindings[26]
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryPreviewContainer) bindings[27]
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryPreviewContainer) bindings[10]
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryPreviewContainer) bindings[11]
            , (android.view.View) bindings[21]
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryPreviewContainer) bindings[25]
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton) bindings[24]
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryPreviewContainer) bindings[14]
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryPreviewContainer) bindings[20]
            , (android.view.View) bindings[3]
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryPreviewContainer) bindings[17]
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryPreviewContainer) bindings[15]
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryPreviewContainer) bindings[13]
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNestedRecycler) bindings[19]
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryPreviewContainer) bindings[16]
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNestedScrollView) bindings[8]
            , (android.view.View) bindings[9]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeSubtitleBoldBinding) bindings[5]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeSubtitleBoldBinding) bindings[4]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeSubtitleViewMoreBinding) bindings[6]
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryPreviewContainer) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Registers the nested binding as contained by this one; the same is done for each of the
        // other three includes.
        setContainedBinding(this.btnActualShipAddress);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the marker tag that mapBindings used to find this view, which leaves the view's
        // tag free.
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.subtitleAllStores);
        setContainedBinding(this.subtitleMainStores);
        setContainedBinding(this.subtitleRestaurants);
        this.swipeRefreshLayout.setTag(null);
        // Attaches this binding to the root view so that a later lookup on the same view finds it.
        setRootTag(root);
        // Schedules the first bind so that the subtitle texts get set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags starts with every bit set, but the constructor's call here replaces that
        // with just the full-rebind bit 0x10; all reads and writes lock on this object.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Nested bindings are invalidated as well, because executeBindings only forwards to them
        // and does not push their values.
        subtitleMainStores.invalidateAll();
        subtitleAllStores.invalidateAll();
        subtitleRestaurants.invalidateAll();
        btnActualShipAddress.invalidateAll();
        // Queues an executeBindings pass rather than running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then each nested binding in turn, and returns
            // true at the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (subtitleMainStores.hasPendingBindings()) {
            return true;
        }
        if (subtitleAllStores.hasPendingBindings()) {
            return true;
        }
        if (subtitleRestaurants.hasPendingBindings()) {
            return true;
        }
        if (btnActualShipAddress.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so the included layouts follow the same lifecycle as this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        subtitleMainStores.setLifecycleOwner(lifecycleOwner);
        subtitleAllStores.setLifecycleOwner(lifecycleOwner);
        subtitleRestaurants.setLifecycleOwner(lifecycleOwner);
        btnActualShipAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId picks the nested binding and its bit: 0 sets 0x1, 1 sets 0x2, 2 sets
        // 0x4 and 3 sets 0x8. A true result means the change was recorded, and an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnActualShipAddress((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActualShipAddressBinding) object, fieldId);
            case 1 :
                return onChangeSubtitleRestaurants((mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeSubtitleViewMoreBinding) object, fieldId);
            case 2 :
                return onChangeSubtitleAllStores((mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeSubtitleBoldBinding) object, fieldId);
            case 3 :
                return onChangeSubtitleMainStores((mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeSubtitleBoldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnActualShipAddress(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActualShipAddressBinding BtnActualShipAddress, int fieldId) {
        // Only the whole-object change id BR._all sets the bit; a change to any single field id
        // returns false here. The three handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleRestaurants(mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeSubtitleViewMoreBinding SubtitleRestaurants, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleAllStores(mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeSubtitleBoldBinding SubtitleAllStores, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleMainStores(mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeSubtitleBoldBinding SubtitleMainStores, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy and clears under the lock so that a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x10, so all three subtitles are set. If only
        // subtitleAllStores had changed, the flags would be 0x4, this block would be skipped, and
        // only the nested execution below would run.
        if ((dirtyFlags & 0x10L) != 0) {
            this.subtitleAllStores.setSubtitle(StringVault.getString("103720"));
            this.subtitleMainStores.setSubtitle(StringVault.getString("103721"));
            this.subtitleRestaurants.setSubtitle(StringVault.getString("103722"));
        }
        // Runs regardless of which bits were set, so each nested binding applies whatever it has
        // pending.
        executeBindingsOn(subtitleMainStores);
        executeBindingsOn(subtitleAllStores);
        executeBindingsOn(subtitleRestaurants);
        executeBindingsOn(btnActualShipAddress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnActualShipAddress
        flag 1 (0x2L): subtitleRestaurants
        flag 2 (0x4L): subtitleAllStores
        flag 3 (0x8L): subtitleMainStores
        flag 4 (0x10L): null
    flag mapping end*/
}
