/*
 * Concrete binding for the order detail layout: it finds every view and the two included layouts,
 * then tracks pending work in a bit mask. A change in an included binding sets that binding's bit
 * through onFieldChange. invalidateAll sets the bit that writes the reorder button label.
 * executeBindings clears the mask under the lock, applies the label when that bit is set, and then
 * runs both included bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * forward to both included bindings so the three stay in step.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.BR;
import mx.com.lanlevo.core41.delivery.R;

public class DeliveryFragmentOrderDetailBindingImpl extends DeliveryFragmentOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The lookup array has 18 slots. The view at index 1 contains the reorder button include,
        // whose binding is stored at index 5. The view at index 2 contains the order summary
        // include, stored at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"delivery_component_button_action_dish_builder"},
            new int[] {5},
            new int[] {R.layout.delivery_component_button_action_dish_builder});
        sIncludes.setIncludes(2, 
            new String[] {"delivery_component_order_resume"},
            new int[] {4},
            new int[] {R.layout.delivery_component_order_resume});
        // Views that carry only an id are placed at fixed indices 3 and 6 to 17. The private
        // constructor reads them back by these numbers, so an index here and its cast there must
        // change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.nav_to_back, 6);
        sViewsWithIds.put(R.id.iv_delicious_food, 7);
        sViewsWithIds.put(R.id.card_container, 8);
        sViewsWithIds.put(R.id.tv_header_restaurant_name, 9);
        sViewsWithIds.put(R.id.raiting, 10);
        sViewsWithIds.put(R.id.tv_restaurant_raiting, 11);
        sViewsWithIds.put(R.id.tv_header_restaurant_description, 12);
        sViewsWithIds.put(R.id.tv_time_delivered, 13);
        sViewsWithIds.put(R.id.label_review_order_ticket, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.iv_logo_restaurant, 16);
        sViewsWithIds.put(R.id.component_score_help, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public DeliveryFragmentOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an 18-element array from sIncludes and
        // sViewsWithIds; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DeliveryFragmentOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed field count is 2: slot 0 is orderResume and slot 1 is btnReorder, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionDishBuilderBinding) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryPreviewContainer) bindings[17]
            , (android.view.View) bindings[15]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[3]
            , (mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton) bindings[6]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentOrderResumeBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Registers btnReorder as contained in this binding, so a rebind it requests is routed
        // through this parent rather than scheduled on its own.
        setContainedBinding(this.btnReorder);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.orderResume);
        // Stores this binding on the root view, so a later bind on that view finds this instance.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones mask is replaced by 0x4 and the first
        // executeBindings writes the button label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any child bits; executeBindings runs both
                // included bindings whatever the mask holds.
                mDirtyFlags = 0x4L;
        }
        orderResume.invalidateAll();
        btnReorder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first under the lock. An empty mask still reports pending work
            // if either included binding has any.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderResume.hasPendingBindings()) {
            return true;
        }
        if (btnReorder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so the id and value are ignored and the call reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderResume((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentOrderResumeBinding) object, fieldId);
            case 1 :
                return onChangeBtnReorder((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionDishBuilderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderResume(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentOrderResumeBinding OrderResume, int fieldId) {
        // Only the all-fields notification marks the mask; any single field id returns false and
        // leaves it unchanged.
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeBtnReorder(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionDishBuilderBinding BtnReorder, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        // Example: a mask of 0x0 becomes 0x2, so hasPendingBindings turns true.
                        // Since 0x2 & 0x4 is 0, the next pass does not rewrite the label.
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings so their observers follow this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        orderResume.setLifecycleOwner(lifecycleOwner);
        btnReorder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask in one locked step, so a change that arrives during this pass
        // sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The label is written only on the first pass or after invalidateAll, since only those set
        // 0x4; child bits alone skip it.
        if ((dirtyFlags & 0x4L) != 0) {
                this.btnReorder.setBtnText("Volver a pedir");
        }
        executeBindingsOn(orderResume);
        executeBindingsOn(btnReorder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderResume
        flag 1 (0x2L): btnReorder
        flag 2 (0x4L): null
    flag mapping end*/
}
