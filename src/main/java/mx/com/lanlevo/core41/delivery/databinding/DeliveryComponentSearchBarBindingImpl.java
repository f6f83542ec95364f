/*
 * Binds a search-bar layout whose root is a Material card and pushes an optional hint string into
 * the EditText exposed as inputSearch. setHint stores the value, sets dirty bit 0x1 and schedules
 * a rebind. executeBindings later copies and clears the dirty bits under the lock, and applies the
 * hint when bit 0x1 or 0x2 is set. The constructor ends with invalidateAll, so the first binding
 * pass writes the hint even while it is still null.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class DeliveryComponentSearchBarBindingImpl extends DeliveryComponentSearchBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the ic_search view is located by id, into slot 2; slot 0 is the root card and slot
        // 1 the search input.
        sViewsWithIds.put(R.id.ic_search, 2);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public DeliveryComponentSearchBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 3-slot array using the slot
        // indexes registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeliveryComponentSearchBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        // These views were tagged only so mapping could find them, and the tags are cleared once
        // they are captured.
        this.inputSearch.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 replaces all other bits; because executeBindings tests mask 0x3,
                // this alone forces the hint to be re-applied.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.hint is left unhandled and reported as false, so the caller knows
        // the variable was not consumed.
        boolean variableSet = true;
        if (BR.hint == variableId) {
            setHint((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            // Marking before requestRebind means the scheduled pass sees the hint as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setHint arriving during this pass sets a
            // fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hint = mHint;
        // For example, after setHint("x") dirtyFlags is 0x1 and 0x1 & 0x3 is non-zero, so the hint
        // is written; on a pass with no change dirtyFlags is 0 and the EditText is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
                this.inputSearch.setHint(hint);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hint
        flag 1 (0x2L): null
    flag mapping end*/
}
