/*
 * Builds the address-edit binding by locating its ten views by id, handing them to the parent
 * constructor and tracking pending work in one dirty-flag word. The static table maps each view id
 * to a slot in the array that mapBindings fills, with slot 0 left for the root. The private
 * constructor casts each slot to its field type. The layout has no variables or observed fields,
 * so executeBindings only clears the flags.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public class DeliveryFragmentAddressEditBindingImpl extends DeliveryFragmentAddressEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist here, so mapBindings receives null for includes.
        sIncludes = null;
        // Ids map to slots 1 through 9, and slot 0 is taken by the root, so the array passed on
        // has 10 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nav_to_back, 1);
        sViewsWithIds.put(R.id.content_map, 2);
        sViewsWithIds.put(R.id.mapView, 3);
        sViewsWithIds.put(R.id.btn_ripple, 4);
        sViewsWithIds.put(R.id.pin_to_select_over_map, 5);
        sViewsWithIds.put(R.id.card_point, 6);
        sViewsWithIds.put(R.id.txt_point, 7);
        sViewsWithIds.put(R.id.select_on_map, 8);
        sViewsWithIds.put(R.id.ghost_view, 9);
    }

    public DeliveryFragmentAddressEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers slots 0 to 9 in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DeliveryFragmentAddressEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed; bindings[0], the root ConstraintLayout,
        // becomes contentCoordinator.
        super(bindingComponent, root, 0
            , (mx.com.lanlevo.core41.delivery.view.RippleBackground) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[9]
            , (mx.com.lanlevo.maps.TotalplayMapView) bindings[3]
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // The root's tag is cleared, then setRootTag stores this binding on the root so a later
        // lookup on that view can find it.
        this.contentCoordinator.setTag(null);
        setRootTag(root);
        // Leaves the flags nonzero, so the first pass runs and hasPendingBindings reports true
        // until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout uses, and any nonzero value counts as
                // pending.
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
        // Any variable id is answered with true, since this layout declares no variables.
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
            // With nothing to bind, executing only clears the pending state, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
