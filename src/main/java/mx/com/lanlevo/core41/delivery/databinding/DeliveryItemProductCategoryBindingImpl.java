/*
 * Connects the product-category layout to its binding, placing the root ConstraintLayout in slot 0
 * and the Button in slot 1. It observes no fields and stores no variables. Its only state is one
 * dirty bit, set by invalidateAll and cleared by executeBindings. A rebind therefore resets the
 * flag without changing any view.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mx.com.lanlevo.core41.delivery.R;

public class DeliveryItemProductCategoryBindingImpl extends DeliveryItemProductCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // There are no included layouts, so sIncludes stays null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_category_name has no binding expression, so it is found by id and placed in slot 1,
        // which the constructor casts to Button.
        sViewsWithIds.put(R.id.tv_category_name, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeliveryItemProductCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses two slots: 0 for the root and 1 for the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DeliveryItemProductCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, which matches onFieldChange having no case to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // There are no views to update. Clearing the flags is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
