/*
 * Fills the order-summary tracking binding and keeps it in step with its four included layouts.
 * The static tables describe 37 slots: slot 0 is the root scroll view, slots 1 and 2 are
 * ConstraintLayouts that host the includes, slots 3–6 are the included bindings, and slots 7–36
 * are id-bearing views. The constructor maps those slots into the parent's fields, registers each
 * included binding and requests the first pass. The dirty flags hold one bit per included binding
 * (0x1–0x8), set when that child reports a whole change, plus 0x10, set by invalidateAll. Only
 * 0x10 makes executeBindings apply the fixed button styling and hide the messenger rating, and
 * every pass then executes all four children.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.com.lanlevo.core41.delivery.BR;

public class DeliveryFragmentTrackOrderResumeBindingImpl extends DeliveryFragmentTrackOrderResumeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 is the total slot count: 3 layout containers, 4 included bindings and 30 id-bearing
        // views, matching the size given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // The ConstraintLayout in slot 1 holds three includes, placed in slots 3, 4 and 5: the
        // messenger info, then two rounded-button layouts.
        sIncludes.setIncludes(1, 
            new String[] {"delivery_component_messenger_info", "delivery_component_button_rounded_with_icon", "delivery_component_button_rounded_with_icon"},
            new int[] {3, 4, 5},
            new int[] {mx.com.lanlevo.core41.delivery.R.layout.delivery_component_messenger_info, mx.com.lanlevo.core41.delivery.R.layout.delivery_component_button_rounded_with_icon,
                mx.com.lanlevo.core41.delivery.R.layout.delivery_component_button_rounded_with_icon});
        // The ConstraintLayout in slot 2 holds one more rounded-button include, which goes into
        // slot 6 (the field btnSendMessage).
        sIncludes.setIncludes(2, 
            new String[] {"delivery_component_button_rounded_with_icon"},
            new int[] {6},
            new int[] {mx.com.lanlevo.core41.delivery.R.layout.delivery_component_button_rounded_with_icon});
        // The remaining views with ids map to slots 7 through 36 in layout order; the constructor
        // picks them out by these indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds.top_card_container, 7);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds.cv_searching_delivery, 8);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds.btn_ripple, 9);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds.iv_deliverer_selfie, 10);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds.card_shipping_address, 11);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds.label_ship_address, 12);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds.ic_position, 13);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds.tv_shiping_address, 14);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds.card_deliverer, 15);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds.cardview_sopping_cart, 16);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds.tv_restaurant_name, 17);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds.iv_restaurant_logo, 18);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds.tv_restaurant_description, 19);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds.divider1, 20);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds.label_order, 21);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds.rv_dishes_resume, 22);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds.divider2, 23);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds.label_services_cost, 24);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds.tv_services_cost, 25);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds.label_shipping_cost, 26);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds.tv_shipping_costl, 27);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds.label_tip, 28);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds.tv_tip, 29);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds.label_total, 30);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds.tv_total, 31);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds.cardview_help, 32);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds.order_no, 33);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds.btn_wa, 34);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds.btn_share_and_win, 35);
        sViewsWithIds.put(mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds.simpleDraweeView2, 36);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView boundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView2;

    public DeliveryFragmentTrackOrderResumeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings uses both tables to fill all 37 slots, creating the included bindings for
        // slots 3–6 along the way.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private DeliveryFragmentTrackOrderResumeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per included binding, numbered 0–3 as handled in onFieldChange.
        // Slot order differs from field order: slot 5 is the call button, slot 6 the message
        // button, slot 4 the message-to-deliverer button and slot 3 the messenger info.
        super(bindingComponent, root, 4
            , (mx.com.lanlevo.core41.delivery.view.RippleBackground) bindings[9]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonRoundedWithIconBinding) bindings[5]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonRoundedWithIconBinding) bindings[6]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonRoundedWithIconBinding) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[32]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[13]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentMessengerInfoBinding) bindings[3]
            , (android.widget.TextView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[36]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            );
        // Makes this binding the container of each included binding, so a rebind the child
        // requests goes through this one.
        setContainedBinding(this.btnSendCallToDeliverer);
        setContainedBinding(this.btnSendMessage);
        setContainedBinding(this.btnSendMessageToDeliverer);
        // The NestedScrollView in slot 0 is the layout root; slots 1 and 2 are the hosts of the
        // includes.
        this.boundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.boundView2.setTag(null);
        // The messenger info is registered last, after the container views are stored, but the
        // order among these registrations has no effect on slot mapping.
        setContainedBinding(this.messengerInfo);
        setRootTag(root);
        // Marks the static setup as pending so the first executeBindings applies the button
        // styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 4 (0x10), dropping any child bits, because each child is fully
                // invalidated right after.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated before the single requestRebind, so one pass can cover this
        // binding and all four includes.
        messengerInfo.invalidateAll();
        btnSendMessageToDeliverer.invalidateAll();
        btnSendCallToDeliverer.invalidateAll();
        btnSendMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, then each child in turn; a pending child alone is
        // enough to report true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (messengerInfo.hasPendingBindings()) {
            return true;
        }
        if (btnSendMessageToDeliverer.hasPendingBindings()) {
            return true;
        }
        if (btnSendCallToDeliverer.hasPendingBindings()) {
            return true;
        }
        if (btnSendMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; any id and value are accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to every included binding, so they all follow the owner
        // this parent was given.
        super.setLifecycleOwner(lifecycleOwner);
        messengerInfo.setLifecycleOwner(lifecycleOwner);
        btnSendMessageToDeliverer.setLifecycleOwner(lifecycleOwner);
        btnSendCallToDeliverer.setLifecycleOwner(lifecycleOwner);
        btnSendMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0–3 match dirty bits 0x1, 0x2, 0x4 and 0x8; any other id is not handled
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnSendMessage((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonRoundedWithIconBinding) object, fieldId);
            case 1 :
                return onChangeBtnSendCallToDeliverer((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonRoundedWithIconBinding) object, fieldId);
            case 2 :
                return onChangeBtnSendMessageToDeliverer((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonRoundedWithIconBinding) object, fieldId);
            case 3 :
                return onChangeMessengerInfo((mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentMessengerInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnSendMessage(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonRoundedWithIconBinding BtnSendMessage, int fieldId) {
        // Reacts only to a whole-object change. For example, onFieldChange(0, child, BR._all) sets
        // 0x1 and returns true, while any specific field id returns false and leaves the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnSendCallToDeliverer(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonRoundedWithIconBinding BtnSendCallToDeliverer, int fieldId) {
        // Same rule for the call button, setting bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnSendMessageToDeliverer(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonRoundedWithIconBinding BtnSendMessageToDeliverer, int fieldId) {
        // Same rule for the message-to-deliverer button, setting bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessengerInfo(mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentMessengerInfoBinding MessengerInfo, int fieldId) {
        // Same rule for the messenger info, setting bit 0x8.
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
        // Copies and clears the flags under the lock, so changes arriving while this pass runs set
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x10 bit runs the styling. After invalidateAll the flags are 0x10 and this
        // block runs; if only a child changed, for example flags of 0x4, it is skipped and only
        // the child executions below run.
        if ((dirtyFlags & 0x10L) != 0) {
                // The call button gets full opacity, blue border, phone icon and blue text color,
                // but no text is set on it here.
                this.btnSendCallToDeliverer.setOpacity(1.0f);
                this.btnSendCallToDeliverer.setBorder(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), mx.com.lanlevo.core41.delivery.R.drawable.delivery_action_button_border_blue));
                this.btnSendCallToDeliverer.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), mx.com.lanlevo.core41.delivery.R.drawable.delivery_ic_phone_call_custom));
                this.btnSendCallToDeliverer.setTextColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), mx.com.lanlevo.core41.delivery.R.color.delivery_blue_action));
                this.btnSendCallToDeliverer.setWithIcon(true);
            this.btnSendMessage.setBorder(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), mx.com.lanlevo.core41.delivery.R.drawable.delivery_action_button_border_blue));
                // This button's label is a literal string, while the message-to-deliverer button
                // reads its label from string resources; no opacity is set for this button.
                this.btnSendMessage.setBtnText("Mandar mensaje");
                this.btnSendMessage.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), mx.com.lanlevo.core41.delivery.R.drawable.delivery_ic_message_custom));
                this.btnSendMessage.setTextColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), mx.com.lanlevo.core41.delivery.R.color.delivery_blue_action));
                this.btnSendMessage.setWithIcon(true);
            this.btnSendMessageToDeliverer.setOpacity(1.0f);
                this.btnSendMessageToDeliverer.setBorder(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), mx.com.lanlevo.core41.delivery.R.drawable.delivery_action_button_border_blue));
                // Text is read from the root's resources at bind time, so it follows the current
                // configuration.
                this.btnSendMessageToDeliverer.setBtnText(getRoot().getResources().getString(mx.com.lanlevo.core41.delivery.R.string.delivery_send_message));
                this.btnSendMessageToDeliverer.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), mx.com.lanlevo.core41.delivery.R.drawable.delivery_ic_message_custom));
                this.btnSendMessageToDeliverer.setTextColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), mx.com.lanlevo.core41.delivery.R.color.delivery_blue_action));
                this.btnSendMessageToDeliverer.setWithIcon(true);
            // The rating part of the messenger info is hidden.
            this.messengerInfo.setRatingVisibility(View.GONE);
        }
        // The children run after their setters above, so the values set in this pass are applied
        // in the same frame, in the order messenger info, message-to-deliverer, call, then
        // message.
        executeBindingsOn(messengerInfo);
        executeBindingsOn(btnSendMessageToDeliverer);
        executeBindingsOn(btnSendCallToDeliverer);
        executeBindingsOn(btnSendMessage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnSendMessage
        flag 1 (0x2L): btnSendCallToDeliverer
        flag 2 (0x4L): btnSendMessageToDeliverer
        flag 3 (0x8L): messengerInfo
        flag 4 (0x10L): null
    flag mapping end*/
}
