/*
 * Builds the out-of-zone screen binding, which contains one included button layout. mapBindings
 * fills a 9-slot array: slots 0 and 1 hold the two ConstraintLayouts, slot 3 holds the included
 * button binding, and the remaining slots hold the id-mapped views. The include is watched as
 * local field 0, so its changes set bit 0x1, while invalidateAll sets bit 0x2. executeBindings
 * sets the button text only when 0x2 is present, then always runs the include's own pass. The
 * lifecycle owner and pending state are also forwarded to, or read from, the include.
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

public class DeliveryFragmentOutOfZoneBindingImpl extends DeliveryFragmentOutOfZoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Starts with every bit set so the binding counts as pending before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    static {
        // Include info covers 9 slots. The include lives inside the view at slot 1, and its
        // binding is placed at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The arguments are the container slot, then the include tag names, target slots and
        // layout ids, with one array entry per include.
        sIncludes.setIncludes(1, 
            new String[] {StringVault.decryptSafe("103623")},
            new int[] {3},
            new int[] {R.layout.delivery_component_button_action});
        sViewsWithIds = new SparseIntArray();
        // Fills slots 2 and 4 to 8. Slot 3 is reserved for the include.
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.position, 4);
        sViewsWithIds.put(R.id.iv_logo_pizza, 5);
        sViewsWithIds.put(R.id.tv_enjoy, 6);
        sViewsWithIds.put(R.id.textView11, 7);
        sViewsWithIds.put(R.id.guideline7, 8);
    }

    public DeliveryFragmentOutOfZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DeliveryFragmentOutOfZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included button binding, watched under id 0.
        super(bindingComponent, root, 1
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the include as a child of this binding.
        setContainedBinding(this.btnChangeAddress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 makes executeBindings set the button text again. The include is
                // invalidated separately so its own views refresh too.
                mDirtyFlags = 0x2L;
        }
        btnChangeAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if either this binding or the include has work, for example after
        // only the include has changed.
        if (btnChangeAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        btnChangeAddress.setLifecycleOwner(lifecycleOwner);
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
                // Field 0 is the included button binding; any other id is ignored and returns
                // false.
                return onChangeBtnChangeAddress((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnChangeAddress(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding object, int fieldId) {
        // Only the whole-object change id BR._all marks this binding dirty. Any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is recorded, but executeBindings tests only 0x2, so a change in the
                    // include alone sets no text here.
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
            // Copying and clearing under the lock means a change arriving during the pass marks a
            // fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2, so the text is set. After only an
        // include change they are 0x1, so this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
                
                    // The text comes from StringVault.decryptSafe with the key shown, not from a
                    // layout expression.
                    this.btnChangeAddress.setBtnText(StringVault.decryptSafe("103624"));
        }
        // Runs the include's pending bindings within this pass, whichever bits were set.
        executeBindingsOn(btnChangeAddress);
    }
}
