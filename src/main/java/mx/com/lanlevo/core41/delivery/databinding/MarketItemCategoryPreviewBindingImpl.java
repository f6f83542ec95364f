/*
 * Connects the category preview layout to four nested search-card bindings and keeps them in step
 * with the parent. The constructor maps an eight-slot array (root, four includes, three views with
 * ids), registers each card as a contained binding, then invalidates. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each fan out to the four cards, so a
 * pass on the parent also reaches them. Each card is an observed local field, and a whole-binding
 * change on a card sets one bit in mDirtyFlags through onFieldChange.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import mx.com.lanlevo.core41.delivery.BR;

public class MarketItemCategoryPreviewBindingImpl extends MarketItemCategoryPreviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 is the total slot count, the same size passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The includes sit under root index 0 and take slots 1 to 4, all from the same search card
        // layout; the constructor casts slot N to cardN.
        sIncludes.setIncludes(0, 
            new String[] {"market_item_search_card", "market_item_search_card", "market_item_search_card", "market_item_search_card"},
            new int[] {1, 2, 3, 4},
            new int[] {mx.com.lanlevo.core41.delivery.R.layout.market_item_search_card,
                mx.com.lanlevo.core41.delivery.R.layout.market_item_search_card,
                mx.com.lanlevo.core41.delivery.R.layout.market_item_search_card,
                mx.com.lanlevo.core41.delivery.R.layout.market_item_search_card});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7. The constructor passes bindings[6] as the guideline and bindings[5] as the
        // title, which matches these ids.
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.market_category_title, 5);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.guideline_50, 6);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.see_more, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark a changed card4, card1, card3 and card2 in that order; 0x10
     * marks a full invalidate. All bits start set.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MarketItemCategoryPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MarketItemCategoryPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one per card. The field ids 0 to 3 used in onFieldChange run card4,
        // card1, card3, card2, not the card numbers.
        super(bindingComponent, root, 4
            , (mx.com.lanlevo.core41.delivery.databinding.MarketItemSearchCardBinding) bindings[1]
            , (mx.com.lanlevo.core41.delivery.databinding.MarketItemSearchCardBinding) bindings[2]
            , (mx.com.lanlevo.core41.delivery.databinding.MarketItemSearchCardBinding) bindings[3]
            , (mx.com.lanlevo.core41.delivery.databinding.MarketItemSearchCardBinding) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            );
        // Registering each card as contained ties it to this parent, so the card's rebind requests
        // are routed through this binding.
        setContainedBinding(this.card1);
        setContainedBinding(this.card2);
        setContainedBinding(this.card3);
        setContainedBinding(this.card4);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed: 0x10 alone means everything is stale. The card
                // bits are dropped because each card is invalidated on its own just below.
                mDirtyFlags = 0x10L;
        }
        card1.invalidateAll();
        card2.invalidateAll();
        card3.invalidateAll();
        card4.invalidateAll();
        // The rebind is requested after the cards are invalidated, so one pass covers all five
        // bindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The cards are checked after the parent's own flags, and the first dirty card
        // short-circuits. For example, with card1 clean and card2 dirty, the method returns true
        // at the card2 check.
        if (card1.hasPendingBindings()) {
            return true;
        }
        if (card2.hasPendingBindings()) {
            return true;
        }
        if (card3.hasPendingBindings()) {
            return true;
        }
        if (card4.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is set on each card, so the parent and its four cards share one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        card1.setLifecycleOwner(lifecycleOwner);
        card2.setLifecycleOwner(lifecycleOwner);
        card3.setLifecycleOwner(lifecycleOwner);
        card4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids map as 0 to card4, 1 to card1, 2 to card3 and 3 to card2; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeCard4((mx.com.lanlevo.core41.delivery.databinding.MarketItemSearchCardBinding) object, fieldId);
            case 1 :
                return onChangeCard1((mx.com.lanlevo.core41.delivery.databinding.MarketItemSearchCardBinding) object, fieldId);
            case 2 :
                return onChangeCard3((mx.com.lanlevo.core41.delivery.databinding.MarketItemSearchCardBinding) object, fieldId);
            case 3 :
                return onChangeCard2((mx.com.lanlevo.core41.delivery.databinding.MarketItemSearchCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCard4(mx.com.lanlevo.core41.delivery.databinding.MarketItemSearchCardBinding card4, int fieldId) {
        // Only BR._all, a whole-binding change, marks the card dirty; a specific field id is
        // ignored and reports no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is card4's bit. For example, flags at 0x0 become 0x1, and
                    // hasPendingBindings then returns true.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCard1(mx.com.lanlevo.core41.delivery.databinding.MarketItemSearchCardBinding card1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCard3(mx.com.lanlevo.core41.delivery.databinding.MarketItemSearchCardBinding card3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCard2(mx.com.lanlevo.core41.delivery.databinding.MarketItemSearchCardBinding card2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the card passes run, so a change
            // arriving during them sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Runs each card's pending bindings in order, card1 to card4.
        executeBindingsOn(card1);
        executeBindingsOn(card2);
        executeBindingsOn(card3);
        executeBindingsOn(card4);
    }
}
