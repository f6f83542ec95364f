/*
 * Concrete binding for the price layout, whose root view is the CardView itself. A static table
 * places four view ids at slots 1 to 4, mapBindings collects the root at slot 0 plus those views,
 * and the constructor hands them to the parent class. invalidateAll and executeBindings only set
 * and clear a dirty flag, since no variable feeds any view.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeliveryComponentPriceBindingImpl extends DeliveryComponentPriceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.delivery_police_title, 1);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.delivery_police_txt, 2);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.delivery_fees_title, 3);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.delivery_fees_txt, 4);
    }
    // runtime
    private long mDirtyFlags = -1;

    public DeliveryComponentPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the card root and the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeliveryComponentPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order: the fees views are slots 3 and 4, but they come
        // before the police views in slots 1 and 2.
        super(bindingComponent, root
            , 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // No separate root field is needed because card is the root, and its tag is cleared after
        // mapping.
        this.card.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
}
