/*
 * Binds the cart product layout, which includes the edit and delete buttons layout as a nested
 * binding. mapBindings fills eleven slots: the root FrameLayout in slot 0, the include in slot 1,
 * and nine views with ids in slots 2 to 10. The nested binding is the single observed local field,
 * with id 0, so its changes and its pending state flow into this binding. Bit 0x1 marks a change
 * in actionButtons and bit 0x2 a full invalidation. executeBindings clears both bits and then runs
 * the nested binding's own pending bindings, since this layout sets no values of its own.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.com.lanlevo.core41.delivery.BR;

public class MarketItemShoppingCartProductBindingImpl extends MarketItemShoppingCartProductBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven entries match the slot count. Slot 0, the root, holds one include: the buttons
        // layout, placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0
            , new String[] {"delivery_component_edit_delete_buttons_on_list_item"}
            , new int[] {1}
            , new int[] {mx.com.lanlevo.core41.delivery.R.layout.delivery_component_edit_delete_buttons_on_list_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // The include already has slot 1, so views with ids start at slot 2 and end at 10. That
        // keeps the size 11 used in the constructor.
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.row_content, 2);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.iv_food_image, 3);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_dish_name, 4);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_dish_description, 5);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.iv_promo_image, 6);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_dish_price, 7);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_dish_price_before, 8);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.tv_complement_price, 9);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.id.btn_menu, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MarketItemShoppingCartProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MarketItemShoppingCartProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one local field, the nested binding. Arguments follow the superclass
        // order, for example bindings[10] (btn_menu) goes second and bindings[2] (row_content)
        // goes fifth.
        super(bindingComponent, root, 1
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentEditDeleteButtonsOnListItemBinding) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Registers actionButtons as local field 0, so its changes reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.actionButtons);
        // Slot 0 is the root FrameLayout. It isn't a superclass field, so it is kept here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding, and then invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit. The nested binding gets its own invalidateAll
                // next, so both sides rebind.
                mDirtyFlags = 0x2L;
        }
        actionButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending if the nested binding is pending even when this binding's own flags are 0.
        if (actionButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and stores nothing.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the nested binding so both use the same lifecycle.
        actionButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the nested binding, is observed. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionButtons((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentEditDeleteButtonsOnListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionButtons(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentEditDeleteButtonsOnListItemBinding ActionButtons, int fieldId) {
        // A BR._all notice sets bit 0x1 and returns true, telling the caller a rebind is needed.
        // After invalidateAll (0x2), such a notice leaves 0x3. Other field ids are ignored.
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
        synchronized(this) {
            // Clears both bits first. A change reported during the nested pass then sets new bits
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work. This is the only effect of a pass, because no
        // views here get values.
        executeBindingsOn(actionButtons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionButtons
        flag 1 (0x2L): null
    flag mapping end*/
}
