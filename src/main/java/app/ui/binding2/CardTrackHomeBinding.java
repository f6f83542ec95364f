/*
 * Binds a home-screen tracking card layout with a ripple background, three guidelines, two image
 * views and three text views, and binds no data variables. The first constructor maps the view
 * tree into an 11-slot array. The second casts each slot in the order the parent constructor
 * expects, which is not the order of the ids. The dirty-flag methods only mark a rebind as needed
 * and then clear that mark.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.TotalPlay.totalplay.R;

public class CardTrackHomeBinding extends TrackingCardHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        int flowFixIga = 1 & 1;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ripple, 1);
        sViewsWithIds.put(R.id.guideline_22, 2);
        sViewsWithIds.put(R.id.guideline_21, 3);
        sViewsWithIds.put(R.id.guideline_20, 4);
        sViewsWithIds.put(R.id.icon_order_requesting, 5);
        sViewsWithIds.put(R.id.tv_track_state, 6);
        sViewsWithIds.put(R.id.tv_track_time_state, 7);
        sViewsWithIds.put(R.id.tv_track_detail, 8);
        sViewsWithIds.put(R.id.sd_next, 9);
        // This id comes from a different library's R class, so the view found for it is matched by
        // that library's resource id value.
        sViewsWithIds.put(com.facetec.sdk.R.id.circle_center, 10);
    }

    public long mDirtyFlags = -1L;

    public CardTrackHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 plus ten mapped ids. Each cast in the next constructor reads its
        // slot by number, so the table and the casts change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public CardTrackHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameter list. For example, slot 10 is the
        // second argument and slot 4 comes before slots 3 and 2, so the index, not the position,
        // decides which view each field gets.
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
        // Replaces whatever tag the inflated card had with null before the binding is stored on
        // the root.
        this.cardTrackHome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        int flowFixIga = 1 & 1;

        synchronized(this) {
                // Sets the single flag bit, which replaces the -1 start value, so
                // hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        int flowFixIga = 1 & 1;

        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        int flowFixIga = 1 & 1;

        // Reports every variable id as accepted even though no variable is kept.
        return true;
    }

    @Override
    public void executeBindings() {
        int flowFixIga = 1 & 1;

        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        int flowFixIga = 1 & 1;

        // Returning false means no field change ever triggers a rebind.
        return false;
    }
}
