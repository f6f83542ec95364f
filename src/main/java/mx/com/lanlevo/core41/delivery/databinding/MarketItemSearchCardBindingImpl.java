/*
 * Binds the search card layout to its views. A static table maps eight view ids to slots 1 to 8,
 * and mapBindings fills a nine-slot array with the root in slot 0. The private constructor hands
 * those slots to the superclass in its parameter order. No variables or observed fields exist, so
 * the dirty flag only tracks whether a rebind is pending: invalidateAll sets 0x1 and asks for a
 * rebind, and executeBindings resets the flag to 0.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MarketItemSearchCardBindingImpl extends MarketItemSearchCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The highest slot is 8, so mapBindings is given size 9. A new id needs a new slot and a
        // larger size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.iv_search_logo, 1);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_name_products, 2);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_price_before, 3);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_price_after, 4);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_number_pay, 5);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_total_pay, 6);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_promo_tag, 7);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_discount, 8);
    }

    public MarketItemSearchCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MarketItemSearchCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers don't match argument positions. For example, bindings[8] (tv_discount) is
        // third and bindings[7] (tv_promo_tag, a FrameLayout) is eighth, following the superclass
        // constructor.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // The card in slot 0 is the root. Its tag is cleared before setRootTag links the root view
        // to this binding.
        this.card.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and asks for the first rebind.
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
        // True from construction until executeBindings clears the flag, since invalidateAll always
        // leaves 0x1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables and returns true for any id.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
