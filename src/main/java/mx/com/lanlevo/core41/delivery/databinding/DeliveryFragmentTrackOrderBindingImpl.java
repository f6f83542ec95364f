/*
 * Binds the track-order screen's layout, which has no data variables, to typed view fields. The
 * constructor has mapBindings walk the view tree once into a 7-slot array. Slot 0 is the root
 * ConstraintLayout, and slots 1–6 are the views listed in sViewsWithIds. Six of those slots are
 * handed to the parent constructor, and the root is kept here. The single dirty bit only records
 * that a first binding pass is still due; executeBindings just clears it.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeliveryFragmentTrackOrderBindingImpl extends DeliveryFragmentTrackOrderBinding {

    /**
     * No included sub-layouts, so mapBindings gets no include table and every slot is filled from
     * sViewsWithIds alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slots 1 to 6 are used, and slot 0
        // is the root, giving the size 7 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds.iv_track_state_map, 1);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds.map_tracking_food, 2);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds.iv_track_state_ilustration, 3);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds.btn_finish, 4);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds.nav_to_back, 5);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds.tracking_card_container, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeliveryFragmentTrackOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled 7-entry array, which the private constructor then unpacks
        // by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeliveryFragmentTrackOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed. The casts follow the parent's parameter
        // order, not slot order: the CardView in slot 4 comes first and the container in slot 6
        // comes last.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (mx.com.lanlevo.maps.TotalplayMapView) bindings[2]
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag marks the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending bit and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use, so any nonzero value means a pass is pending.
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
        // No variables exist for this layout; the value is ignored and true is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, executing bindings only resets the flag that
        // hasPendingBindings reads.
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
