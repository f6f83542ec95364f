/*
 * Implements the suggested-product binding over a nine-slot view tree that holds two included
 * layouts, the subtitle and the header, whose bindings it drives. The constructor links both
 * includes and then calls invalidateAll, which sets one dirty bit and invalidates both nested
 * bindings. executeBindings applies a fixed subtitle text when that bit is set, then runs the
 * pending work in both includes. Pending state, lifecycle owner and invalidation are all forwarded
 * to both includes, and a whole-object change in the subtitle binding sets the other dirty bit.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.com.lanlevo.core41.delivery.BR;

public class MarketFragmentSuggestedProductBindingImpl extends MarketFragmentSuggestedProductBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root at 0, the included binding at 1, the three id'd views at 2 to 4, the
        // header include at 5 and the full-screen form's views at 6 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Both includes sit directly inside the root at slot 0. The name, slot and layout arrays
        // are read in parallel, so the subtitle layout lands in slot 1 and the header layout in
        // slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"delivery_fragment_home_subtitle_view_more", "delivery__item_categories_information"},
            new int[] {1, 5},
            new int[] {mx.com.lanlevo.core41.delivery.R.layout.delivery_fragment_home_subtitle_view_more,
                mx.com.lanlevo.core41.delivery.R.layout.delivery__item_categories_information});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.rc_categories_list, 2);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.btn_more_transactions, 3);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.txt_transaction_type, 4);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.constraint_layout, 6);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.frame_layout, 7);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.btn_shopping_car, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MarketFragmentSuggestedProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, matching the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MarketFragmentSuggestedProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, id 0, which onFieldChange treats as the subtitle binding. The
        // views follow the parent's field order, not slot order: for example, btnMoreTransactions
        // comes from slot 3 but is passed first.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeSubtitleViewMoreBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryItemCategoriesInformationBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each include is linked to this binding before invalidateAll below invalidates it, so the
        // includes' rebind requests are routed through this binding.
        setContainedBinding(this.subtitlePromotions);
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and that is the bit executeBindings tests before writing
                // the subtitle text. Bit 0x1 plays no part in that check.
                mDirtyFlags = 0x2L;
        }
        // The nested bindings are invalidated as well, so a full rebind also redoes their own
        // expressions.
        subtitlePromotions.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own flags are read under the lock. The nested checks run after the lock is released.
        if (subtitlePromotions.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as accepted and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included layouts use the same lifecycle as this one.
        subtitlePromotions.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled. Any other id returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSubtitlePromotions((mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeSubtitleViewMoreBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubtitlePromotions(mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeSubtitleViewMoreBinding subtitlePromotions, int fieldId) {
        // Only BR._all, a change of the whole object, counts here. Other field ids return false
        // and leave the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets 0x1, which executeBindings clears but never tests. Such a change
                    // therefore runs the nested bindings without writing the subtitle again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means that changes arriving during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Right after construction the flags are 0x2, so the first pass writes the subtitle. After
        // a later subtitle change the flags are 0x1, 0x1 & 0x2 is 0, and the text is not written
        // again.
        if ((dirtyFlags & 0x2L) != 0) {
                this.subtitlePromotions.setSubtitle("Seg\u00fan tus b\u00fasquedas");
        }
        // These calls run even when none of this binding's own bits were set, so pending work in
        // either include is handled on every pass.
        executeBindingsOn(subtitlePromotions);
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subtitlePromotions
        flag 1 (0x2L): null
    flag mapping end*/
}
