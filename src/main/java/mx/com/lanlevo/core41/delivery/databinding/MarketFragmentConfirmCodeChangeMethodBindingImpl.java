/*
 * Binds the confirm-code-change-method layout to typed view fields and wires in its included
 * header binding. mapBindings walks the inflated root into an 11-slot array, and the private
 * constructor hands those slots to the parent constructor as typed views. No variables or
 * expressions are bound, so mDirtyFlags is the only state. It records a whole-object change of the
 * header in bit 0 and a requested full refresh in bit 1. executeBindings just clears those bits
 * and delegates to the header.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.StringVault;

import mx.vellarel.le27fa135.widget.HtmlTextView;
import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class MarketFragmentConfirmCodeChangeMethodBindingImpl extends MarketFragmentConfirmCodeChangeMethodBinding {

    /**
     * Tells mapBindings that the root, slot 0, contains one included layout, the header component,
     * whose binding goes into slot 1. Its tag string is obtained through StringVault.getString.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 is the number of binding slots, index 0 (the root) through 10, and must equal the
        // count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {StringVault.getString("103705")},
            new int[] {1}, 
            new int[] {R.layout.delivery__component_header});
        // Maps each id-only view to its slot in the bindings array: slots 2 to 10. For example,
        // the next button lands in slot 10 and is later cast to Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mScrollContent, 2);
        sViewsWithIds.put(R.id.wifi_totalplay__rll_email, 3);
        sViewsWithIds.put(R.id.wifi_totalplay__check_email, 4);
        sViewsWithIds.put(R.id.totalplay_content_email, 5);
        sViewsWithIds.put(R.id.wifi_totalplay__rll_phone, 6);
        sViewsWithIds.put(R.id.wifi_totalplay__check_phone, 7);
        sViewsWithIds.put(R.id.totalplay_content_phone, 8);
        sViewsWithIds.put(R.id.wifi__info, 9);
        sViewsWithIds.put(R.id.wifi_totalplay__next, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MarketFragmentConfirmCodeChangeMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MarketFragmentConfirmCodeChangeMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. The header binding is the single observed field, index
        // 0, and its changes arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (DeliveryComponentHeaderBinding) bindings[1]
            , (NestedScrollView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (HtmlTextView) bindings[9]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (Button) bindings[10]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[6]
            );
        // Registering the header as a contained binding is what routes its change notifications
        // into onFieldChange. Without it, onChangeHeader would not be reached.
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so the first binding pass is scheduled as soon as the
        // binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 replaces any pending header bit, because a full refresh already covers
            // the header.
            mDirtyFlags = 0x2L;
        }
        // The header is invalidated along with this binding so both rebind in the same pass.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the header counts as pending here, because executeBindings delegates to
        // it.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is ignored but reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed. Any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentHeaderBinding Header, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0. A single-property change of the header
        // returns false and is left to the header's own binding.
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
        synchronized(this) {
            // Clearing under the lock before delegating means a change raised while the header
            // rebinds sets fresh bits for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
