/*
 * Data binding implementation for a card details layout with no variables and no observed fields,
 * so its only work is mapping views into the parent binding's fields and tracking whether a rebind
 * is pending. mapBindings fills a 16-slot array using the id-to-slot table from the static block,
 * and the second constructor casts each slot into the superclass constructor. Running bindings
 * only clears the dirty flag, because nothing is copied into views.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.TotalPlay.totalplay.R;

public class CardDetailsBindingImpl extends VirtualCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 holds the root
        // ConstraintLayout, which has no entry here, so the root plus slots 1 to 15 make up the 16
        // slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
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
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public CardDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public CardDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of locally observed fields, which is why onFieldChange never has
        // anything to handle; the slot casts must match the table above or construction fails.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (View) bindings[3]
            , (View) bindings[8]
            , (View) bindings[12]
            , (ImageView) bindings[15]
            , (ImageView) bindings[7]
            , (ImageView) bindings[11]
            , (SwitchCompat) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping is done; setRootTag then ties the root to this
        // binding, and invalidateAll comes last so the first pass is scheduled only after every
        // field is assigned.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes and reads are synchronized on the binding so invalidation and the pending
        // check see one consistent value across threads.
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
        // Stores nothing and reports every variable id as handled.
        return true;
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
}
