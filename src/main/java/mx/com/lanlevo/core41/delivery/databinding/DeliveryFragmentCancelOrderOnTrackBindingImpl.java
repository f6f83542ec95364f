/*
 * Configures the included rounded button with fixed values. The root includes that button into
 * slot 1. A whole-object change from the child sets bit 0x1, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock and applies the constant border, text,
 * opacity, colour and icon flag only when bit 0x2 is set. After that it always flushes the child.
 * Invalidation, pending checks and the lifecycle owner are forwarded to the child.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.strings.StringVault;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class DeliveryFragmentCancelOrderOnTrackBindingImpl extends DeliveryFragmentCancelOrderOnTrackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Index 0 is the root: the include tagged by the first string is inflated from the button
        // layout into bindings slot 1. The 2 above matches the array size passed to mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {StringVault.decryptSafe("103630")},
            new int[] {1},
            new int[] {R.layout.delivery_component_button_rounded_with_icon});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DeliveryFragmentCancelOrderOnTrackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DeliveryFragmentCancelOrderOnTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (DeliveryComponentButtonRoundedWithIconBinding) bindings[1]
            );
        // Links the child to this binding, so the child's rebind requests go through this one.
        setContainedBinding(this.btnCancel);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the next pass rebind the whole included button, not
        // just re-push the constants.
        btnCancel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings flushes the
        // child through executeBindingsOn.
        if (btnCancel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        btnCancel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtnCancel((DeliveryComponentButtonRoundedWithIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnCancel(DeliveryComponentButtonRoundedWithIconBinding object, int fieldId) {
        // Only a whole-object change (BR._all) marks the child dirty; a single-property change
        // returns false and leaves the flags alone.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2, so the setters run. If only the child
        // changed, the flags are 0x1, 0x1 & 0x2 is 0, and the constants are skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCancel.setBorder(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.delivery_action_button_border_red_dish_height_solid));
            this.btnCancel.setBtnText(StringVault.decryptSafe("103631"));
            this.btnCancel.setOpacity(0.9f);
            this.btnCancel.setTextColor(getColorFromResource(getRoot(), android.R.color.holo_red_dark));
            this.btnCancel.setWithIcon(false);
        }
        // Sits outside the flag test, so a child dirtied by its own changes is still rebound.
        executeBindingsOn(btnCancel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnCancel
        flag 1 (0x2L): null
    flag mapping end*/
}
