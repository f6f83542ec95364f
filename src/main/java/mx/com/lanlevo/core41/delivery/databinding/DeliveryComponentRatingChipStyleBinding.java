/*
 * Declares the typed view holder for the delivery_component_rating_chip_style layout: a
 * LinearLayout, a TextView and a plain View. Static factories inflate the layout or bind an
 * existing view. Each factory passes this layout id to inflateInternal or the base bind and casts
 * the result to this type.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DeliveryComponentRatingChipStyleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout restaurantRating;
    @NonNull
    public final android.widget.TextView tvRestaurantRaiting;
    @NonNull
    public final android.view.View viStar;

    /**
     * Keeps the three views in final fields, each set once. In
     * DeliveryComponentRatingChipStyleBindingImpl, restaurantRating is the layout root.
     */
    public DeliveryComponentRatingChipStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout restaurantRating, android.widget.TextView tvRestaurantRaiting, android.view.View viStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.restaurantRating = restaurantRating;
    this.tvRestaurantRaiting = tvRestaurantRaiting;
    this.viStar = viStar;
}

    @NonNull
    public static DeliveryComponentRatingChipStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with a parent gives the root its layout params, and attachToParent decides
        // whether the root is also added to that parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryComponentRatingChipStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (DeliveryComponentRatingChipStyleBinding)ViewDataBinding.inflateInternal(inflater, mx.com.lanlevo.core41.delivery.R.layout.delivery_component_rating_chip_style, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static DeliveryComponentRatingChipStyleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates using the default component from DataBindingUtil, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryComponentRatingChipStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller attaches the returned root.
        return (DeliveryComponentRatingChipStyleBinding)ViewDataBinding.inflateInternal(inflater, mx.com.lanlevo.core41.delivery.R.layout.delivery_component_rating_chip_style, null, false, bindingComponent);
    }

    public static DeliveryComponentRatingChipStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryComponentRatingChipStyleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Used when the view hierarchy already exists, so nothing is inflated.
        return (DeliveryComponentRatingChipStyleBinding)bind(bindingComponent, view, mx.com.lanlevo.core41.delivery.R.layout.delivery_component_rating_chip_style);
    }
}
