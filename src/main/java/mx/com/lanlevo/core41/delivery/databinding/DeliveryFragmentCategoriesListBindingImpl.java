/*
 * Binds a single title string into the included header of the categories list. mapBindings fills
 * five slots: 0 is the root, 1 an inner ConstraintLayout hosting the header include, 2 the header
 * binding, and 3 and 4 the scroll view and RecyclerView by id. invalidateAll sets bit 0x2 and
 * invalidates the header, while a whole-object change from the header sets bit 0x1.
 * executeBindings resolves the title from StringVault and sets it only when bit 0x2 is present. It
 * then flushes the header's own bindings.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringVault;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class DeliveryFragmentCategoriesListBindingImpl extends DeliveryFragmentCategoriesListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include hangs off slot 1, the inner layout, not the root, and its binding lands in
        // slot 2. The 5 above must equal the size given to mapBindings.
        sIncludes.setIncludes(1, 
            new String[] {StringVault.decryptSafe("103632")},
            new int[] {2},
            new int[] {R.layout.delivery__component_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.rc_categories_list, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public DeliveryFragmentCategoriesListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeliveryFragmentCategoriesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (DeliveryComponentHeaderBinding) bindings[2]
            , (RecyclerView) bindings[4]
            , (NestedScrollView) bindings[3]
            );
        // Links the header to this binding, so the header's rebind requests go through this one.
        setContainedBinding(this.header);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated together with this binding, so the next pass rebinds both.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData inside the header observes the same owner as this layout.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((DeliveryComponentHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(DeliveryComponentHeaderBinding object, int fieldId) {
        // Only a BR._all change marks the header dirty; property-level changes return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // headerCancel stays null unless bit 0x2 is set, and the setter below is guarded by
            // the same test, so null never reaches setTitle.
            String headerCancel = null;

        if ((dirtyFlags & 0x2L) != 0) {
            headerCancel = StringVault.decryptSafe("103633");
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: with flags 0x1 (header changed), 0x1 & 0x2 is 0, so the title is not reset
            // and only the header's own bindings run.
            this.header.setTitle(headerCancel);
        }
        // Runs on every pass, whatever the flags, so changes made inside the header are applied.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
