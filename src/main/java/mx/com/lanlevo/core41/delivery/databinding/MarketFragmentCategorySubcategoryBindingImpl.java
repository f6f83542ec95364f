/*
 * Concrete binding for the subcategory layout. It has four slots: 0 is the root ConstraintLayout,
 * 1 the included subtitle binding, 2 the back button and 3 the RecyclerView. In mDirtyFlags, bit 1
 * records a change to the subtitle binding and bit 2 a full invalidate. executeBindings writes a
 * fixed subtitle text only when bit 2 is set, then runs the subtitle binding's own pending work.
 * The private constructor registers the subtitle as a contained binding and ends with
 * invalidateAll, so the first pass always sets the text.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton;

public class MarketFragmentCategorySubcategoryBindingImpl extends MarketFragmentCategorySubcategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Four slots in all: 0 root, 1 subtitle include, 2 back button, 3 RecyclerView.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        // The include sits directly under the root (slot 0), and its binding goes to slot 1.
        includedLayouts.setIncludes(0, new String[]{"delivery_fragment_home_subtitle_view_more"}, new int[]{1}, new int[]{R.layout.delivery_fragment_home_subtitle_view_more});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The back button and the list are found by resource id into slots 2 and 3.
        sparseIntArray.put(DeliveryResourceIds.ic_nav_exit_app, 2);
        sparseIntArray.put(DeliveryResourceIds.rv_categories, 3);
    }

    public MarketFragmentCategorySubcategoryBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Records only a whole-object change (BR._all) of the subtitle binding. Other field ids return
     * false.
     */
    private boolean onChangeSubtitleRecentProducts(DeliveryFragmentHomeSubtitleViewMoreBinding deliveryFragmentHomeSubtitleViewMoreBinding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, then does the work outside it. A change
            // that arrives meanwhile sets fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 2 is set only by invalidateAll or by the constructor's -1. For example, the flags
        // become 2 after construction, and 2 & 2 is non-zero, so the text is set. A later subtitle
        // change sets the flags to 1, and 1 & 2 is 0, so the text is left alone.
        if ((dirtyFlags & 2) != 0) {
            // A fixed string is written into the included binding's subtitle variable.
            this.subtitleRecentProducts.setSubtitle("Categorías");
        }
        // Runs the subtitle binding's pending work now, so the value set above reaches its views
        // in this pass.
        ViewDataBinding.executeBindingsOn(this.subtitleRecentProducts);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True if this binding is dirty. Otherwise the answer depends on the included subtitle
            // binding.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.subtitleRecentProducts.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2, replacing any earlier bits, so the next pass rewrites the subtitle.
            this.mDirtyFlags = 2L;
        }
        // The included binding is invalidated as well, so both rebind together.
        this.subtitleRecentProducts.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one observed, matching localFieldCount 1, and it is the
        // subtitle binding.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeSubtitleRecentProducts((DeliveryFragmentHomeSubtitleViewMoreBinding) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        this.subtitleRecentProducts.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing anything, since this layout declares no variables.
        return true;
    }

    private MarketFragmentCategorySubcategoryBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The slot order differs from the parameter order: slot 2 is the back button, 3 the list
        // and 1 the subtitle binding.
        super(dataBindingComponent, view, 1, (DeliveryNavigationBackButton) objArr[2], (RecyclerView) objArr[3], (DeliveryFragmentHomeSubtitleViewMoreBinding) objArr[1]);
        // -1 marks every bit dirty until invalidateAll narrows it to 2.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        // Registers the include so it is handled as a child binding of this one.
        setContainedBinding(this.subtitleRecentProducts);
        setRootTag(view);
        // Must come last, because it calls into subtitleRecentProducts, which is assigned by super
        // above.
        invalidateAll();
    }
}
