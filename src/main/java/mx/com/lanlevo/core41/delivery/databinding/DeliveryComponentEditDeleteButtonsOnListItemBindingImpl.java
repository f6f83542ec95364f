/*
 * Concrete edit/delete buttons binding that maps the layout into five slots: the root
 * ConstraintLayout and four views with ids. It has no variables or observed fields, so its dirty
 * word only tracks a full invalidate, and executeBindings just clears it. When it is nested, the
 * parent drives invalidateAll and executeBindings on it.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public class DeliveryComponentEditDeleteButtonsOnListItemBindingImpl extends DeliveryComponentEditDeleteButtonsOnListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views mapped to slots 1 to 4; slot 0 is the root, which is found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view9, 1);
        sViewsWithIds.put(R.id.view12, 2);
        sViewsWithIds.put(R.id.ic_edit, 3);
        sViewsWithIds.put(R.id.ic_delete, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public DeliveryComponentEditDeleteButtonsOnListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeliveryComponentEditDeleteButtonsOnListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in the constructor's parameter order: 4 delete, 3 edit, 2 view12, 1 view9.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (View) bindings[3]
            , (View) bindings[2]
            , (View) bindings[1]
           );
        // The root is kept privately, since the base class exposes only the four child views.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single bit 0x1 only marks that a full rebind is pending.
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
            // Returns true for any id without storing the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the bits ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // flag mapping
        //  flag 0 (0x1L): null
    //  flag mapping end
}
