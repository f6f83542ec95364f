/*
 * Connects the horizontal last-orders layout, including its nested rating-chip binding, and keeps
 * parent and child in step. The constructor fills an eight-slot array, registers productRating as
 * contained, tags the root and invalidates both bindings. A change in the child reaches
 * onFieldChange as local field 0 and sets bit 0x1. executeBindings then clears the flags and runs
 * the child's pending work, since this layout binds no variables of its own.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.com.lanlevo.core41.delivery.BR;

public class DeliveryItemLastOrdersHDesignBindingImpl extends DeliveryItemLastOrdersHDesignBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root card, the inner ConstraintLayout, the included chip binding and
        // five views found by ID.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the view at slot 1, and its binding is stored in slot 2 under
        // the include tag delivery_component_rating_chip_style.
        sIncludes.setIncludes(1, 
            new String[] {"delivery_component_rating_chip_style"},
            new int[] {2},
            new int[] {mx.com.lanlevo.core41.delivery.R.layout.delivery_component_rating_chip_style});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.iv_product_image, 3);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_product_name, 4);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_header_product_description, 5);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_product_cost, 6);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.guideline9, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public DeliveryItemLastOrdersHDesignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeliveryItemLastOrdersHDesignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field, index 0, for watching productRating.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentRatingChipStyleBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.card.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the child so its changes are routed to onFieldChange as local field 0.
        setContainedBinding(this.productRating);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh redraws the rating chip as well; bit 0x2
        // is the parent's own invalidate-all flag.
        productRating.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (productRating.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Forwards the owner so LiveData used in the child layout follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        productRating.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductRating((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentRatingChipStyleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductRating(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentRatingChipStyleBinding ProductRating, int fieldId) {
        // Only a change of all properties marks the child dirty; any single-property ID returns
        // false and leaves mDirtyFlags as it is.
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
        // The child's pending bindings run after the flags are cleared, whether or not bit 0x1 was
        // set.
        executeBindingsOn(productRating);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productRating
        flag 1 (0x2L): null
    flag mapping end*/
}
