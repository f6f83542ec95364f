/*
 * Concrete binding for the general search layout. Static tables map the view tree into six slots,
 * and the constructor unpacks them, registers the three included bindings as children and marks
 * everything dirty. mDirtyFlags is guarded by synchronized(this): onFieldChange sets one bit per
 * child and invalidateAll sets bit 0x8. executeBindings clears the flags and flushes each child
 * with executeBindingsOn without reading the bits, because this binding sets no values of its own.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each fan out to all three children.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.BR;

public class DeliveryFragmentSearchGeneralBindingImpl extends DeliveryFragmentSearchGeneralBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is loading, 2 is the header include, 3 the content include,
        // 4 the empty-search include and 5 is rc_search_items_list.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The three arrays are parallel: the include name, its slot and its layout id share an
        // index. All three includes sit inside slot 0, the root.
        sIncludes.setIncludes(0, 
            new String[] {"delivery__component_header_search", "delivery__component_content_search", "delivery_component_empty_search"},
            new int[] {2, 3, 4},
            new int[] {mx.com.lanlevo.core41.delivery.R.layout.delivery__component_header_search,
                mx.com.lanlevo.core41.delivery.R.layout.delivery__component_content_search,
                mx.com.lanlevo.core41.delivery.R.layout.delivery_component_empty_search});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.loading, 1);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.rc_search_items_list, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeliveryFragmentSearchGeneralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the six-element array that the private constructor unpacks by slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeliveryFragmentSearchGeneralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, matching cases 0 to 2 in onFieldChange. The array order differs
        // from the parameter order: loading is the fourth argument but comes from bindings[1],
        // while the includes come from bindings[2] to bindings[4].
        super(bindingComponent, root, 3
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentHeaderSearchBinding) bindings[2]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentContentSearchBinding) bindings[3]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentEmptySearchBinding) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Each include is registered as a child so its changes are routed through this binding.
        setContainedBinding(this.header);
        setContainedBinding(this.inSearchComponent);
        setContainedBinding(this.inSearchNotFound);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x8 alone. The children's state is handled by their
                // own invalidateAll calls that follow.
                mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        inSearchComponent.invalidateAll();
        inSearchNotFound.invalidateAll();
        // One rebind request is made after all three children have been marked.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's flags first, then each child in turn, and returns true at the
            // first pending one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (inSearchComponent.hasPendingBindings()) {
            return true;
        }
        if (inSearchNotFound.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        inSearchComponent.setLifecycleOwner(lifecycleOwner);
        inSearchNotFound.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot-to-child map: 0 is header (bit 0x1), 1 is inSearchNotFound (0x2) and 2 is
        // inSearchComponent (0x4). The slot numbers do not follow the field declaration order, and
        // any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentHeaderSearchBinding) object, fieldId);
            case 1 :
                return onChangeInSearchNotFound((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentEmptySearchBinding) object, fieldId);
            case 2 :
                return onChangeInSearchComponent((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentContentSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentHeaderSearchBinding Header, int fieldId) {
        // Only BR._all marks the child dirty; a specific field id returns false and requests
        // nothing. The two handlers below follow the same rule with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInSearchNotFound(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentEmptySearchBinding InSearchNotFound, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInSearchComponent(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentContentSearchBinding InSearchComponent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit without reading it. Flags of 0x8 after invalidateAll, or 0x5 after
            // header and inSearchComponent changes, lead to the same three child flushes.
            mDirtyFlags = 0;
        }
        // Children are flushed in a fixed order: header, then inSearchComponent, then
        // inSearchNotFound.
        executeBindingsOn(header);
        executeBindingsOn(inSearchComponent);
        executeBindingsOn(inSearchNotFound);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): inSearchNotFound
        flag 2 (0x4L): inSearchComponent
        flag 3 (0x8L): null
    flag mapping end*/
}
