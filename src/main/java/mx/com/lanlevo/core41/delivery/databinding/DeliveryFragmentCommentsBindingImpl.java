/*
 * Binds the comment-entry screen layout. It maps seven view slots, and the root in slot 0 contains
 * the back-navigation include in slot 1 and the button include in slot 2. mDirtyFlags uses bit 0
 * for navToBack changes, bit 1 for btnSendComments changes, and bit 2 for a full refresh. The
 * constructor ends with invalidateAll, so the first executeBindings sets the button text. Each
 * later pass runs both child bindings, and lifecycle owner changes and pending checks are passed
 * on to them.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.strings.StringVault;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class DeliveryFragmentCommentsBindingImpl extends DeliveryFragmentCommentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        if(false);
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Unlike the reviews screen, the includes hang directly off the root (slot 0). Slot 1
        // becomes navToBack and slot 2 becomes btnSendComments, following the order of the layout
        // ids.
        sIncludes.setIncludes(0, 
            new String[] {StringVault.getString("103574"), StringVault.getString("103575")},
            new int[] {1, 2},
            new int[] {R.layout.delivery_component_navigate_back,
                R.layout.delivery_component_button_action});
        // The head card and input take slots 3 and 4, and the body card and input take slots 5 and
        // 6. The constructor casts by these indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_imput_comments_head, 3);
        sViewsWithIds.put(R.id.input_comments_head, 4);
        sViewsWithIds.put(R.id.container_comments_body, 5);
        sViewsWithIds.put(R.id.input_comments_body, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeliveryFragmentCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-element array whose size matches the IncludedLayouts capacity
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeliveryFragmentCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order. For example, btnSendComments comes
        // from slot 2 although navToBack comes from slot 1, and inputCommentsBody (slot 6) comes
        // before inputCommentsHead (slot 4).
        super(bindingComponent, root, 2
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentNavigateBackBinding) bindings[1]
            );
        // Registers the two included bindings as contained in this one, so executeBindingsOn runs
        // them inside this binding's pass.
        setContainedBinding(this.btnSendComments);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.navToBack);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if(false);
        synchronized(this) {
                // Plain assignment leaves only the full-refresh bit set. Both children are then
                // invalidated on the next lines.
                mDirtyFlags = 0x4L;
        }
        navToBack.invalidateAll();
        btnSendComments.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        if(false);
        synchronized(this) {
            // A nonzero value of this binding's own flags counts as pending work, and so does
            // pending work in either child.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navToBack.hasPendingBindings()) {
            return true;
        }
        if (btnSendComments.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        if(false);
        super.setLifecycleOwner(lifecycleOwner);
        navToBack.setLifecycleOwner(lifecycleOwner);
        btnSendComments.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if(false);
        switch (localFieldId) {
            // Id 0 is navToBack and id 1 is btnSendComments, matching the order of the
            // constructor's setContainedBinding calls. Any other id returns false.
            case 0 :
                return onChangeNavToBack((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentNavigateBackBinding) object, fieldId);
            case 1 :
                return onChangeBtnSendComments((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavToBack(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentNavigateBackBinding NavToBack, int fieldId) {
        if(false);
        // Only BR._all marks this child dirty, with 0x1. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnSendComments(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding BtnSendComments, int fieldId) {
        if(false);
        // Only BR._all marks the button dirty, with 0x2. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if(false);
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under one lock, so flags raised later in this
            // pass carry over to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags equal 0x4, so the button label is set. A pass caused only
        // by child changes (0x1 or 0x2) leaves the label as it was.
        if ((dirtyFlags & 0x4L) != 0) {
                    btnSendComments.setBtnText(StringVault.getString("103576"));
        }
        executeBindingsOn(navToBack);
        executeBindingsOn(btnSendComments);
    }

    // Accepts any variable without binding it.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if(false);
        // Returns true for any id, so no variable is ever rejected as unknown.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navToBack
        flag 1 (0x2L): btnSendComments
        flag 2 (0x4L): null
    flag mapping end*/
}
