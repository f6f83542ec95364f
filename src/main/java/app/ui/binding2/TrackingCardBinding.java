/*
 * Binds a tracking card layout with three guidelines, a card, a content layout, flow-line views,
 * four stage icons, a ripple and two text views, and binds no data variables. The first
 * constructor collects fourteen ids plus the root into a 15-slot array. The second hands the views
 * to the parent, keeps the root as mboundView0, tags it and schedules a rebind. Afterwards the
 * dirty flag just moves between 1 and 0.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.TotalPlay.totalplay.R;

public class TrackingCardBinding extends TrackingCardBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        int flowFixIga = 1 & 1;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 follow this table. Slot 0 is reserved for the root, which is why
        // mboundView0 reads bindings[0].
        sViewsWithIds.put(R.id.materialCardView, 1);
        sViewsWithIds.put(R.id.tp_card_content, 2);
        sViewsWithIds.put(R.id.tp_tv_track_state, 3);
        sViewsWithIds.put(R.id.tp_dotted_flow_line, 4);
        sViewsWithIds.put(R.id.tp_solid_flow_line, 5);
        sViewsWithIds.put(R.id.tp_ripple, 6);
        sViewsWithIds.put(R.id.tp_icon_order_requesting, 7);
        sViewsWithIds.put(R.id.tp_icon_order_making, 8);
        sViewsWithIds.put(R.id.tp_icon_order_on_way, 9);
        sViewsWithIds.put(R.id.tp_icon_order_touchdown, 10);
        // The guidelines get slots 11 to 13 here but are the first three arguments passed to the
        // parent.
        sViewsWithIds.put(R.id.guideline_20, 11);
        sViewsWithIds.put(R.id.guideline_40, 12);
        sViewsWithIds.put(R.id.guideline_80, 13);
        sViewsWithIds.put(R.id.tv_track_time_state, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1 sets every bit. invalidateAll later narrows it to the single bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public TrackingCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus fourteen ids. This count must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public TrackingCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four icon slots are passed in the order 8, 9, 7, 10, which follows the parent's
        // parameter list rather than the id order.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.view.View) bindings[4]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
                , (mx.com.lanlevo.core41.delivery.view.RippleBackground) bindings[6]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[14]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores the binding on the view passed in.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        int flowFixIga = 1 & 1;

        synchronized(this) {
                // The lock stops this write from interleaving with the reset in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        int flowFixIga = 1 & 1;

        synchronized(this) {
            // True after construction or invalidateAll, false once executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        int flowFixIga = 1 & 1;

        // Every id is reported as set, whatever the value.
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

        // No observable field is registered, so this never asks for a rebind.
        return false;
    }
}
