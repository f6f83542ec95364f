/*
 * Concrete binding for the image variant: it maps four views and writes title into the phone label
 * when the binding framework runs executeBindings. setTitle stores the string, sets bit 0x1 under
 * the lock, notifies observers and requests a rebind. executeBindings swaps the mask to 0 under
 * the same lock and acts on the snapshot. invalidateAll sets the full-refresh bit so the next pass
 * rewrites the label.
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

public class DeliveryComponentAddressDetailLocationSnipetImgBindingImpl extends DeliveryComponentAddressDetailLocationSnipetImgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Both action views carry no binding expression; they take slots 2 and 3, after the root
        // and the label.
        sViewsWithIds.put(R.id.ic_action_add_delivery_instructions, 2);
        sViewsWithIds.put(R.id.ic_action_edit_address_type, 3);
    }

    public DeliveryComponentAddressDetailLocationSnipetImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: root 0, label 1, then the two ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeliveryComponentAddressDetailLocationSnipetImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields. The add-instructions view is slot 2 and the edit icon
        // slot 3, in superclass parameter order.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Only the label and the root are bound, so only their marker tags are cleared. setRootTag
        // stores this binding on the root.
        this.labelAddressPhone.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It lies inside the 0x5 mask used in
                // executeBindings, so the next pass rewrites the label.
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
            // Bit 0x1 marks title as changed for the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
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
            // Clearing the mask inside the lock means a setter that runs after this point sets a
            // fresh bit and gets another pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // 0x5 combines the title bit 0x1 with the full-refresh bit 0x4. For example, dirtyFlags
        // 0x4 from invalidateAll gives 0x4 & 0x5 = 0x4, so the label is written.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.labelAddressPhone, title);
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
