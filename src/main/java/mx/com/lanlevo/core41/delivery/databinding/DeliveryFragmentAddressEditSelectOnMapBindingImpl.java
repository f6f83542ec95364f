/*
 * Builds the select-on-map binding: it finds three views by id, maps the bottom card container,
 * and links the included button-action layout as a child binding. It gives the button the fixed
 * label "Confirmar dirección" on the first pass. In the dirty word, bit 0x1 marks a change
 * reported by the child and bit 0x2 a full invalidation. invalidateAll sets 0x2 and invalidates
 * the child, hasPendingBindings checks both, and executeBindings sets the label only when 0x2 was
 * set before it runs the child's bindings. The lifecycle owner is forwarded to the child.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class DeliveryFragmentAddressEditSelectOnMapBindingImpl extends DeliveryFragmentAddressEditSelectOnMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the bottom card container, 2 the included layout, and 3 to 5
        // the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Unlike the input layout, the include sits inside the view at slot 1, not the root, and
        // its binding is placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"delivery_component_button_action"},
            new int[] {2},
            new int[] {R.layout.delivery_component_button_action});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView26, 3);
        sViewsWithIds.put(R.id.ic_location, 4);
        sViewsWithIds.put(R.id.tv_location, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeliveryFragmentAddressEditSelectOnMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeliveryFragmentAddressEditSelectOnMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observed local field, the included binding, which arrives as local
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Makes this binding the container of the child, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.confirmLocation);
        // The bottom card container has no id in the table but is still mapped to slot 1 because
        // it holds the include; its tag is cleared.
        this.containerFragmentBottomCard.setTag(null);
        // The root has no public field in the parent class, so it is kept here before setRootTag
        // records this binding on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1, since the full pass also runs
                // the child.
                mDirtyFlags = 0x2L;
        }
        // The child is reset too, so it rebinds in full.
        confirmLocation.invalidateAll();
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
        if (confirmLocation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id returns true, since this layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the child on the same lifecycle owner as this binding.
        confirmLocation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConfirmLocation((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfirmLocation(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding ConfirmLocation, int fieldId) {
        // Only a whole-object change (BR._all) in the child sets bit 0x1; other field ids return
        // false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives mid-pass stays
            // set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the word is 0x2, so the label is set; a later 0x1
        // alone leaves it untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            confirmLocation.setBtnText("Confirmar dirección");
        }
        // Runs after the label is set, so the child applies the new text in this same pass.
        executeBindingsOn(confirmLocation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirmLocation
        flag 1 (0x2L): _all
    flag mapping end*/
}
