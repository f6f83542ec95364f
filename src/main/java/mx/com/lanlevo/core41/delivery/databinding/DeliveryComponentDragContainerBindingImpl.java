/*
 * Concrete drag-container binding that maps the inflated tree into three slots: root, included
 * buttons and row body. It nests the buttons binding, so invalidation, pending checks, lifecycle
 * owner and execution are all passed down to it. Its own dirty word only records a full invalidate
 * or a change of the whole nested binding. No variables are declared.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.strings.StringVault;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class DeliveryComponentDragContainerBindingImpl extends DeliveryComponentDragContainerBinding {

    /**
     * Describes one include under slot 0, mapped into slot 1 and backed by the buttons layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The string array holds the include's layout tag; the index array {1} is where the
        // include's binding is stored.
        sIncludes.setIncludes(0, new String[]{StringVault.decryptSafe("103545")},
                new int[]{1}, new int[]{R.layout.delivery_component_edit_delete_buttons_on_list_item});
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no binding expression; row_content takes slot 2.
        sViewsWithIds.put(R.id.row_content, 2);
    }

    public DeliveryComponentDragContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots must match the casts below: 0 root, 1 nested binding, 2 row body.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DeliveryComponentDragContainerBindingImpl(DataBindingComponent bindingComponent,
                                                      View root, Object[] bindings) {
        // One local field slot (id 0) is reserved for watching the nested binding.
        super(bindingComponent, root, 1
                , (DeliveryComponentEditDeleteButtonsOnListItemBinding) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[2]
        );
        // Registers the nested binding under local field 0, so its changes arrive at
        // onFieldChange.
        setContainedBinding(this.actionButtons);
        this.dragg.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame binds both this layout and the nested one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means a full rebind; 0x1 is kept for a change in the nested binding.
            mDirtyFlags = 0x2L;
        }
        // The nested binding keeps its own dirty flags, so it has to be invalidated too.
        actionButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending while either this object or the nested binding still has dirty
        // bits.
        if (actionButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner so its observers follow the same lifecycle.
        actionButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionButtons(((DeliveryComponentEditDeleteButtonsOnListItemBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeActionButtons(DeliveryComponentEditDeleteButtonsOnListItemBinding ActionButtons, int fieldId) {
        // Only a change of the whole nested binding (BR._all) sets bit 0x1; any other field id is
        // ignored and returns false.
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
        synchronized(this) {
            // Nothing here reads the bits, so they are just cleared before the nested binding runs
            // its pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionButtons);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
}
