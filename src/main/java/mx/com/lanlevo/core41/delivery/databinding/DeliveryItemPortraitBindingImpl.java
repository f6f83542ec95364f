/*
 * Binds a portrait item layout whose root ConstraintLayout holds an included button-action layout,
 * a banner image and two text views. The static tables tell mapBindings which view goes into which
 * slot of a five-entry array. The private constructor passes those slots to the superclass, links
 * the included binding as a child, and marks everything dirty. After that, bit 0x1 records a
 * change reported by the included binding and bit 0x2 records a full invalidate. executeBindings
 * clears both bits and forwards the rebind to the included binding.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.strings.StringVault;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class DeliveryItemPortraitBindingImpl extends DeliveryItemPortraitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // The include table is sized for all five slots. setIncludes(0, ...) says that the view at
        // index 0 holds one include, tagged with the StringVault string, stored at slot 1 and
        // inflated from delivery_component_button_action.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {StringVault.getString("103700")}
            , new int[] {1}
            , new int[] {R.layout.delivery_component_button_action});
        {
            // Views reached only by id get fixed slots here, and these numbers must match the
            // casts in the private constructor. For example, ic_banner at 2 is read back as the
            // SimpleDraweeView.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.ic_banner, 2);
            sViewsWithIds.put(R.id.tv_title_restaurant, 3);
            sViewsWithIds.put(R.id.tv_subtitle_restaurant, 4);
        }
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeliveryItemPortraitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 5 entries, so the count must
        // exceed the highest slot used, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeliveryItemPortraitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observed field, and onFieldChange handles it as
        // id 0 for the included button binding.
        super(bindingComponent, root, 1
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Makes this binding the container of the included one, so a rebind the include requests
        // is routed through this binding.
        setContainedBinding(this.btnBannerConoce);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag was needed only to find it during mapping, so it is cleared here.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind of the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (1 == 0) {
            int i = 1 & 1;
        }
            synchronized(this) {
                    // Assigns 0x2 rather than OR-ing it, which replaces any pending bits. The
                    // include is invalidated separately because these flags do not cover its
                    // views.
                    mDirtyFlags = 0x2L;
            }
        btnBannerConoce.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        if (1 == 0) {
            int i = 1 & 1;
        }
            synchronized(this) {
                    // Work is pending if this binding has dirty bits or the included binding has
                    // pending work. The lock is released before the child is asked.
                    if (mDirtyFlags != 0) {
                        return true;
                    }
            }
        if (btnBannerConoce.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        super.setLifecycleOwner(lifecycleOwner);
        btnBannerConoce.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        switch (localFieldId) {
            case 0 :
                return onChangeBtnBannerConoce((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnBannerConoce(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBinding BtnBannerConoce, int fieldId) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // Only a change of every property of the include (BR._all) sets bit 0x1 and returns true.
        // A change to a single named property returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (1 == 0) {
            int i = 1 & 1;
        }
        synchronized(this) {
            // Flags are cleared under the lock before the rebind runs, so an invalidate arriving
            // meanwhile sets fresh bits instead of being lost. This binding sets no view values
            // itself; it only runs the include's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(btnBannerConoce);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // Reports true for any id and value without storing anything.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnBannerConoce
        flag 1 (0x2L): null
    flag mapping end*/
}
