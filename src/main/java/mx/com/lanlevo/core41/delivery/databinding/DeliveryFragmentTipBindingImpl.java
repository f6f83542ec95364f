/*
 * Implements the tip binding. A static table places each id'd view into a 14-slot array, the
 * included button layout becomes the child btnPayCheckout, and the constructor hands the slots
 * over in the base parameter order. mDirtyFlags is guarded by synchronizing on this binding. Bit
 * 0x1 marks a whole change of the child and bit 0x2 a full invalidation. executeBindings writes
 * the button's fixed label only after a full invalidation and executes the child on every pass.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import mx.com.lanlevo.core41.delivery.BR;

public class DeliveryFragmentTipBindingImpl extends DeliveryFragmentTipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ConstraintLayout in slot 1 hosts the button layout, whose binding goes into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"delivery_component_button_action"},
            new int[] {3},
            new int[] {mx.com.lanlevo.core41.delivery.R.layout.delivery_component_button_action});
        // Slot 2 holds the loading view and slots 4 to 13 the other id'd views; slot 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.loading, 2);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.ic_nav_exit_app, 4);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.iv_track_state_ilustration, 5);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.textView14, 6);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.textView15, 7);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.rv_tip, 8);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_other_tip, 9);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.label_tip, 10);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_tip, 11);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.line, 12);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_total, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public DeliveryFragmentTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DeliveryFragmentTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: index 0 is btnPayCheckout, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding) bindings[3]
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Registers the button binding as part of this one before the first invalidation below.
        setContainedBinding(this.btnPayCheckout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 alone, dropping any pending 0x1, then invalidates
                // the child too so both rebind.
                mDirtyFlags = 0x2L;
        }
        btnPayCheckout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding's flags are nonzero or the child has work of its own.
        if (btnPayCheckout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtnPayCheckout((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnPayCheckout(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding BtnPayCheckout, int fieldId) {
        // Only a whole-object change sets 0x1; other field ids report no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the child so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        btnPayCheckout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock; bits set after this point wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the label is set. A later 0x1 alone
        // skips the label and only re-executes the child.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnPayCheckout.setBtnText("Agregar");
        }
        executeBindingsOn(btnPayCheckout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnPayCheckout
        flag 1 (0x2L): null
    flag mapping end*/
}
