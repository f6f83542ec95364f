/*
 * Concrete binding for the location snippet: it maps the inflated views, records which bindable
 * strings changed in a bit mask, and copies them into two text views when executeBindings runs.
 * Each setter stores its value, sets its bit, notifies property observers and requests a rebind.
 * executeBindings takes and clears the mask under the lock, then updates only the views whose own
 * bit or the full-refresh bit is set. mDirtyFlags is the state shared between the setters and
 * executeBindings, and every access to it synchronizes on this.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class DeliveryComponentAddressDetailLocationSnipetBindingImpl extends DeliveryComponentAddressDetailLocationSnipetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views with no binding expression to their slots in the bindings array, after the
     * bound views in slots 0 to 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_action_edit_address_type, 3);
        sViewsWithIds.put(R.id.divider_address_type, 4);
    }

    public DeliveryComponentAddressDetailLocationSnipetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 5-slot array, one slot for each view this binding
        // references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeliveryComponentAddressDetailLocationSnipetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields because title and value are plain strings. The slots
        // are reordered to match the superclass parameter order, with the divider in slot 4 and
        // the edit icon in slot 3.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (View) bindings[3]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clears the tags that marked the bound views for mapBindings. setRootTag then stores this
        // binding on the root view.
        this.labelAddressPhone.setTag(null);
        this.root.setTag(null);
        this.tvAddressType.setTag(null);
        setRootTag(root);
        // Forces the first pass to write both text views even though no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It falls inside both masks tested in
                // executeBindings (0x5 and 0x6), so every view is rewritten. The value is assigned
                // rather than OR-ed in because it already covers every other bit.
                mDirtyFlags = 0x4L;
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

    /**
     * Untyped entry point keyed by BR ids. It returns false for any id this layout does not
     * declare. A non-String value throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.value == variableId) {
            setValue((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 marks title. Setting it under the lock keeps it from being lost if
            // executeBindings is clearing the mask at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String value = mValue;
        // 0x5 is the title bit 0x1 plus the full-refresh bit 0x4. For example, after only
        // setValue, dirtyFlags is 0x2 and 0x2 & 0x5 is 0, so the phone label is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.labelAddressPhone, title);
        }
        // 0x6 is the value bit 0x2 plus the full-refresh bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddressType, value);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): value
        flag 2 (0x4L): null
    flag mapping end*/
}
