/*
 * Declares the typed view holder for the delivery_component_price layout: a CardView and four
 * TextViews, with static factories that inflate a new hierarchy or wrap an existing one. Each
 * factory resolves to inflateInternal or the base bind with this layout id and casts the result,
 * so the subclass for the layout provides the views through the constructor.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DeliveryComponentPriceBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final android.widget.TextView deliveryFeesTitle;
    @NonNull
    public final android.widget.TextView deliveryFeesTxt;
    @NonNull
    public final android.widget.TextView deliveryPoliceTitle;
    @NonNull
    public final android.widget.TextView deliveryPoliceTxt;

    /**
     * Assigns the five final references once. The card is passed in like the text views, and in
     * DeliveryComponentPriceBindingImpl the card is the layout root itself.
     */
    public DeliveryComponentPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView card, android.widget.TextView deliveryFeesTitle, android.widget.TextView deliveryFeesTxt, android.widget.TextView deliveryPoliceTitle, android.widget.TextView deliveryPoliceTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.deliveryFeesTitle = deliveryFeesTitle;
    this.deliveryFeesTxt = deliveryFeesTxt;
    this.deliveryPoliceTitle = deliveryPoliceTitle;
    this.deliveryPoliceTxt = deliveryPoliceTxt;
}

    @NonNull
    public static DeliveryComponentPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component, so callers need not supply one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryComponentPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (DeliveryComponentPriceBinding)ViewDataBinding.inflateInternal(inflater, mx.com.lanlevo.core41.delivery.R.layout.delivery_component_price, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static DeliveryComponentPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryComponentPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached with no parent, so the root gets no parent layout params until the
        // caller adds it somewhere.
        return (DeliveryComponentPriceBinding)ViewDataBinding.inflateInternal(inflater, mx.com.lanlevo.core41.delivery.R.layout.delivery_component_price, null, false, bindingComponent);
    }

    public static DeliveryComponentPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryComponentPriceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view instead of inflating, and the returned object is cast to this
        // type.
        return (DeliveryComponentPriceBinding)bind(bindingComponent, view, mx.com.lanlevo.core41.delivery.R.layout.delivery_component_price);
    }
}
