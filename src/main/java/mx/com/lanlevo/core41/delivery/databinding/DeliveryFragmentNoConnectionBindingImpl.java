/*
 * Concrete binding for the no-connection layout, with no observed fields and no binding
 * expressions. The constructor maps four slots, the linear root at 0 and three id-found views at 1
 * to 3, then invalidates. executeBindings only clears the single dirty bit, so hasPendingBindings
 * turns false after the first pass and stays false until invalidateAll runs again.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.com.lanlevo.core41.delivery.R;

public class DeliveryFragmentNoConnectionBindingImpl extends DeliveryFragmentNoConnectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so sIncludes stays null and only id lookups fill slots 1
        // to 3.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mScrollContent, 1);
        sViewsWithIds.put(R.id.soundbox__help_optic_cable, 2);
        sViewsWithIds.put(R.id.wifi_totalplay__next, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout linearRoot;

    private long mDirtyFlags = -1;

    public DeliveryFragmentNoConnectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeliveryFragmentNoConnectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange returns false
        // for every input.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (mx.com.lanlevo.widget.HTMLTextView) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.linearRoot = (android.widget.LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since there is no finer-grained change to track.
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
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no view value here depends on data.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
