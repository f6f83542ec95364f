/*
 * Implements the short promo binding, whose layout is a LinearLayout root that wraps one include
 * of the full promo restaurant layout and has no other views with ids. Construction maps two
 * slots, wires base as a contained binding and invalidates everything. After that, every rebind,
 * pending check and lifecycle owner change is forwarded to base. Bit 0x1 of the dirty mask marks a
 * change reported by base, and 0x2 marks a full invalidation.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.strings.StringVault;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class DeliveryItemPromoRestaurantInfoFoodtypeAndTimeShortBindingImpl extends DeliveryItemPromoRestaurantInfoFoodtypeAndTimeShortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: index 0 is the LinearLayout root and index 1 is the included full item
        // binding, declared here as an include inside view 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {StringVault.decryptSafe("103688")},
            new int[] {1},
            new int[] { R.layout.delivery_item_promo_restaurant_info_foodtype_and_time});
        // Null because no view other than the include needs to be found by id.
        sViewsWithIds = null;
    }
    /**
     * All bits stay set until invalidateAll in the constructor resets the mask to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public DeliveryItemPromoRestaurantInfoFoodtypeAndTimeShortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DeliveryItemPromoRestaurantInfoFoodtypeAndTimeShortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (DeliveryItemPromoRestaurantInfoFoodtypeAndTimeBinding) bindings[1]
            );
        // Registers this binding as the container of base, so rebind requests from base go through
        // this binding.
        setContainedBinding(this.base);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating base as well makes a full refresh reach the included card views, which this
        // binding never sets itself.
        base.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while base still has any, even after this mask is cleared.
        if (base.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        base.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBase((DeliveryItemPromoRestaurantInfoFoodtypeAndTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBase(DeliveryItemPromoRestaurantInfoFoodtypeAndTimeBinding Base, int fieldId) {
        // A whole-object change of base sets bit 0x1; other field ids leave the mask unchanged.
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
            mDirtyFlags = 0;
        }
        // Clearing the mask and then flushing base is the whole pass, since the short layout sets
        // no view values of its own.
        executeBindingsOn(base);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

}
