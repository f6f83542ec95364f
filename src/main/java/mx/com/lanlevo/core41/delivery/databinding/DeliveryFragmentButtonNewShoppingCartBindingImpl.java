/*
 * Binds the new-shopping-cart button layout to a binding object that holds no variables.
 * mapBindings fills a six-slot array from the inflated tree: slot 0 is the root, and the static
 * table puts five id'd views in slots 1 to 5. The private constructor casts those slots into the
 * base class fields, tags the root and calls invalidateAll. Since nothing is bound,
 * executeBindings only clears the one dirty bit, and hasPendingBindings turns false after the
 * first pass.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.RippleBackground;

public class DeliveryFragmentButtonNewShoppingCartBindingImpl extends DeliveryFragmentButtonNewShoppingCartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the private constructor: btn_ripple in slot 2
        // becomes the RippleBackground, iv_layout in slot 1 the FrameLayout, and so on. Changing
        // one side alone gives a failed cast or the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_layout, 1);
        sViewsWithIds.put(R.id.btn_ripple, 2);
        sViewsWithIds.put(R.id.btn_shopping_car, 3);
        sViewsWithIds.put(R.id.progress_bar_shopping, 4);
        sViewsWithIds.put(R.id.label_shopping_car_items, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DeliveryFragmentButtonNewShoppingCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 sizes the bindings array: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeliveryFragmentButtonNewShoppingCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: this layout observes no objects, so onFieldChange
        // returns false for every call.
        super(bindingComponent, root, 0
            , (RippleBackground) bindings[2]
            , (FloatingActionButton) bindings[3]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[5]
            , (ProgressBar) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with the single bit
                // this layout uses.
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
