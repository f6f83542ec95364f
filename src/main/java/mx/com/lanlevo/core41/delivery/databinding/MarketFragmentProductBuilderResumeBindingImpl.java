/*
 * Binds the product-resume layout, rooted at a NestedScrollView, to typed view fields, and
 * attaches three included layouts inside the container view (slot 1) as child bindings. The public
 * constructor maps 29 view slots with mapBindings and hands them to the superclass in a fixed
 * order. It then registers the children and calls invalidateAll. A dirty mask guarded by the
 * instance lock records which child changed (bits 0–2) or that a full refresh is due (bit 3).
 * executeBindings clears that mask and runs each child's pending bindings, since this binding
 * applies no expressions of its own.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class MarketFragmentProductBuilderResumeBindingImpl extends MarketFragmentProductBuilderResumeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 29 binding slots (0–28), the same count passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The tag names, slot indices and layout ids are parallel arrays, so position k in each
        // describes one include. For example, market_score_component goes to slot 3, which the
        // constructor casts to MarketScoreComponentBinding.
        sIncludes.setIncludes(1,
            new String[] {"delivery_component_rating_chip_style", "market_score_component", "market__fragment_recent_products"},
            new int[] {2, 3, 4},
            new int[] {R.layout.delivery_component_rating_chip_style,
                R.layout.market_score_component,
                R.layout.market__fragment_recent_products});
        // Views that have ids but no expressions get fixed slots 5–28. Each index must match the
        // bindings[] index cast for that field in the private constructor; for example,
        // btn_add_product maps to 17, the first TextView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.DeliveryResourceIds.tv_product_name, 5);
        sViewsWithIds.put(R.DeliveryResourceIds.tv_dish_description, 6);
        sViewsWithIds.put(R.DeliveryResourceIds.divider, 7);
        sViewsWithIds.put(R.DeliveryResourceIds.img_pay_wallet, 8);
        sViewsWithIds.put(R.DeliveryResourceIds.txt_pay_wallet, 9);
        sViewsWithIds.put(R.DeliveryResourceIds.img_pay_month, 10);
        sViewsWithIds.put(R.DeliveryResourceIds.txt_month_payment, 11);
        sViewsWithIds.put(R.DeliveryResourceIds.txt_free_shipping, 12);
        sViewsWithIds.put(R.DeliveryResourceIds.tv_promo_tag, 13);
        sViewsWithIds.put(R.DeliveryResourceIds.txt_discount, 14);
        sViewsWithIds.put(R.DeliveryResourceIds.txt_discount_price, 15);
        sViewsWithIds.put(R.DeliveryResourceIds.container_text, 16);
        sViewsWithIds.put(R.DeliveryResourceIds.btn_add_product, 17);
        sViewsWithIds.put(R.DeliveryResourceIds.txt_out_stock, 18);
        sViewsWithIds.put(R.DeliveryResourceIds.textView28, 19);
        sViewsWithIds.put(R.DeliveryResourceIds.rv_specs, 20);
        sViewsWithIds.put(R.DeliveryResourceIds.btn_more, 21);
        sViewsWithIds.put(R.DeliveryResourceIds.txt_transaction_type, 22);
        sViewsWithIds.put(R.DeliveryResourceIds.textView29, 23);
        sViewsWithIds.put(R.DeliveryResourceIds.txt_decription_product, 24);
        sViewsWithIds.put(R.DeliveryResourceIds.header_information, 25);
        sViewsWithIds.put(R.DeliveryResourceIds.rc_image_prodcut, 26);
        sViewsWithIds.put(R.DeliveryResourceIds.btn_more_image, 27);
        sViewsWithIds.put(R.DeliveryResourceIds.txt_more_image, 28);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;

    public MarketFragmentProductBuilderResumeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an Object[29] indexed by the slot numbers
        // from the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private MarketFragmentProductBuilderResumeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one for each child binding observed through
        // onFieldChange ids 0–2. The casts must follow the superclass parameter order, and slot 0
        // (the root) is kept separately in scrollRoot.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (mx.com.lanlevo.core41.delivery.databinding.MarketScoreComponentBinding) bindings[3]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentRatingChipStyleBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (mx.com.lanlevo.core41.delivery.databinding.MarketFragmentRecentProductsBinding) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            );
        // Sets every bit before invalidateAll narrows the mask to the full-refresh bit.
        this.mDirtyFlags = -1L;
        // Clears the tag that mapBindings used to find this view, now that it is held in a field.
        this.container.setTag(null);
        // Attaches each include to this binding so that it is rebound under this parent.
        setContainedBinding(this.inScore);
        setContainedBinding(this.marketRating);
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setContainedBinding(this.subtitleRestaurants);
        // Links this binding to the root view, so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Runs last because it touches all three child fields and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask, not ORs it, with flag 3 (0x8), the full-refresh bit.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, because executeBindings only runs whatever is already
        // pending on them.
        marketRating.invalidateAll();
        inScore.invalidateAll();
        subtitleRestaurants.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own dirty bits are checked under the lock first; the children are queried after it is
        // released, and any pending child makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (marketRating.hasPendingBindings()) {
            return true;
        }
        if (inScore.hasPendingBindings()) {
            return true;
        }
        if (subtitleRestaurants.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to each child so that they follow one lifecycle.
        marketRating.setLifecycleOwner(lifecycleOwner);
        inScore.setLifecycleOwner(lifecycleOwner);
        subtitleRestaurants.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the bit order of the flag mapping: 0 subtitleRestaurants, 1
        // inScore, 2 marketRating. Any other id returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSubtitleRestaurants((mx.com.lanlevo.core41.delivery.databinding.MarketFragmentRecentProductsBinding) object, fieldId);
            case 1 :
                return onChangeInScore((mx.com.lanlevo.core41.delivery.databinding.MarketScoreComponentBinding) object, fieldId);
            case 2 :
                return onChangeMarketRating((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentRatingChipStyleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubtitleRestaurants(mx.com.lanlevo.core41.delivery.databinding.MarketFragmentRecentProductsBinding ViewBinding, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets the bit and returns true. Other field ids
            // fall through to false.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInScore(mx.com.lanlevo.core41.delivery.databinding.MarketScoreComponentBinding ViewBinding, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMarketRating(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentRatingChipStyleBinding ViewBinding, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change reported during their
            // execution sets a fresh bit instead of being erased.
            mDirtyFlags = 0;
        }
        // Children run in the fixed order marketRating, inScore, subtitleRestaurants.
        androidx.databinding.ViewDataBinding.executeBindingsOn(marketRating);
        androidx.databinding.ViewDataBinding.executeBindingsOn(inScore);
        androidx.databinding.ViewDataBinding.executeBindingsOn(subtitleRestaurants);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subtitleRestaurants
        flag 1 (0x2L): inScore
        flag 2 (0x4L): marketRating
        flag 3 (0x8L): null
    flag mapping end*/
}
