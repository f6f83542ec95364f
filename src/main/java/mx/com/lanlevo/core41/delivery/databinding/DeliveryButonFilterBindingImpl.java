/*
 * Concrete binding that copies the textFilter variable into tvFilterName. setTextFilter, or
 * setVariable with the textFilter id, stores the string, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the flags under the lock. It calls
 * TextViewBindingAdapter.setText when bit 0x1 or the invalidate-all bit 0x2 is set. So the
 * TextView changes only when bindings run, not when the setter returns.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.com.lanlevo.core41.delivery.BR;

public class DeliveryButonFilterBindingImpl extends DeliveryButonFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts ic_search in slot 2 of the bindings array. The constructor reads the root from slot
        // 0 and tvFilterName from slot 1, so the slot size of 3 passed to mapBindings must cover
        // them.
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.ic_search, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeliveryButonFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeliveryButonFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFilterName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. On its own it makes executeBindings rewrite the
                // text, even if textFilter was never set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this layout has no such variable. A
        // non-String value for textFilter throws ClassCastException at the cast.
        if (BR.textFilter == variableId) {
            setTextFilter((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextFilter(@Nullable String TextFilter) {
        this.mTextFilter = TextFilter;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear flags, so
            // a change is not lost between the two.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textFilter);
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
        java.lang.String textFilter = mTextFilter;
        // 0x3 covers both bits: a changed textFilter (0x1) or a full invalidate (0x2). Example:
        // right after the constructor the flags are 0x2, so the first pass writes the current
        // text, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterName, textFilter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textFilter
        flag 1 (0x2L): null
    flag mapping end*/
}
