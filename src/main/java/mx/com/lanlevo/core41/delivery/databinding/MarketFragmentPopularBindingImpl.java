/*
 * Binds the popular-items layout, made of the root constraint layout, an included subtitle binding
 * and a recycler view, and sets the subtitle text. Construction maps the three views, registers
 * the subtitle as contained, and calls invalidateAll, which marks the text dirty and requests a
 * rebind. executeBindings then writes the text and flushes the subtitle. The subtitle is observed
 * as local field 0 and shares the pending check and the lifecycle owner with this binding.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.BR;

public class MarketFragmentPopularBindingImpl extends MarketFragmentPopularBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains the included subtitle layout placed in slot 1; slot 2 holds
        // the recycler view mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"delivery_fragment_home_subtitle_view_more"},
            new int[] {1},
            new int[] {mx.com.lanlevo.core41.delivery.R.layout.delivery_fragment_home_subtitle_view_more});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.rv_promotions_by_dish, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 records a subtitle change and bit 0x2 a full invalidation; all bits start set until
     * the constructor's invalidateAll stores 0x2.
     */
    private  long mDirtyFlags = -1L;

    public MarketFragmentPopularBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MarketFragmentPopularBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeSubtitleViewMoreBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.subtitlePromotions);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1, which is harmless because the subtitle is flushed on
                // every pass.
                mDirtyFlags = 0x2L;
        }
        subtitlePromotions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (subtitlePromotions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        subtitlePromotions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubtitlePromotions((mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeSubtitleViewMoreBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubtitlePromotions(mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeSubtitleViewMoreBinding SubtitlePromotions, int fieldId) {
        // Only BR._all counts as a change; any other field id returns false.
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
        // Taking and clearing the flags under the lock lets later changes set bits for the next
        // pass. With 0x1 alone the text is left as it is and only the subtitle is flushed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            subtitlePromotions.setSubtitle("Los más populares");
        }
        executeBindingsOn(subtitlePromotions);
    }
}
