/*
 * Connects a header layout holding a back-navigation button and an included search-text layout to
 * their views, and forwards binding work to that included binding. The constructor maps the
 * inflated view tree into a three-slot array, hands the slots to the parent class, registers the
 * included binding as contained and then marks everything dirty. Invalidation, pending checks,
 * lifecycle owner and execution are passed on to the included binding, while a change it reports
 * only sets a local dirty bit.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.strings.StringVault;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class DeliveryComponentHeaderSearchBindingImpl extends DeliveryComponentHeaderSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: index 0 is the root ConstraintLayout, index 1 the included search layout
        // and index 2 the back button.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root at index 0 includes one layout, identified by the tag string looked up here,
        // and that layout's binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {StringVault.get("103555")},
            new int[] {1},
            new int[] { R.layout.delivery__component_search_text});
        sViewsWithIds = new SparseIntArray();
        // The back button is found by its view id rather than by a tag, and it lands in slot 2.
        sViewsWithIds.put(R.id.ic_nav_back, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeliveryComponentHeaderSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeliveryComponentHeaderSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved: field 0 is the included search binding, which onFieldChange
        // matches as case 0.
        super(bindingComponent, root, 1
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton) bindings[2]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentSearchTextBinding) bindings[1]
            );
        // Registers the child so that its changes reach onFieldChange and its bindings run
        // together with this one.
        setContainedBinding(this.inSearchComponent);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here; the child is invalidated right after, so its pending
                // work is tracked in its own flags.
                mDirtyFlags = 0x2L;
        }
        inSearchComponent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, even when this binding's own flags are
        // clear.
        if (inSearchComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set and nothing is stored, so callers get true for every variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so that the included layout observes the same lifecycle.
        inSearchComponent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInSearchComponent((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentSearchTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInSearchComponent(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentSearchTextBinding InSearchComponent, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id returns false and
        // leaves the flags alone.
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
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change arriving during
            // the child's execution sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(inSearchComponent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inSearchComponent
        flag 1 (0x2L): null
    flag mapping end*/
}
