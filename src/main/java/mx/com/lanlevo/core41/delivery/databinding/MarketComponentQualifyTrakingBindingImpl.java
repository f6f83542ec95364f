/*
 * Implements the qualify-tracking binding, which wraps an included rate-now chip binding and shows
 * or hides that chip's root from ratingVisibility. It keeps three dirty bits: 0x1 when the nested
 * binding reports a full change, 0x2 when ratingVisibility is set, and 0x4 from invalidateAll.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also forward to the nested binding,
 * and executeBindings applies visibility before running the nested binding's pending work. The
 * constructor maps five slots, registers the nested binding as contained and invalidates
 * everything.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.strings.StringVault;

import mx.vellarel.le27fa135.widget.FrescoImageView;
import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class MarketComponentQualifyTrakingBindingImpl extends MarketComponentQualifyTrakingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static{
        // Five binding slots. The include sits inside view 1 and fills slot 2 from the rate-now
        // chip layout; its tag string is decoded by StringVault when the class loads.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {StringVault.decryptSafe("103704")},
            new int[] {2},
            new int[] {R.layout.delivery_component_rating_chip_style_rate_now});
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are found by id, in slots 3 and 4.
        sViewsWithIds.put(R.id.materialCardView2, 3);
        sViewsWithIds.put(R.id.img_market_product, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public MarketComponentQualifyTrakingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MarketComponentQualifyTrakingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the nested binding, which
        // onFieldChange routes through case 0.
        super(bindingComponent, root, 1
            , (FrescoImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentRatingChipStyleRateNowBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding so its changes come back through onFieldChange.
        setContainedBinding(this.raiting);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the catch-all bit, then invalidates the nested binding so both
                // sides rebind on the next pass.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the nested binding counts as pending here too, even when this mask is 0.
        if (raiting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ratingVisibility == variableId) {
            // A non-Integer value throws ClassCastException; any other id returns false.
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
        // Forwards the owner so the nested binding uses the same lifecycle as this one.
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
        // Only a whole-binding change (BR._all) sets 0x1; other field ids return false and mark
        // nothing.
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
        java.lang.Integer RatingVisibility = mRatingVisibility;
        int raitingVisibility = 0;

        // Example: setRatingVisibility(8) sets 0x2, and 0x2 & 0x6 is nonzero, so 8 (View.GONE)
        // hides the chip root; a null value unboxes to 0 and shows it. A mask of only 0x1 skips
        // the visibility step.
        if ((dirtyFlags & 0x6L) != 0) {
            raitingVisibility = androidx.databinding.ViewDataBinding.safeUnbox(RatingVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.raiting.getRoot().setVisibility(raitingVisibility);
        }
        // Runs the nested binding's own pending bindings after the visibility change, on every
        // pass regardless of the mask.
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
