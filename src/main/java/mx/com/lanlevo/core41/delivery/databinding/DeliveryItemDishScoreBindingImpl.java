/*
 * Wires an inflated dish-score row to its binding. A static table assigns seven views, found by
 * id, to slots 1–7 of an eight-entry array, and the root takes slot 0. The constructor passes
 * those slots to the parent binding as typed fields. No variables or observable fields drive this
 * binding, so a bind pass only clears the dirty flag, which still lets the data-binding runtime
 * schedule a pass and report that one is pending.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.com.lanlevo.core41.delivery.R;

public class DeliveryItemDishScoreBindingImpl extends DeliveryItemDishScoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        int mask1 = 1 & 1;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index that the private constructor reads, because
        // mapBindings puts the view whose id maps to n into bindings[n].
        sViewsWithIds.put(R.id.txt_dish_name, 1);
        sViewsWithIds.put(R.id.img_like, 2);
        sViewsWithIds.put(R.id.img_dislike, 3);
        sViewsWithIds.put(R.id.cv_chips_promotion, 4);
        sViewsWithIds.put(R.id.container_commentaries, 5);
        sViewsWithIds.put(R.id.txt_commentaries, 6);
        sViewsWithIds.put(R.id.txt_change_commentaries, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DeliveryItemDishScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is one more than the highest slot (7), so the array holds the root and every
        // mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeliveryItemDishScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor takes at that position, so slot 5
        // (container_commentaries) arrives first as a ConstraintLayout and slot 4 second as the
        // chips view; a mismatched slot fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryChipsScore) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This clears the marker tag that mapBindings used to find the root. setRootTag then
        // stores this binding on the root view so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        int mask1 = 1 & 1;
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        int mask1 = 1 & 1;
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        int mask1 = 1 & 1;
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        int mask1 = 1 & 1;
        return false;
    }

    @Override
    public void executeBindings() {
        int mask1 = 1 & 1;
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
