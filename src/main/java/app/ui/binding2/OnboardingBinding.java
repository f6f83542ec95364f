/*
 * Data-binding class for the onboarding content, mapped into four slots. Slot 1 is a container
 * holding an included layout, whose own binding lands in slot 2, and slot 3 is an action text
 * view. The included GenericWelcomeBinding is registered as a child. Invalidation, pending checks,
 * lifecycle owner and execution are all forwarded to it, so parent and child refresh together.
 * Changes reported by the child set bit 0x1, and a full invalidation sets bit 0x2.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

public class OnboardingBinding extends ContentWelcomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // One layout is included inside slot 1. Its name comes from StringVault, its binding goes
        // to slot 2 and it is inflated from the given layout resource.
        sIncludes.setIncludes(1, 
            new String[] {StringVault.decryptSafe("82399")},
            new int[] {2},
            new int[] { R.layout.core5_generic_fragment_onboarding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_detail__action, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public OnboardingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public OnboardingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; the single observed field is the included binding, as
        // local field 0.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (app.ui.binding2.GenericWelcomeBinding) bindings[2]
            );
        // The root coordinator is given a tag from StringVault instead of having its tag cleared
        // like mboundView1.
        this.contentCoordinator.setTag(StringVault.decryptSafe("82400"));
        // Registers genericWelcome as a contained child of this binding.
        setContainedBinding(this.genericWelcome);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 rather than OR-ing them, then invalidates the child
                // as well.
                mDirtyFlags = 0x2L;
        }
        genericWelcome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (genericWelcome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        genericWelcome.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is genericWelcome; any other id returns false.
                return onChangeGenericWelcome((app.ui.binding2.GenericWelcomeBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGenericWelcome(app.ui.binding2.GenericWelcomeBinding GenericWelcome, int fieldId) {
        // Only fieldId 0 marks this binding dirty. Other child field changes return false and
        // leave the flags unchanged.
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        // Clears the flags first, then runs the child's pending bindings.
        executeBindingsOn(genericWelcome);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id without storing anything.
        return true;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): genericWelcome
        flag 1 (0x2L): null
    flag mapping end*/
}
