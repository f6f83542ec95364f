/*
 * Concrete binding for the discover-business layout: it maps the inflated tree into eight slots,
 * passes the views to the base class and keeps the included button binding in step. Dirty bits in
 * a long, guarded by synchronized(this), are set by invalidateAll and by change callbacks, and
 * executeBindings takes and clears them in one locked step. The only value it writes is the
 * button's fixed text on a full rebind; the included binding then executes its own pending work.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class DeliveryFragmentDiscoverBusinessBindingImpl extends DeliveryFragmentDiscoverBusinessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 receives the binding of the included button layout,
        // matching the cast of bindings[1] in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"delivery_component_button_action"},
            new int[] {1},
            new int[] {R.layout.delivery_component_button_action});
        // Views with ids take slots 2 through 7; together with slots 0 and 1 this fills the eight
        // slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.DeliveryResourceIds.rv_discover_business, 2);
        sViewsWithIds.put(R.DeliveryResourceIds.iv_principal_business_logo, 3);
        sViewsWithIds.put(R.DeliveryResourceIds.tv_principal_business_name, 4);
        sViewsWithIds.put(R.DeliveryResourceIds.tv_principal_business_description, 5);
        sViewsWithIds.put(R.DeliveryResourceIds.rv_indicator, 6);
        sViewsWithIds.put(R.DeliveryResourceIds.guide, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeliveryFragmentDiscoverBusinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeliveryFragmentDiscoverBusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included button binding, observed as local field id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliverySliderIndicator) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the included binding so its changes and rebind requests go through this
        // binding.
        setContainedBinding(this.btnPrincipalBusinessShow);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its next pass is also a full rebind.
        btnPrincipalBusinessShow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts even when this binding's own flags are zero.
        if (btnPrincipalBusinessShow.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        btnPrincipalBusinessShow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtnPrincipalBusinessShow((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnPrincipalBusinessShow(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding BtnPrincipalBusinessShow, int fieldId) {
        // Only a change reported as BR._all marks bit 0; any other field id returns false and
        // leaves the flags untouched.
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
            // Reading and clearing under one lock means a bit set by another thread after this
            // point waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2, so the text is set; if only the included
        // binding changed, the flags are 0x1 and the text is left as is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnPrincipalBusinessShow.setBtnText("Conócelo");
        }
        // Runs even when no bit was set, so pending work inside the included binding is always
        // flushed with this one.
        executeBindingsOn(btnPrincipalBusinessShow);
    }
    // dirty flag: bit 0 marks a change in the included button binding, bit 1 a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
