/*
 * Exposes the views of the delivery_component_reiting layout as final fields and provides the bind
 * and inflate entry points for that layout. Each short overload fills in
 * DataBindingUtil.getDefaultComponent() and delegates to a component-taking overload. That
 * overload hands the layout id to ViewDataBinding and casts the binding it returns. Subclasses
 * supply the six views once, through the constructor.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryComponentReitingBinding extends ViewDataBinding {

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView deliveryPoliceTitle;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView ratingNumber;

    @NonNull
    public final TextView ratingNumberBar;

    @NonNull
    public final TextView seeMore;

    /**
     * Forwards the component, root and observed-field count to ViewDataBinding and stores the six
     * views in the order they are given; a subclass must pass them in exactly this parameter
     * order.
     */
    public DeliveryComponentReitingBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card, TextView deliveryPoliceTitle, RatingBar ratingBar, TextView ratingNumber, TextView ratingNumberBar, TextView seeMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.deliveryPoliceTitle = deliveryPoliceTitle;
        this.ratingBar = ratingBar;
        this.ratingNumber = ratingNumber;
        this.ratingNumberBar = ratingNumberBar;
        this.seeMore = seeMore;
    }

    public static DeliveryComponentReitingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeliveryComponentReitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryComponentReitingBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for this layout id over a view that is already inflated, rather than
        // inflating a new one.
        return (DeliveryComponentReitingBinding)bind(component, view, R.layout.delivery_component_reiting);
    }

    @Deprecated
    @NonNull
    public static DeliveryComponentReitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The attachToRoot flag decides whether the inflated card is added to root or root only
        // lends its layout parameters.
        return (DeliveryComponentReitingBinding)inflateInternal(inflater, R.layout.delivery_component_reiting, root, attachToRoot, component);
    }

    @NonNull
    public static DeliveryComponentReitingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryComponentReitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached and the caller places
        // it.
        return (DeliveryComponentReitingBinding)inflateInternal(inflater, R.layout.delivery_component_reiting, null, false, component);
    }
}
