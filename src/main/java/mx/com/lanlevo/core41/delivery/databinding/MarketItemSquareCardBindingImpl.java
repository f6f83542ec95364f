/*
 * Implements the square card binding. The constructor maps the inflated views by id into an array,
 * hands entries 1 and 2 to the parent's fields and keeps entry 0 as the root card. The layout has
 * no variables or observed fields, so a single dirty bit is all the state it tracks. invalidateAll
 * sets that bit and asks for a rebind, executeBindings only clears it, and hasPendingBindings
 * reports whether it is set, with each access synchronized on the instance.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.com.lanlevo.core41.delivery.R;

public class MarketItemSquareCardBindingImpl extends MarketItemSquareCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, leaving slot 0 for the root view,
        // which is why mapBindings is given a count of 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_square, 1);
        sViewsWithIds.put(R.id.ic_banner, 2);
    }
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;

    public MarketItemSquareCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MarketItemSquareCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (mx.vellarel.le27fa135.widget.SquareFrameLayout) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            );
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root card's tag, after which setRootTag attaches this binding to the root
        // view.
        this.rootCardView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the next rebind runs executeBindings once.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is ignored and true is returned.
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
     * Any nonzero value means pending; the constructor's invalidateAll then replaces this initial
     * all-ones value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
