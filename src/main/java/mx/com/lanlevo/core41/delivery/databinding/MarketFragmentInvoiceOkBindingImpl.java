/*
 * Concrete binding for the invoice-ok layout, holding one contained button binding and writing its
 * fixed text. invalidateAll sets bit 0x2 and invalidates the button. onFieldChange sets bit 0x1
 * when the button binding reports a whole-object change. executeBindings clears the flags under
 * the lock, writes the text only when 0x2 was set, and then runs the button's own pending
 * bindings.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class MarketFragmentInvoiceOkBindingImpl extends MarketFragmentInvoiceOkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is the included button layout, and 2 to 4 are the image
        // view and the two text views located by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"delivery_component_button_action"},
            new int[] {1},
            new int[] {mx.com.lanlevo.core41.delivery.R.layout.delivery_component_button_action});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.DeliveryResourceIds.ic_ok, 2);
        sViewsWithIds.put(R.DeliveryResourceIds.textView30, 3);
        sViewsWithIds.put(R.DeliveryResourceIds.textView19, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MarketFragmentInvoiceOkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MarketFragmentInvoiceOkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for the contained button. textView19 comes from slot 4 and
        // textView30 from slot 3, matching the id table above.
        super(bindingComponent, root, 1
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Registering the button as contained routes its changes to onFieldChange and ties its
        // rebinding to this one.
        setContainedBinding(this.btnPayCheckout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment leaves only bit 0x2 set, the bit that selects the text write.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        btnPayCheckout.setLifecycleOwner(lifecycleOwner);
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
        // Any other field id returns false, so only whole-object changes mark bit 0x1.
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
        // Flags are read and reset together under the lock, so a change arriving mid-pass sets a
        // bit for the next pass instead of vanishing.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A button-only change (flags 0x1) skips the text write and only lets the button rebind
        // below. After invalidateAll (flags 0x2), the text is set first.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnPayCheckout.setBtnText("OK");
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
