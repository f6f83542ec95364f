/*
 * Gives typed access to the card, product image, name, price, promo tag and rating views of the
 * delivery_item_last_orders layout, built either by inflating that layout or by binding a view
 * already inflated from it. Each inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one. Those overloads hand the
 * layout id to ViewDataBinding's inflateInternal or bind to produce the binding.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryItemLastOrdersBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final SimpleDraweeView ivOrderProductImage;

  @NonNull
  public final LinearLayout restaurantRating;

  @NonNull
  public final TextView tvOrderProductName;

  @NonNull
  public final TextView tvPriceBeforeOffer;

  @NonNull
  public final TextView tvPromoTag;

  @NonNull
  public final TextView tvRestaurantPrice;

  @NonNull
  public final TextView tvRestaurantRaiting;

  /**
   * The first three arguments are forwarded unchanged to ViewDataBinding; each view is then stored
   * in a final field, so the references cannot change after construction.
   */
  public DeliveryItemLastOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, SimpleDraweeView ivOrderProductImage, LinearLayout restaurantRating,
      TextView tvOrderProductName, TextView tvPriceBeforeOffer, TextView tvPromoTag,
      TextView tvRestaurantPrice, TextView tvRestaurantRaiting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.ivOrderProductImage = ivOrderProductImage;
    this.restaurantRating = restaurantRating;
    this.tvOrderProductName = tvOrderProductName;
    this.tvPriceBeforeOffer = tvPriceBeforeOffer;
    this.tvPromoTag = tvPromoTag;
    this.tvRestaurantPrice = tvRestaurantPrice;
    this.tvRestaurantRaiting = tvRestaurantRaiting;
  }

  @NonNull
  public static DeliveryItemLastOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryItemLastOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root view comes back detached, so the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<DeliveryItemLastOrdersBinding>inflateInternal(inflater, R.layout.delivery_item_last_orders, null, false, component);
  }

  @NonNull
  public static DeliveryItemLastOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryItemLastOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true and parent is not null, the inflated root is added to parent.
    return ViewDataBinding.<DeliveryItemLastOrdersBinding>inflateInternal(inflater, R.layout.delivery_item_last_orders, parent, attachToParent, component);
  }

  public static DeliveryItemLastOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryItemLastOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding's bind returns the base type.
    return (DeliveryItemLastOrdersBinding)bind(component, view, R.layout.delivery_item_last_orders);
  }
}
