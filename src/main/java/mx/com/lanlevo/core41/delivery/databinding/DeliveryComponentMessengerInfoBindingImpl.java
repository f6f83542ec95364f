/*
 * Fills the messenger-info layout and drives the nested rating binding along with its own.
 * setRatingVisibility sets bit 0x2, a change reported by the nested binding sets 0x1, and 0x4
 * marks a full refresh. executeBindings then applies the visibility to the nested root and runs
 * the nested binding's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner are
 * passed down to the nested binding as well, so both levels refresh and observe together.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.com.lanlevo.core41.delivery.BR;

public class DeliveryComponentMessengerInfoBindingImpl extends DeliveryComponentMessengerInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: slot 0 is the root, the rating chip layout is included inside it at slot 1,
        // and three views found by id fill slots 2 to 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"delivery_component_rating_chip_style_rate_now"},
            new int[] {1},
            new int[] {mx.com.lanlevo.core41.delivery.R.layout.delivery_component_rating_chip_style_rate_now});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_deliverer_name, 2);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.iv_deliverer_selfie, 3);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_deliver_vehicle_description, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DeliveryComponentMessengerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeliveryComponentMessengerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves local field 0 for the nested binding, which is what
        // onFieldChange receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (mx.com.lanlevo.widget.TotalBaseDrawee) bindings[3]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentRatingChipStyleRateNowBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks this binding as the container of the nested one before the first invalidateAll.
        setContainedBinding(this.raiting);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so a full refresh redraws the chip as well as
        // this layout.
        raiting.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are 0.
        if (raiting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ratingVisibility == variableId) {
            setRatingVisibility((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRatingVisibility(@Nullable Integer RatingVisibility) {
        this.mRatingVisibility = RatingVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ratingVisibility);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        raiting.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRaiting((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentRatingChipStyleRateNowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRaiting(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentRatingChipStyleRateNowBinding Raiting, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other field id returns false and
        // leaves the flags unchanged.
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
        java.lang.Integer ratingVisibility = mRatingVisibility;
        int ratingVisibilityValue = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null Integer into 0, the value of View.VISIBLE, so an unset
            // visibility shows the chip; 8 (View.GONE) hides it.
            ratingVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(ratingVisibility);
        }
        // Flags of only 0x1 (a nested change) give 0x1 & 0x6 = 0, so the visibility is not
        // reapplied, while 0x2 or 0x4 apply it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.raiting.getRoot().setVisibility(ratingVisibilityValue);
        }
        // Runs the nested binding's pending bindings on every pass, after the visibility is set.
        executeBindingsOn(raiting);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): raiting
        flag 1 (0x2L): ratingVisibility
        flag 2 (0x4L): null
    flag mapping end*/
}
