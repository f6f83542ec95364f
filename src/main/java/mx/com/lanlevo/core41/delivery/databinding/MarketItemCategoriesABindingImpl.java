/*
 * Holds the views of a category row whose root is a ConstraintLayout and tracks whether a rebind
 * is pending. The public constructor walks the inflated tree once with mapBindings, and the
 * private one casts the views it found, passes them to the superclass, tags the root and marks the
 * binding dirty. No variables or observable fields are bound, so executeBindings only clears
 * mDirtyFlags, and hasPendingBindings reads that same flag.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;

public class MarketItemCategoriesABindingImpl extends MarketItemCategoriesABinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills; slot 0 is the root, so the
        // size of 4 covers the root plus these three views.
        sViewsWithIds.put(R.id.sd__category_logo, 1);
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.tv_category_name, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public MarketItemCategoriesABindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MarketItemCategoriesABindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the superclass in its parameter order (card, logo, name), which differs
        // from the slot order.
        super(bindingComponent, root, 0
            , (CardView) bindings[2]
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[3]
            );
        // The root has no entry in sViewsWithIds, so it is read from slot 0 and kept here instead
        // of in a superclass field.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later bind call on the same view can return
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Reset to the single bit 1 so that hasPendingBindings stays true until
                // executeBindings clears it.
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
            return false;
        }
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so a new instance reports pending bindings even before
     * invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
