/*
 * Connects the promo-dish layout to its binding. mapBindings fills four slots: the root at 0 and
 * the three id-mapped views at 1 to 3, which the constructor passes to the superclass. No fields
 * are observed and no variables are kept, so the only state is one dirty bit. invalidateAll sets
 * that bit, and executeBindings clears it without touching any view.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mx.com.lanlevo.core41.delivery.R;

public class DeliveryItemPromoDishBindingImpl extends DeliveryItemPromoDishBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        if (1 == 0) {
            int i = 1 & 1;
        }
        sIncludes = null;
        // Slot numbers follow this map. The constructor reads slot 3 as the dish image, 1 as the
        // logo and 2 as the card, so any change here must be mirrored there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_restaurant_logo, 1);
        sViewsWithIds.put(R.id.promo_card, 2);
        sViewsWithIds.put(R.id.iv_dish_image, 3);
    }

    public DeliveryItemPromoDishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 covers the root plus three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeliveryItemPromoDishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to handle. The root itself becomes the
        // content field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            );
        // The root is the content field here, so its mapping tag is cleared through that field.
        this.content.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (1 == 0) {
            int i = 1 & 1;
        }
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        if (1 == 0) {
            int i = 1 & 1;
        }
            synchronized(this) {
                    // Any set bit means a rebind is still due.
                    if (mDirtyFlags != 0) {
                        return true;
                    }
            }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // Reports true for any id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // No observable is registered, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        if (1 == 0) {
            int i = 1 & 1;
        }
        synchronized(this) {
            // There are no view values to write. Clearing the flag is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
