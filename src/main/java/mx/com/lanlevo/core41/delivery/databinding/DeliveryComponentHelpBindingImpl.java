/*
 * Fills the help layout's views from an eight-slot array built out of the view tree, and otherwise
 * holds only a rating-visibility value. The root takes slot 0 and seven more views are found by
 * id; the constructor passes them to the parent in its parameter order, then marks the binding
 * dirty. Binding execution only clears the flags, so no view is updated from the stored value.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class DeliveryComponentHelpBindingImpl extends DeliveryComponentHelpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so only id lookups fill the array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers differ from the constructor's parameter order; for example, slot 7
        // (indicator) is passed second and slot 4 (indicator2) is passed third.
        sViewsWithIds.put(R.id.txt_help_header, 1);
        sViewsWithIds.put(R.id.order_not_receive_container, 2);
        sViewsWithIds.put(R.id.txt_order_not_receive, 3);
        sViewsWithIds.put(R.id.indicator2, 4);
        sViewsWithIds.put(R.id.problem_order, 5);
        sViewsWithIds.put(R.id.txt_order_problem, 6);
        sViewsWithIds.put(R.id.indicator, 7);
    }

    public DeliveryComponentHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeliveryComponentHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is tracked, so onFieldChange has no case to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );

        // The tag found on the root during mapping is cleared once the view has been captured.
        this.helpContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, and requestRebind then schedules executeBindings.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.ratingVisibility is accepted; a non-Integer value fails the cast with a
        // ClassCastException, and any other id returns false.
        if (BR.ratingVisibility == variableId) {
            setRatingVisibility((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRatingVisibility(@Nullable Integer RatingVisibility) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mRatingVisibility = RatingVisibility;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit under the lock; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
