/*
 * Concrete binding for the search fragment layout. Static tables tell mapBindings which slot each
 * view lands in, and the constructor stores those views, links the included search bar as a
 * contained binding and marks everything dirty. mDirtyFlags is guarded by synchronized(this):
 * invalidateAll and onFieldChange set bits in it, and executeBindings takes and clears them. When
 * bit 0x2 is set, executeBindings applies the hint; it then always runs the search bar's own
 * bindings. Invalidation and the lifecycle owner are forwarded to cardView3 so both bindings stay
 * in step.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.BR;

public class DeliveryFragmentSearchBindingImpl extends DeliveryFragmentSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in all: 0 is the root, 1 is the delivery_component_search_bar include and 2
        // is the ic_nav_back view registered in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"delivery_component_search_bar"},
            new int[] {1},
            new int[] {mx.com.lanlevo.core41.delivery.R.layout.delivery_component_search_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.ic_nav_back, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeliveryFragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the Object[] that the private
        // constructor unpacks by those slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeliveryFragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, which onFieldChange maps to cardView3. The casts follow
        // the slot numbers from the static tables: the include is bindings[1] and the back view is
        // bindings[2].
        super(bindingComponent, root, 1
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentSearchBarBinding) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Registers cardView3 as a child binding so its changes are routed through this one.
        setContainedBinding(this.cardView3);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first executeBindings applies the hint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The initial all-ones value becomes exactly 0x2, the
                // only bit that triggers the hint.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well because executeBindings flushes it through
        // executeBindingsOn.
        cardView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings flushes the
        // child in the same pass.
        if (cardView3.hasPendingBindings()) {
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
        cardView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardView3((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentSearchBarBinding) object, fieldId);
        }
        // Any slot other than 0 returns false, so no rebind follows.
        return false;
    }
    private boolean onChangeCardView3(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentSearchBarBinding CardView3, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a specific field id returns false.
        // Bit 0x1 alone does not reapply the hint: with mDirtyFlags at 0x1, 0x1 & 0x2 is 0, so
        // only the child's bindings run.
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
            // Copies and clears the flags under the lock, so bits set by another thread while
            // bindings run are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The hint is a fixed literal, so it only needs setting after an invalidateAll.
            this.cardView3.setHint("Que deseas buscar?");
        }
        // Runs the search bar's pending bindings in the same pass, after the hint has been set on
        // it.
        executeBindingsOn(cardView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardView3
        flag 1 (0x2L): null
    flag mapping end*/
}
