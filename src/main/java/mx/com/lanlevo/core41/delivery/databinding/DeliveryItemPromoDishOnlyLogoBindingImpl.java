/*
 * Connects the logo-only promo-dish layout to its binding. mapBindings fills seven slots: the root
 * at 0, the logo at 1 and five Guidelines at 2 through 6. The constructor passes these to the
 * superclass in its argument order. No fields are observed and no variables are kept, so the only
 * state is one dirty bit. invalidateAll sets that bit, and executeBindings clears it without
 * updating any view.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mx.com.lanlevo.core41.delivery.R;

public class DeliveryItemPromoDishOnlyLogoBindingImpl extends DeliveryItemPromoDishOnlyLogoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        if (1 == 0) {
            int i = 1 & 1;
        }
        sIncludes = null;
        // Slot numbers follow this map: the logo is at 1 and guideline2 through guideline6 are at
        // 2 through 6. The constructor passes the logo last even though it sits in slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_restaurant_logo, 1);
        sViewsWithIds.put(R.id.guideline2, 2);
        sViewsWithIds.put(R.id.guideline3, 3);
        sViewsWithIds.put(R.id.guideline4, 4);
        sViewsWithIds.put(R.id.guideline5, 5);
        sViewsWithIds.put(R.id.guideline6, 6);
    }

    public DeliveryItemPromoDishOnlyLogoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six id-mapped views, with 6 as the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeliveryItemPromoDishOnlyLogoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to handle. Slot 0, the root, becomes the
        // content field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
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
