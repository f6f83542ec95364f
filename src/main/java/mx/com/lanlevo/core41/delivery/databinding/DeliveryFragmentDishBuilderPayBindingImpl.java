/*
 * Concrete binding for the pay layout: mapBindings fills two slots, the root ConstraintLayout and
 * the included cart-button binding, and the constructor wires the latter as a contained binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the included binding,
 * and a BR._all change from it sets a dirty bit. executeBindings writes no values of its own; it
 * clears the flags and lets the included binding run its pending work.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class DeliveryFragmentDishBuilderPayBindingImpl extends DeliveryFragmentDishBuilderPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the included button layout's binding; these are the two
        // slots later given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"delivery_component_button_action_dish_builder"},
            new int[] {1},
            new int[] {R.layout.delivery_component_button_action_dish_builder});
        // No views are looked up by id, because the root and the include cover every slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeliveryFragmentDishBuilderPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DeliveryFragmentDishBuilderPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionDishBuilderBinding) bindings[1]
            );
        // Makes the included binding report its changes and rebind requests through this one.
        setContainedBinding(this.btnBuildCart);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes its next pass a full rebind too.
        btnBuildCart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts even when this binding's own flags are zero.
        if (btnBuildCart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        btnBuildCart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtnBuildCart((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionDishBuilderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnBuildCart(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionDishBuilderBinding BtnBuildCart, int fieldId) {
        // Only BR._all sets bit 0; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read, because nothing here depends on which bit was
        // set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs on every pass, so the child flushes its pending work whenever this binding
        // executes.
        executeBindingsOn(btnBuildCart);
    }
    // dirty flag: bit 0 marks a change in the included button binding, bit 1 a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
