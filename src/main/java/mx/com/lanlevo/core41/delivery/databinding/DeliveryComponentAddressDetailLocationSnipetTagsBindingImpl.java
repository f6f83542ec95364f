/*
 * Concrete binding for the tags snippet: it maps three views and copies title into the header
 * label. setTitle stores the string, sets bit 0x1 under the lock, notifies observers and requests
 * a rebind. executeBindings snapshots and clears mDirtyFlags under the same lock, then writes the
 * header when the title bit or the full-refresh bit is set. The root layout is held privately
 * because the superclass has no field for it.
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
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryChipsAddressTags;

public class DeliveryComponentAddressDetailLocationSnipetTagsBindingImpl extends DeliveryComponentAddressDetailLocationSnipetTagsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The chips view has no binding expression, so it is located by id into slot 2.
        sViewsWithIds.put(R.id.cv_chips_tags, 2);
    }
    /**
     * Root ConstraintLayout, held only so its marker tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public DeliveryComponentAddressDetailLocationSnipetTagsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: root 0, header 1, chips 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeliveryComponentAddressDetailLocationSnipetTagsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields. The chips view is slot 2 and the header slot 1.
        super(bindingComponent, root, 0
            , (DeliveryChipsAddressTags) bindings[2]
            , (TextView) bindings[1]
            );
        this.labelHeader.setTag(null);
        // The root is read from slot 0 because the superclass constructor takes no root parameter.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With a single variable, the full-refresh bit is 0x2. It falls inside the 0x3
                // mask in executeBindings, so the header is rewritten.
                mDirtyFlags = 0x2L;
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
        // Only title is recognised. Any other id returns false, and a non-String argument throws
        // ClassCastException.
        if (BR.title == variableId) {
            setTitle((String) variable);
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
            // Bit 0x1 marks title. It is set under the lock so a concurrent executeBindings cannot
            // drop it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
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
        // 0x3 is the title bit 0x1 plus the full-refresh bit 0x2. For example, after only
        // setTitle, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the header updates.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelHeader, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
