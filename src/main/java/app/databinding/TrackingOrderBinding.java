/*
 * Concrete binding that fills TrackingCardBaseBinding from a ConstraintLayout-rooted layout.
 * Fourteen ids map to slots 1–14, and mapBindings fills a fifteen-slot array. The array
 * constructor casts slots 1–14 into the base fields and keeps slot 0 in its own root field, since
 * the base class has none. No variables exist, so the bind cycle only sets and clears dirtyFlags
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.TotalPlay.totalplay.R;

public class TrackingOrderBinding extends TrackingCardBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // The size 15 passed to mapBindings covers slot 0 plus these fourteen ids, so adding an id
        // here means raising that size.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.Ids.materialCardView, 1);
        viewIdMap.put(R.Ids.tp_card_content, 2);
        viewIdMap.put(R.Ids.tp_tv_track_state, 3);
        viewIdMap.put(R.Ids.tp_dotted_flow_line, 4);
        viewIdMap.put(R.Ids.tp_solid_flow_line, 5);
        viewIdMap.put(R.Ids.tp_ripple, 6);
        viewIdMap.put(R.Ids.tp_icon_order_requesting, 7);
        viewIdMap.put(R.Ids.tp_icon_order_making, 8);
        viewIdMap.put(R.Ids.tp_icon_order_on_way, 9);
        viewIdMap.put(R.Ids.tp_icon_order_touchdown, 10);
        viewIdMap.put(R.Ids.guideline_20, 11);
        viewIdMap.put(R.Ids.guideline_40, 12);
        viewIdMap.put(R.Ids.guideline_80, 13);
        viewIdMap.put(R.Ids.tv_track_time_state, 14);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * -1 marks bindings as pending from the moment fields are initialised. invalidateAll later
     * sets the value to 1, and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;
    public TrackingOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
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

    public TrackingOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, so slots are passed out of order.
        // guideline_20 at slot 11 goes first, materialCardView at slot 1 goes fourth, and
        // tv_track_time_state at slot 14 goes last.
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
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the other views were found by id.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
