/*
 * Concrete binding for delivery_score_generic that resolves the root ConstraintLayout and three
 * child views by id and records pending-rebind state in one flag word. Views are mapped once in
 * the constructor and handed to the parent, and the binding is then attached to the root.
 * executeBindings just clears the flag, as the layout declares no variables or observed fields.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public class DeliveryScoreGenericBindingImpl extends DeliveryScoreGenericBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order here: ratingBar 1, cv_chips_promotion 2, txt_skip 3; slot
        // 0 is the root, so mapBindings allocates 4.
        sViewsWithIds.put(R.id.ratingBar, 1);
        sViewsWithIds.put(R.id.cv_chips_promotion, 2);
        sViewsWithIds.put(R.id.txt_skip, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * All bits are set until invalidateAll below reduces the flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DeliveryScoreGenericBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeliveryScoreGenericBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters: bindings[2] becomes
        // cvChipsPromotion and bindings[1] the rating bar; swapping the indices would cast the
        // wrong view.
        super(bindingComponent, root, 0
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryChipsScore) bindings[2]
            , (android.widget.RatingBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag mapBindings read from the root; setRootTag then links the root back to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction the flag is 0x1, so this reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Zeroing the flag is all a rebind does here; hasPendingBindings then reports false
            // until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
}
