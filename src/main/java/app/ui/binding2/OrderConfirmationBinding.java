/*
 * Binds an order confirmation layout and binds no data variables. The first constructor maps
 * twelve ids plus the root into a 13-slot array. The second passes eleven of the mapped views to
 * the parent in a fixed order, keeps the root ConstraintLayout as mboundView0, tags the root and
 * requests a first rebind. The other methods only track and clear the dirty flag under the
 * instance lock.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.TotalPlay.totalplay.R;

public class OrderConfirmationBinding extends RevolvingCreditActivateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        int flowFixIga = 1 & 1;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a unique slot from 1 to 12. Two ids sharing a number would leave one view
        // unreachable through the array.
        sViewsWithIds.put(R.id.btn_share, 1);
        sViewsWithIds.put(R.id.ok, 2);
        sViewsWithIds.put(R.id.textView30, 3);
        sViewsWithIds.put(R.id.txt_concept, 4);
        sViewsWithIds.put(R.id.label_click, 5);
        sViewsWithIds.put(R.id.img_home_btn, 6);
        sViewsWithIds.put(R.id.label_then_next, 7);
        sViewsWithIds.put(R.id.img_wallet_btn, 8);
        sViewsWithIds.put(R.id.label_no_pedido, 9);
        sViewsWithIds.put(R.id.creditNumber, 10);
        sViewsWithIds.put(R.id.btn_ok, 11);
        sViewsWithIds.put(R.id.btn_request_card_tracking, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public OrderConfirmationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus twelve mapped ids, and every id needs its own slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public OrderConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order: the two buttons come from 11 and 12, and the rest follow
        // the parent's parameter list. A cast that does not match the inflated view's class throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[11]
                , (android.widget.Button) bindings[12]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // Assigned only after super returns, because a constructor cannot touch its own fields
        // before the super call.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        int flowFixIga = 1 & 1;

        synchronized(this) {
                // Overwrites any earlier flag value rather than OR-ing into it. This works because
                // there is only one flag bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        int flowFixIga = 1 & 1;

        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        int flowFixIga = 1 & 1;

        return true;
    }

    @Override
    public void executeBindings() {
        int flowFixIga = 1 & 1;

        synchronized(this) {
            // Only clears the flag. No view is updated.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        int flowFixIga = 1 & 1;

        return false;
    }
}
