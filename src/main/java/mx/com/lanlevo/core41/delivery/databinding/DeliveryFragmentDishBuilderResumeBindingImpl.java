/*
 * Fills the abstract dish builder resume binding by finding its views once and passing them to the
 * parent constructor. The layout has no binding variables, so the rebind cycle only sets and
 * clears a dirty flag. The constructor maps the view tree into an array, sets up the root, then
 * calls invalidateAll, which requests executeBindings. hasPendingBindings stays true until that
 * run clears the flag.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryBtnPlusRemoveDish;

public class DeliveryFragmentDishBuilderResumeBindingImpl extends DeliveryFragmentDishBuilderResumeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the ids
     * take slots 1 to 17.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot here must match the index the private constructor reads. For example,
        // tv_dish_name goes to slot 2 and reaches the tvDishName parameter as bindings[2].
        sViewsWithIds.put(R.DeliveryResourceIds.container, 1);
        sViewsWithIds.put(R.DeliveryResourceIds.tv_dish_name, 2);
        sViewsWithIds.put(R.DeliveryResourceIds.tv_dish_description, 3);
        sViewsWithIds.put(R.DeliveryResourceIds.tv_dish_txt_price, 4);
        sViewsWithIds.put(R.DeliveryResourceIds.card_promo, 5);
        sViewsWithIds.put(R.DeliveryResourceIds.promo_banner, 6);
        sViewsWithIds.put(R.DeliveryResourceIds.text_title_promo, 7);
        sViewsWithIds.put(R.DeliveryResourceIds.text_body_promo, 8);
        sViewsWithIds.put(R.DeliveryResourceIds.icn_promo_info, 9);
        sViewsWithIds.put(R.DeliveryResourceIds.pm_dish_amount, 10);
        sViewsWithIds.put(R.DeliveryResourceIds.btn_fav, 11);
        sViewsWithIds.put(R.DeliveryResourceIds.btn_fav_image, 12);
        sViewsWithIds.put(R.DeliveryResourceIds.rv_dish_options, 13);
        sViewsWithIds.put(R.DeliveryResourceIds.divider, 14);
        sViewsWithIds.put(R.DeliveryResourceIds.txt_decription, 15);
        sViewsWithIds.put(R.DeliveryResourceIds.card, 16);
        sViewsWithIds.put(R.DeliveryResourceIds.input_special_instructions, 17);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public DeliveryFragmentDishBuilderResumeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 18 is the 17 id slots plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DeliveryFragmentDishBuilderResumeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The casts follow the parent's
        // parameter order, not slot order, so btnFav comes from bindings[11] and card from
        // bindings[16].
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[11]
            , (LottieAnimationView) bindings[12]
            , (CardView) bindings[16]
            , (CardView) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[14]
            , (SimpleDraweeView) bindings[9]
            , (EditText) bindings[17]
            , (DeliveryBtnPlusRemoveDish) bindings[10]
            , (ConstraintLayout) bindings[6]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view returns
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under the instance lock, here and in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                // Only bit 0 is used, since no variables or observed fields need their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and the method answers true for
        // any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a bindings pass only clears the dirty state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
