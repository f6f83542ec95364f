/*
 * Concrete binding that fills TrackingCardHomeBaseBinding from a CardView-rooted layout. Ten ids
 * map to slots 1–10, mapBindings fills an eleven-slot array, and the array constructor casts the
 * slots into the base fields. The root at slot 0 becomes cardView. With no variables or observed
 * fields, binding reduces to setting and clearing dirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.TotalPlay.totalplay.R;

public class TrackingCardHomeBinding extends TrackingCardHomeBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.Ids.ripple, 1);
        viewIdMap.put(R.Ids.guideline_22, 2);
        viewIdMap.put(R.Ids.guideline_21, 3);
        viewIdMap.put(R.Ids.guideline_20, 4);
        viewIdMap.put(R.Ids.icon_order_requesting, 5);
        viewIdMap.put(R.Ids.tv_track_state, 6);
        viewIdMap.put(R.Ids.tv_track_time_state, 7);
        viewIdMap.put(R.Ids.tv_track_detail, 8);
        viewIdMap.put(R.Ids.sd_next, 9);
        // This id comes from a different R class than the others but maps into the same slot
        // space. Slot 10 becomes circleCenter.
        viewIdMap.put(com.zenrolix.widgets.R.id_2.circle_center, 10);
    }

    public long dirtyFlags = -1L;
    public TrackingCardHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    public TrackingCardHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in order, and the guidelines map in reverse. guideline_20 (slot 4)
        // becomes guideline20, guideline_21 (slot 3) becomes guideline21, and guideline_22 (slot
        // 2) becomes guideline22.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (mx.com.lanlevo.core41.delivery.view.RippleBackground) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // cardView is the root, so this clears the root's tag before setRootTag records the
        // binding on it.
        cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
