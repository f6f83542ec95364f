/*
 * Binds the views of a tracking card layout to the typed fields of its base binding class, with no
 * bound variables and no observed fields. The public constructor has mapBindings walk the root
 * view and fill a 20-slot array, and the private constructor casts each slot into the superclass
 * constructor. One dirty-flag word, guarded by the instance monitor, records pending work:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it without touching any view.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public class MarketFragmentTrackingCardBindingImpl extends MarketFragmentTrackingCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        boolean b = 1 != 0;
        // The layout has no included layouts, so there is no include table.
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. These numbers must
        // match the indexes cast in the private constructor: for example, R.id.ripple goes to 11,
        // which becomes bindings[11], the RippleBackground.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.materialCardView, 1);
        sViewsWithIds.put(R.id.card_content, 2);
        sViewsWithIds.put(R.id.tv_track_title, 3);
        sViewsWithIds.put(R.id.view_track_icons, 4);
        sViewsWithIds.put(R.id.tv_track_state, 5);
        sViewsWithIds.put(R.id.tv_track_detail, 6);
        sViewsWithIds.put(R.id.tv_contact_day, 7);
        sViewsWithIds.put(R.id.tv_track_estimate_time, 8);
        sViewsWithIds.put(R.id.dotted_flow_line, 9);
        sViewsWithIds.put(R.id.solid_flow_line, 10);
        sViewsWithIds.put(R.id.ripple, 11);
        sViewsWithIds.put(R.id.tv_track_see_more, 12);
        sViewsWithIds.put(R.id.icon_order_requesting, 13);
        sViewsWithIds.put(R.id.icon_order_making, 14);
        sViewsWithIds.put(R.id.icon_order_on_way, 15);
        sViewsWithIds.put(R.id.icon_order_touchdown, 16);
        sViewsWithIds.put(R.id.guideline_25, 17);
        sViewsWithIds.put(R.id.guideline_50, 18);
        sViewsWithIds.put(R.id.guideline_75, 19);
    }
    @NonNull
    @SuppressWarnings({"UnusedDeclaration", "deprecation"})
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MarketFragmentTrackingCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 20 covers slot 0 for the root plus the 19 id slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    private MarketFragmentTrackingCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: for example, bindings[14]
        // (icon_order_making) comes before bindings[13] (icon_order_requesting).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[14]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[15]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[13]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (mx.com.lanlevo.core41.delivery.view.RippleBackground) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag then marks the root as owned by this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        boolean b = 1 != 0;
        synchronized(this) {
                // A single bit is enough because the binding has no variables whose changes need
                // separate flags.
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean b = 1 != 0;
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean b = 1 != 0;
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean b = 1 != 0;
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        boolean b = 1 != 0;
        long dirtyFlags = 0;
        // Takes the flags and resets them under the lock, so an invalidateAll that arrives during
        // the pass is not lost. No views depend on the flags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll sets the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
