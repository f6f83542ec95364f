/*
 * Concrete binding for the invoice-details layout: it locates the views, links the four included
 * row and button bindings as children, and writes fixed label texts into them. mDirtyFlags records
 * what needs rebinding, and invalidateAll, which the constructor calls, sets its 0x10 bit.
 * executeBindings later consumes the bits, writes the literal texts only when 0x10 was set, and
 * then runs each child's pending bindings. Child changes arrive through onFieldChange, which maps
 * a local field id to one bit from 0x1 to 0x8, and every read or write of mDirtyFlags happens
 * under the object's own lock.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class MarketFragmentInvoiceDetailsBindingImpl extends MarketFragmentInvoiceDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: index 0 is the root, slots 1 to 4 hold the included layouts listed below in
        // that order, and slots 5 and 6 hold the views located by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"market_component_invoice_details", "market_component_invoice_details", "market_component_invoice_details", "delivery_component_button_action"},
            new int[] {1, 2, 3, 4},
            new int[] {mx.com.lanlevo.core41.delivery.R.layout.market_component_invoice_details,
                mx.com.lanlevo.core41.delivery.R.layout.market_component_invoice_details,
                mx.com.lanlevo.core41.delivery.R.layout.market_component_invoice_details,
                mx.com.lanlevo.core41.delivery.R.layout.delivery_component_button_action});
        // Views with ids but no bindings are found by id and stored at the given slot; for
        // example, the back button lands in bindings[5].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.DeliveryResourceIds.nav_to_back, 5);
        sViewsWithIds.put(R.DeliveryResourceIds.label_title, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MarketFragmentInvoiceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a seven-element array with views and
        // included bindings at the indices fixed by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MarketFragmentInvoiceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local fields, one per contained binding, matching ids 0 to 3 in
        // onFieldChange. Array order differs from parameter order: for example, labelTitleEmail
        // comes from bindings[3] and labelTitleName from bindings[1].
        super(bindingComponent, root, 4
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (mx.com.lanlevo.core41.delivery.databinding.MarketComponentInvoiceDetailsBinding) bindings[3]
            , (mx.com.lanlevo.core41.delivery.databinding.MarketComponentInvoiceDetailsBinding) bindings[1]
            , (mx.com.lanlevo.core41.delivery.databinding.MarketComponentInvoiceDetailsBinding) bindings[2]
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton) bindings[5]
            );
        // Registering each included binding as contained lets its changes reach onFieldChange here
        // and ties its rebinding to this one.
        setContainedBinding(this.btnPayCheckout);
        setContainedBinding(this.labelTitleEmail);
        setContainedBinding(this.labelTitleName);
        setContainedBinding(this.labelTitleRfc);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first executeBindings writes the fixed texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment leaves only bit 0x10 set and keeps no pending child bits; each
                // child is invalidated directly below instead.
                mDirtyFlags = 0x10L;
        }
        labelTitleName.invalidateAll();
        labelTitleRfc.invalidateAll();
        labelTitleEmail.invalidateAll();
        btnPayCheckout.invalidateAll();
        // Schedules executeBindings for later rather than running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first. The children are then asked in turn, and
            // the first true answer ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (labelTitleName.hasPendingBindings()) {
            return true;
        }
        if (labelTitleRfc.hasPendingBindings()) {
            return true;
        }
        if (labelTitleEmail.hasPendingBindings()) {
            return true;
        }
        if (btnPayCheckout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is stored and every id is reported as set; the class holds no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        labelTitleName.setLifecycleOwner(lifecycleOwner);
        labelTitleRfc.setLifecycleOwner(lifecycleOwner);
        labelTitleEmail.setLifecycleOwner(lifecycleOwner);
        btnPayCheckout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one contained binding; an unknown id returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLabelTitleEmail((mx.com.lanlevo.core41.delivery.databinding.MarketComponentInvoiceDetailsBinding) object, fieldId);
            case 1 :
                return onChangeLabelTitleRfc((mx.com.lanlevo.core41.delivery.databinding.MarketComponentInvoiceDetailsBinding) object, fieldId);
            case 2 :
                return onChangeBtnPayCheckout((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding) object, fieldId);
            case 3 :
                return onChangeLabelTitleName((mx.com.lanlevo.core41.delivery.databinding.MarketComponentInvoiceDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLabelTitleEmail(mx.com.lanlevo.core41.delivery.databinding.MarketComponentInvoiceDetailsBinding LabelTitleEmail, int fieldId) {
        // Only a whole-object change (BR._all) counts. Any other field id returns false, so the
        // child's individual property changes do not dirty this binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelTitleRfc(mx.com.lanlevo.core41.delivery.databinding.MarketComponentInvoiceDetailsBinding LabelTitleRfc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnPayCheckout(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding BtnPayCheckout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelTitleName(mx.com.lanlevo.core41.delivery.databinding.MarketComponentInvoiceDetailsBinding LabelTitleName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step, so changes that arrive during the
        // writes set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x10 bit from invalidateAll triggers the text writes. Child bits alone skip
        // this block: for example, flags 0x4 from a button change go straight to the child passes
        // below.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnPayCheckout.setBtnText("Generar factura");
            this.labelTitleEmail.setConcept("Correo");
            this.labelTitleName.setConcept("Nombre");
            this.labelTitleRfc.setConcept("RFC");
        }
        // Each child runs its own pending bindings after its text was set above, so the new text
        // is applied in the same pass.
        executeBindingsOn(labelTitleName);
        executeBindingsOn(labelTitleRfc);
        executeBindingsOn(labelTitleEmail);
        executeBindingsOn(btnPayCheckout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): labelTitleEmail
        flag 1 (0x2L): labelTitleRfc
        flag 2 (0x4L): btnPayCheckout
        flag 3 (0x8L): labelTitleName
        flag 4 (0x10L): null
    flag mapping end*/
}
