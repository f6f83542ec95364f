/*
 * Data binding for a welcome screen that nests an included onboarding layout as a child binding
 * and wraps one view with a view binding. The static tables tell mapBindings which slots to fill,
 * the constructor passes them to the base class, and the child is registered so its changes mark
 * this binding dirty. Invalidation, pending checks, lifecycle owner and execution are forwarded to
 * the child, so the pair behaves as one unit.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import mx.vellarel.le27fa135.zoomview.CustomStatusView;

public class OnboardingBindingImpl extends RevolvingCreditWelcomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits inside the view at slot 1, and its binding lands in slot 3 of the
        // nine-slot array, which the constructor casts to GenericWelcomeBinding.
        sIncludes.setIncludes(1,
                new String[] {StringVault.decryptSafe("82120")},
                new int[] {3},
                new int[] {R.layout.core5_generic_fragment_onboarding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tp_pay_data, 2);
        sViewsWithIds.put(R.id.content_detail__action, 4);
        sViewsWithIds.put(R.id.txt_terms_conditions, 5);
        sViewsWithIds.put(R.id.txt_privacy, 6);
        sViewsWithIds.put(R.id.txt_sics, 7);
        sViewsWithIds.put(R.id.zalvifen_curtanin_data, 8);
    }
    // bit 0: the included welcome layout changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView1;

    public OnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public OnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the included binding being field 0. Slot 2
        // is wrapped with BottomCardBinding.bind only when mapping found a view there; otherwise
        // null is passed.
        super(bindingComponent, root, 1
            , (CoordinatorLayout) bindings[0]
            , (TextView) bindings[4]
            , (GenericWelcomeBinding) bindings[3]
            , (bindings[2] != null) ? BottomCardBinding.bind((View) bindings[2]) : null
            , (View) bindings[8]
            , (CustomStatusView) bindings[6]
            , (CustomStatusView) bindings[7]
            , (CustomStatusView) bindings[5]
            );
        this.contentCoordinator.setTag(StringVault.decryptSafe("82121"));
        // Registers the included binding with this one so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.genericWelcome);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit and also invalidates the child, since a rebind here
                // must refresh the included layout too.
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
        // A pending change in the child counts as pending here even when this binding's own flags
        // are clear.
        if (genericWelcome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so both bindings observe under one lifecycle.
        genericWelcome.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGenericWelcome((GenericWelcomeBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGenericWelcome(GenericWelcomeBinding GenericWelcome, int fieldId) {
        switch (fieldId) {
           // Field id 0 marks a general change in the child: it sets bit 0x1 and returns true so a
           // rebind follows; any other field id is ignored.
           case 0 : { 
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
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // Clears the flags first, then runs the child's pending bindings so the included layout is
        // refreshed in the same pass.
        executeBindingsOn(genericWelcome);
    }
}
