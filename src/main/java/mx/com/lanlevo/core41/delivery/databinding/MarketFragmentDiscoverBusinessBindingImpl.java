/*
 * Concrete binding for the discover-business layout. mapBindings gathers 7 slots from the root,
 * the constructor passes them to the parent's typed fields, and the included action-button binding
 * is registered as contained. executeBindings also pushes a fixed label into that button binding
 * whenever a full refresh is pending. mDirtyFlags holds two bits: bit 0 for a whole-object change
 * of the button binding, and bit 1 for invalidation. Because the field starts with all bits set,
 * the first pass sets the label.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.StringVault;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.braretro.ui.recycler.CustomRecyclerView;
import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.customviews.MarketSliderIndicator;

public class MarketFragmentDiscoverBusinessBindingImpl extends MarketFragmentDiscoverBusinessBinding {

    /**
     * Records that the root, slot 0, includes the delivery_component_button_action layout, whose
     * binding is placed in slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 slots: the root, the included button, and five id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {StringVault.getString("103706")},
            new int[] {1}, 
            new int[] {R.layout.delivery_component_button_action});
        // Slot numbers must agree with the constructor's casts. For example, rv_indicator is slot
        // 6, which is cast to MarketSliderIndicator.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_discover_business, 2);
        sViewsWithIds.put(R.id.iv_principal_business_logo, 3);
        sViewsWithIds.put(R.id.tv_principal_business_name, 4);
        sViewsWithIds.put(R.id.tv_principal_business_description, 5);
        sViewsWithIds.put(R.id.rv_indicator, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MarketFragmentDiscoverBusinessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MarketFragmentDiscoverBusinessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. The logo is slot 3 but
        // comes second, and the recycler is slot 2 but comes third.
        super(bindingComponent, root, 1
            , (DeliveryComponentButtonActionBinding) bindings[1]
            , (SimpleDraweeView) bindings[3]
            , (CustomRecyclerView) bindings[2]
            , (MarketSliderIndicator) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Without this registration, changes to the button binding would not reach
        // onChangeBtnPrincipalBusinessShow.
        setContainedBinding(this.btnPrincipalBusinessShow);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Leaves only bit 1 set, which is exactly the bit that makes executeBindings resend
            // the button text.
            mDirtyFlags = 0x2L;
        }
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
        // The included button's pending work counts as pending here.
        if (btnPrincipalBusinessShow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is ignored and reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included button observes the same lifecycle owner.
        btnPrincipalBusinessShow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the button binding, is observed. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnPrincipalBusinessShow((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnPrincipalBusinessShow(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding BtnPrincipalBusinessShow, int fieldId) {
        // Only a whole-object change marks bit 0. A single-property change is left to the button's
        // own binding.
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
            // The flags are snapshotted and cleared under the lock so that changes raised during
            // this pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The label is set only when bit 1 is set. With flags 0x1 (button changed), 0x1 & 0x2 is
        // 0, so the text is left alone. With 0x3, it is reset.
        if ((dirtyFlags & 0x2L) != 0) {
            btnPrincipalBusinessShow.setBtnText(app.strings.StringVault.getString("103707"));
        }
        // Runs after setBtnText so the new label is applied within this same pass.
        executeBindingsOn(btnPrincipalBusinessShow);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnPrincipalBusinessShow
        flag 1 (0x2L): null
    flag mapping end*/
}
