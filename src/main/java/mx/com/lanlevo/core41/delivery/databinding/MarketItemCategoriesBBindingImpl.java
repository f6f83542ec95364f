/*
 * Concrete binding for the b category row, whose root view is the CardView itself. Construction
 * walks the tree once with mapBindings, casts the four slots into the superclass fields, tags the
 * root and marks everything dirty. No variables or observable fields are involved, so
 * executeBindings only clears mDirtyFlags, and hasPendingBindings tests that flag.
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

public class MarketItemCategoriesBBindingImpl extends MarketItemCategoriesBBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0, so these ids fill slots 1 to 3, and mapBindings is given a size
        // of 4.
        sViewsWithIds.put(R.id.card_content, 1);
        sViewsWithIds.put(R.id.sd__category_logo, 2);
        sViewsWithIds.put(R.id.tv_category_name, 3);
    }

    public MarketItemCategoriesBBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MarketItemCategoriesBBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (SimpleDraweeView) bindings[2]
            , (TextView) bindings[3]
            );
        // card is the root, so its tag is cleared here before setRootTag stores this binding on
        // it.
        this.card.setTag(null);
        setRootTag(root);
        // Setting the dirty bit and requesting a rebind makes the first executeBindings run after
        // construction.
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
     * All bits start set, so a new instance counts as pending until executeBindings resets the
     * value to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
