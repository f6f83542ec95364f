/*
 * Fills in the comments-and-reviews binding. It finds the views in a seven-slot array and
 * registers the header and statistics includes as children. On a full refresh, marked by bit 0x4,
 * it sets the header's title text. A change inside either include only sets that include's bit,
 * and executeBindings always lets both includes run their own pending bindings afterwards.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class MarketFragmentCommentsAndReviewsBindingImpl extends MarketFragmentCommentsAndReviewsBinding  {

    /**
     * Slot 1, the body ConstraintLayout, holds both includes: the header at slot 2 and the
     * statistics card at slot 3, in the same order as the names and layout ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id fill slots 4 to 6; slots 0 and 1, the root and body, are found by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"delivery__component_header", "market_component_statistics"},
            new int[] {2, 3},
            new int[] {R.layout.delivery__component_header, R.layout.market_component_statistics});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.DeliveryResourceIds.scrollView, 4);
        sViewsWithIds.put(R.DeliveryResourceIds.label_title, 5);
        sViewsWithIds.put(R.DeliveryResourceIds.rv_commentary, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutBody;

    public MarketFragmentCommentsAndReviewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-element array indexed like sIncludes and sViewsWithIds, and the
        // private constructor reads each view from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MarketFragmentCommentsAndReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per include, matching localFieldId 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (mx.com.lanlevo.core41.delivery.databinding.MarketComponentStatisticsBinding) bindings[3]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentHeaderBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNestedScrollView) bindings[4]
            );
        setContainedBinding(this.cardviewStatistics);
        setContainedBinding(this.header);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutBody = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.layoutBody.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 and schedules the first bind, which is what writes the header title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone marks a full refresh and is the only bit executeBindings tests for
                // this binding's own work.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        cardviewStatistics.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here too.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (cardviewStatistics.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        cardviewStatistics.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the header and 1 the statistics card. Only BR._all sets their bits 0x1
        // or 0x2, and returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentHeaderBinding) object, fieldId);
            case 1 :
                return onChangeCardviewStatistics((mx.com.lanlevo.core41.delivery.databinding.MarketComponentStatisticsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentHeaderBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardviewStatistics(mx.com.lanlevo.core41.delivery.databinding.MarketComponentStatisticsBinding CardviewStatistics, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is a fixed string, so it is set only on a full refresh. Flags of 0x2 from a
        // statistics change fail this test and the title is not rewritten; 0x4 from invalidateAll
        // passes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.header.setTitle("Calificación y reseñas");
        }
        // Both includes run their own bindings on every pass, whatever bits were set.
        executeBindingsOn(header);
        executeBindingsOn(cardviewStatistics);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): cardviewStatistics
        flag 2 (0x4L): null
    flag mapping end*/
}
