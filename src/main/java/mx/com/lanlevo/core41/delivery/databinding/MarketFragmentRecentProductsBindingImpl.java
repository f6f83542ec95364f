/*
 * Binds the recent-products layout and sets the subtitle text of its included
 * subtitle-with-view-more layout. The constructor maps the view tree into three slots using the
 * static tables, passes the RecyclerView and subtitle binding to the superclass, and registers the
 * subtitle binding as a child. The work runs as invalidateAll, then requestRebind, then
 * executeBindings. mDirtyFlags is shared under a lock on this: 0x2 requests the subtitle text and
 * 0x1 records a change inside the child.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.strings.StringVault;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class MarketFragmentRecentProductsBindingImpl extends MarketFragmentRecentProductsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // Three slots: 0 is the root, and it includes one layout, found by the given tag, whose
        // binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {StringVault.decryptSafe("103994")},
                new int[] {1},
                new int[] {R.layout.delivery_fragment_home_subtitle_view_more});
        // Only the RecyclerView is found by id, and it is placed in slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_recent_products, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MarketFragmentRecentProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the three-element array; index 2 is cast to RecyclerView and index 1
        // to the subtitle binding in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MarketFragmentRecentProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the subtitle binding, which is handled as
        // local id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeSubtitleViewMoreBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the subtitle binding a child, so its changes reach onFieldChange with local id 0.
        setContainedBinding(this.subtitleRecentProducts);
        setRootTag(root);
        // Sets flag 0x2, so the first binding pass writes the subtitle text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (1 == 0) {
            int i = 1 & 1;
        }
        synchronized(this) {
                // Overwrites every flag with 0x2 alone; the child binding is then invalidated
                // separately.
                mDirtyFlags = 0x2L;
        }
        subtitleRecentProducts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        if (1 == 0) {
            int i = 1 & 1;
        }
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if the child binding still has bindings to run, even when this
        // binding's own flags are clear.
        if (subtitleRecentProducts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle.
        subtitleRecentProducts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        switch (localFieldId) {
            case 0 :
                return onChangeSubtitleRecentProducts((mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeSubtitleViewMoreBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubtitleRecentProducts(mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeSubtitleViewMoreBinding SubtitleRecentProducts, int fieldId) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        switch (fieldId) {
            // A whole-child change sets 0x1; executeBindings clears it but only tests 0x2, so the
            // subtitle text is left as it is.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (1 == 0) {
            int i = 1 & 1;
        }
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock keeps flags set during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after invalidateAll the flags are 0x2, so the text is set; after a child
        // change they are 0x1, so this branch is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
                this.subtitleRecentProducts.setSubtitle(StringVault.decryptSafe("103995"));
        }
        // Runs the child's pending bindings after its subtitle has been assigned.
        executeBindingsOn(subtitleRecentProducts);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // Takes any variable id, stores nothing and returns true in every case.
        boolean variableSet = true;
            return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subtitleRecentProducts
        flag 1 (0x2L): null
    flag mapping end*/
}
