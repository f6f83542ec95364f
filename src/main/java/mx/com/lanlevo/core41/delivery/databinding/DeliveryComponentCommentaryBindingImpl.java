/*
 * Concrete binding for the commentary layout. Its constructor finds the views once through
 * mapBindings, using a table from view ids to slot indices, and hands them to the parent's fields.
 * The layout has no variables or observed fields, so mDirtyFlags is the only state. invalidateAll
 * sets that flag and requests a rebind, executeBindings clears it, and hasPendingBindings reads
 * it, each under the instance lock.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.com.lanlevo.core41.delivery.R;

public class DeliveryComponentCommentaryBindingImpl extends DeliveryComponentCommentaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is not listed
        // because mapBindings fills it with the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_user, 1);
        sViewsWithIds.put(R.id.name_user, 2);
        sViewsWithIds.put(R.id.view8, 3);
        sViewsWithIds.put(R.id.tv_raiting, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.txt_body, 6);
        sViewsWithIds.put(R.id.view2, 7);
    }
    /**
     * All bits set, so a new binding reports pending work even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public DeliveryComponentCommentaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 covers slots 0 to 7: the root plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeliveryComponentCommentaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sViewsWithIds, not parameter order. For example, tvRaiting takes slot 4
        // and view8 takes slot 3. Local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[3]
            );
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // A single bit is enough because no variables need separate flags.
                    mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules executeBindings.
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
            // Returns true for any variableId and ignores the value.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No values are pushed to views, so clearing the flag is the whole pass; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever asks for a rebind.
        return false;
    }
}
