/*
 * Concrete binding for delivery_chips_tags that has no variables and no observed fields, so a
 * rebind only clears a dirty flag. The constructor collects the views into a two-slot array, with
 * the root ConstraintLayout at 0 and the chip group at 1. It passes the chip group to the parent,
 * then calls invalidateAll to request the first rebind. invalidateAll sets the one dirty bit,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import mx.com.lanlevo.core41.delivery.R;

public class DeliveryChipsTagsBindingImpl extends DeliveryChipsTagsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root view, so the chip group takes slot 1 and mapBindings needs an array
        // of size 2.
        sViewsWithIds.put(R.id.cv_chips_tags, 1);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with all bits set, so the binding counts as pending before the constructor sets it to
     * 0x1.
     */
    private long mDirtyFlags = -1L;
    public DeliveryChipsTagsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DeliveryChipsTagsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ChipGroup) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so that a later bind call on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of the flag all use this object's lock, so a rebind on another thread
        // sees a consistent value.
        synchronized(this) {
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
        // There are no variables, so the value is ignored for every id and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag completes the rebind and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
}
