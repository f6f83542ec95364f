/*
 * Fills the icon-label layout: setLefticon and setCenterlabel store a value, set a dirty bit,
 * notify observers and request a rebind, and executeBindings later copies the stored values into
 * the views. Bits 0x1 and 0x2 track the two values and 0x4 marks a full refresh, so a pass touches
 * only the views whose inputs changed. The flags are read and cleared under the object's lock,
 * while the values are read without it.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.com.lanlevo.core41.delivery.BR;

public class DeliveryComponentIconLabelNextBindingImpl extends DeliveryComponentIconLabelNextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only view4 is looked up by id, into slot 3; mapBindings fills slots 0 to 2 from the rest
        // of the tree.
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.view4, 3);
    }

    public DeliveryComponentIconLabelNextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeliveryComponentIconLabelNextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Clears the tags of the three views mapBindings found outside the id table; view4,
        // matched by id, is left as is.
        this.btnShipAddress.setTag(null);
        this.textView2.setTag(null);
        this.view3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Routes a BR id to its typed setter; an id for neither value returns false, and a value
        // of the wrong type fails the cast with a ClassCastException.
        if (BR.lefticon == variableId) {
            setLefticon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.centerlabel == variableId) {
            setCenterlabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLefticon(@Nullable android.graphics.drawable.Drawable Lefticon) {
        this.mLefticon = Lefticon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified after the field is already updated, and before the rebind is
        // requested.
        notifyPropertyChanged(BR.lefticon);
        super.requestRebind();
    }
    @Override
    public void setCenterlabel(@Nullable String Centerlabel) {
        this.mCenterlabel = Centerlabel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.centerlabel);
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
        android.graphics.drawable.Drawable lefticon = mLefticon;
        String centerlabel = mCenterlabel;

        // 0x6 joins the label bit and the full-refresh bit: after only setLefticon the flags are
        // 0x1, 0x1 & 0x6 is 0, and the text is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, centerlabel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The drawable goes in as view3's background, not as a TextView drawable; a null value
            // is passed through to the adapter.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.view3, lefticon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lefticon
        flag 1 (0x2L): centerlabel
        flag 2 (0x4L): null
    flag mapping end*/
}
