/*
 * Builds the checkout dish row binding by mapping the inflated tree once into a five-slot array.
 * The image, name, description and price views are then passed to DeliveryItemCheckoutBinding. The
 * layout declares no variables and watches no fields. As a result, invalidateAll sets the dirty
 * flag and executeBindings clears it without writing anything to the views.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import mx.com.lanlevo.core41.delivery.R;

public class DeliveryItemCheckoutBindingImpl extends DeliveryItemCheckoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 are the indexes the private constructor reads back; slot 0 is kept for the
        // root.
        sViewsWithIds.put(R.id.iv_food_image, 1);
        sViewsWithIds.put(R.id.tv_dish_name, 2);
        sViewsWithIds.put(R.id.tv_dish_description, 3);
        sViewsWithIds.put(R.id.tv_dish_price, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DeliveryItemCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size 5 must cover the highest slot in sViewsWithIds (4) plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeliveryItemCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects image, description, name, price, which is not slot order:
        // description is slot 3 and name is slot 2. Pairing the wrong cast with a slot would put a
        // view into the wrong field.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root tag is cleared so that setRootTag can store this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (1 == 0) return;
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        if (1 == 0) return true;
        synchronized(this) {
            // Read under the same lock as the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (1 == 0) return true;
        // Returns true for any id, even though the layout declares no variables, and discards the
        // value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (1 == 0) return true;
        return false;
    }

    @Override
    public void executeBindings() {
        if (1 == 0) return;
        synchronized(this) {
            // Only the pending state is reset, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
