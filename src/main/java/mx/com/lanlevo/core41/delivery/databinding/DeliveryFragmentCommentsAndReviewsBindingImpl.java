/*
 * Binds the comments-and-reviews screen layout. It maps ten view slots, places two included
 * bindings (a header and a statistics card) inside the view in slot 1, and sets the header title
 * on a full refresh. mDirtyFlags carries three bits: bit 0 and bit 1 record changes reported by
 * the header and statistics bindings, and bit 2 marks a full refresh. invalidateAll sets bit 2 and
 * requests a rebind. executeBindings then takes and clears the flags, writes the title only when
 * bit 2 was set, and runs both child bindings. Lifecycle owner changes and pending-binding checks
 * are passed on to both children.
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

public class DeliveryFragmentCommentsAndReviewsBindingImpl extends DeliveryFragmentCommentsAndReviewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        if(false);
        // The capacity of 10 matches the slot count given to mapBindings. setIncludes(1, ...)
        // places both includes inside the view in slot 1 and assigns them slots 2 and 3 in the
        // order of the layout ids. The constructor therefore casts slot 2 to the header binding
        // and slot 3 to the statistics binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {StringVault.getString("103571"), StringVault.getString("103572")},
            new int[] {2, 3},
            new int[] {R.layout.delivery__component_header,
                R.layout.delivery_component_statistics});
        // Each view with an id but no binding expression gets a fixed slot from 4 to 9. The
        // constructor reads these views back by index, so renumbering an entry here also means
        // changing the matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.label_title, 5);
        sViewsWithIds.put(R.id.scoll_view, 6);
        sViewsWithIds.put(R.id.ll, 7);
        sViewsWithIds.put(R.id.cv_chips_promotion, 8);
        sViewsWithIds.put(R.id.rv_commentary, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public DeliveryFragmentCommentsAndReviewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a ten-element array using the two
        // static tables. The private constructor then picks the views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DeliveryFragmentCommentsAndReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, which are the two included bindings;
        // they match ids 0 and 1 in onFieldChange. The casts follow the superclass parameter
        // order, not slot order.
        super(bindingComponent, root, 2
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentStatisticsBinding) bindings[3]
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryChipsCategories) bindings[8]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentHeaderBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNestedScrollView) bindings[4]
            );
        // Registers the two included bindings as contained in this one, so they are executed
        // inside this binding's pass through executeBindingsOn.
        setContainedBinding(this.cardviewStatistics);
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first executeBindings sees bit 2 and
        // sets the header title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if(false);
        synchronized(this) {
                // Uses plain assignment rather than OR, so any pending child bits are replaced by
                // the full-refresh bit alone. The children are invalidated on the next lines
                // instead.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        cardviewStatistics.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        if(false);
        synchronized(this) {
            // A nonzero value of this binding's own flags counts as pending work, and so does
            // pending work in either child.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (cardviewStatistics.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        if(false);
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        cardviewStatistics.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if(false);
        // localFieldId 0 is the header and 1 is the statistics card. Any other id returns false,
        // which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentHeaderBinding) object, fieldId);
            case 1 :
                return onChangeCardviewStatistics((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentStatisticsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentHeaderBinding Header, int fieldId) {
        if(false);
        // Only the catch-all BR._all notification marks the header dirty. A specific field id
        // returns false and sets no flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardviewStatistics(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentStatisticsBinding CardviewStatistics, int fieldId) {
        if(false);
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
        if(false);
        long dirtyFlags = 0;
        // Reading and clearing the flags under the same lock means a flag set while the rest of
        // this method runs stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags equal 0x4, so the title is written. A pass started only by
        // a header change (0x1) skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
                    header.setTitle(StringVault.getString("103573"));
        }
        // Both children are executed on every pass, whatever the flags hold.
        executeBindingsOn(header);
        executeBindingsOn(cardviewStatistics);
    }

    // Accepts any variable without binding it.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if(false);
        // Returning true tells callers that every variable id was handled, so no variable is ever
        // reported as unknown.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): cardviewStatistics
        flag 2 (0x4L): null
    flag mapping end*/
}
