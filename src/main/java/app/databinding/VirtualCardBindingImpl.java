/*
 * Creates the concrete binding for the virtual card layout, which is declared by
 * VirtualCardBinding. A static table assigns fifteen view ids to slots 1 to 15. The constructor
 * resolves the root tree into a sixteen-slot array and passes the slots, cast to their view types,
 * to the superclass, keeping slot 0 as the root ConstraintLayout. There are no variables or
 * observed fields, so the dirty flag alone drives the rebind cycle: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import app.ui.binding2.VirtualCardBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.TotalPlay.totalplay.R;

public class VirtualCardBindingImpl extends VirtualCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the table order, but the constructor consumes them in the superclass's
        // parameter order. For example, slot 4, R.id.bloqueo, is passed first as a
        // ConstraintLayout, and slot 1, txt_power_on_off, is passed last.
        sViewsWithIds.put(R.id.txt_power_on_off, 1);
        sViewsWithIds.put(R.id.tp_pay_virtual_card_switch_status_component, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.bloqueo, 4);
        sViewsWithIds.put(R.id.txt_card_number_text, 5);
        sViewsWithIds.put(R.id.txt_card_number, 6);
        sViewsWithIds.put(R.id.tp_pay_copy_number_card, 7);
        sViewsWithIds.put(R.id.divider1, 8);
        sViewsWithIds.put(R.id.txt_date_text, 9);
        sViewsWithIds.put(R.id.txt_date_expiration, 10);
        sViewsWithIds.put(R.id.tp_pay_copy_validity, 11);
        sViewsWithIds.put(R.id.divider2, 12);
        sViewsWithIds.put(R.id.txt_cvv_text, 13);
        sViewsWithIds.put(R.id.txt_cvv, 14);
        sViewsWithIds.put(R.id.tp_pay_copy_cvv, 15);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VirtualCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 is the fifteen mapped ids plus slot 0 for the root; adding an id to the
        // table requires raising this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public VirtualCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no local observable fields, consistent with
        // onFieldChange reporting no change for any field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after every field is assigned, so the scheduled rebind sees a complete
        // binding; it sets the flag to a single bit, replacing the all-ones field initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored, yet true is returned for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
