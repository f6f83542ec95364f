/*
 * Connects an inflated recommendation card to its binding fields. mapBindings builds a seven-entry
 * array in which six child views, found by id, take slots 1–6 and the card root takes slot 0. The
 * layout binds no variables, so a bind pass only clears the dirty flag that invalidateAll sets.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.vellarel.le27fa135.widget.FrescoImageView;
import mx.com.lanlevo.core41.delivery.R;

public class DeliveryItemHomeRecommendationBindingImpl extends DeliveryItemHomeRecommendationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        int mask1 = 1 & 1;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_product_image, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.fl_order_now, 5);
        sViewsWithIds.put(R.id.tv_restaurant_raiting, 6);
    }

    public DeliveryItemHomeRecommendationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 7 is the highest slot (6) plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeliveryItemHomeRecommendationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // As an example of the slot routing, tv_title is slot 2 in the table above and arrives as
        // the last argument, tvTitle, while slot 1 becomes ivProductImage.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (FrescoImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // The card root's marker tag is cleared after mapping, and setRootTag then records this
        // binding on the root view.
        this.card.setTag(null);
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
            // Nonzero dirty bits mean a bind pass is owed. The check runs under the same lock that
            // invalidateAll and executeBindings use to change the bits.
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
