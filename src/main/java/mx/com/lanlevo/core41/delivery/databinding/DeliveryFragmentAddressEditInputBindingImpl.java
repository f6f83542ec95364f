/*
 * Builds the address-edit input binding: it finds five views by id, links the included
 * button-action layout as a child binding, and gives that button a fixed label on the first pass.
 * In the dirty word, bit 0x1 marks a change reported by the child and bit 0x2 marks a full
 * invalidation. invalidateAll sets 0x2 and invalidates the child too. hasPendingBindings checks
 * both this binding and the child, and executeBindings sets the label only when 0x2 was set, then
 * runs the child's bindings. Lifecycle owner changes are forwarded so the child observes with the
 * same owner.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class DeliveryFragmentAddressEditInputBindingImpl extends DeliveryFragmentAddressEditInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the included layout, and 2 to 6 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view at slot 0, the root, and its binding is placed in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"delivery_component_button_action"},
            new int[] {1},
            new int[] {R.layout.delivery_component_button_action});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nav_to_back, 2);
        sViewsWithIds.put(R.id.ripple, 3);
        sViewsWithIds.put(R.id.tv_field_to_edit, 4);
        sViewsWithIds.put(R.id.tv_instructions_to_edit, 5);
        sViewsWithIds.put(R.id.input_address_field, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeliveryFragmentAddressEditInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeliveryFragmentAddressEditInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observed local field, the included binding, which arrives as local
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (mx.com.lanlevo.core41.delivery.view.RippleBackground) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Makes this binding the container of the child, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.btnActionReplaceFieldValue);
        // The root has no public field in the parent class, so it is kept here, and its tag is
        // cleared before setRootTag records this binding on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1, since the full pass that 0x2
                // triggers also runs the child.
                mDirtyFlags = 0x2L;
        }
        // The child is reset as well, so it also rebinds in full.
        btnActionReplaceFieldValue.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here because executeBindings runs it.
        if (btnActionReplaceFieldValue.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id returns true, since this layout declares no variables to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the child on the same lifecycle owner, so anything it observes follows the same
        // lifecycle.
        btnActionReplaceFieldValue.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtnActionReplaceFieldValue((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnActionReplaceFieldValue(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding BtnActionReplaceFieldValue, int fieldId) {
        // Only a whole-object change (BR._all) in the child sets bit 0x1; any other field id
        // returns false and marks nothing.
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
        // Flags are copied and cleared under the lock, so a change that arrives while binding runs
        // stays set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the word is 0x2, so the label is set; if only the child
        // reported a change (0x1), the label is not touched.
        if ((dirtyFlags & 0x2L) != 0) {
            btnActionReplaceFieldValue.setBtnText("Guardar");
        }
        // Runs after the label is set, so the child applies the new text in this same pass.
        executeBindingsOn(btnActionReplaceFieldValue);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnActionReplaceFieldValue
        flag 1 (0x2L): _all
    flag mapping end*/
}
