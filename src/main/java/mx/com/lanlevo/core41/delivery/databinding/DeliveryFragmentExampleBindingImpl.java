/*
 * Builds the example fragment binding from a mapped view tree. The seven id views are put into
 * slots 1 to 7, and the ConstraintLayout root is kept at slot 0. With no variables or observed
 * fields, invalidateAll and executeBindings only set and clear a single dirty bit.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton;
import mx.com.lanlevo.maps.TotalplayMapView;

public class DeliveryFragmentExampleBindingImpl extends DeliveryFragmentExampleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the indexes cast in the private constructor. For example,
        // btn_back is slot 5 and becomes the btnBack argument through bindings[5].
        sViewsWithIds.put(R.DeliveryResourceIds.iv_track_state_map, 1);
        sViewsWithIds.put(R.DeliveryResourceIds.map_tracking_food, 2);
        sViewsWithIds.put(R.DeliveryResourceIds.iv_track_state_ilustration, 3);
        sViewsWithIds.put(R.DeliveryResourceIds.btn_finish, 4);
        sViewsWithIds.put(R.DeliveryResourceIds.btn_back, 5);
        sViewsWithIds.put(R.DeliveryResourceIds.nav_to_back, 6);
        sViewsWithIds.put(R.DeliveryResourceIds.tracking_card_container, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DeliveryFragmentExampleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: seven id views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DeliveryFragmentExampleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order. That is why ivTrackStateMap is read
        // from slot 1 although it is the fourth parameter.
        super(bindingComponent, root, 0
                , (CardView) bindings[5]
                , (CardView) bindings[4]
                , (SimpleDraweeView) bindings[3]
                , (LinearLayout) bindings[1]
                , (TotalplayMapView) bindings[2]
                , (DeliveryNavigationBackButton) bindings[6]
                , (LinearLayout) bindings[7]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first bindings pass, which only clears the flag set here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag in use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist here, so the value is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
