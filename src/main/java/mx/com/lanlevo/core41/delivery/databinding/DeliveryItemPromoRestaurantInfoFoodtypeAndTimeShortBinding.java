/*
 * Declares a binding for the short promo restaurant layout, whose only exposed member is the full
 * promo restaurant binding included inside it as base. The static inflate and bind overloads
 * mirror those of that binding but name the short layout resource, and the non-deprecated ones
 * pass DataBindingUtil.getDefaultComponent(). The card's views are reached through base, for
 * example binding.base.tvRestaurantName.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryItemPromoRestaurantInfoFoodtypeAndTimeShortBinding extends ViewDataBinding {
  /**
   * Reusing the full item binding means the short layout's views and rebinds are handled through
   * that object rather than duplicated here.
   */
  @NonNull
  public final DeliveryItemPromoRestaurantInfoFoodtypeAndTimeBinding base;

  public DeliveryItemPromoRestaurantInfoFoodtypeAndTimeShortBinding(Object _bindingComponent,
      View _root, int _localFieldCount,
      DeliveryItemPromoRestaurantInfoFoodtypeAndTimeBinding base) {
    super(_bindingComponent, _root, _localFieldCount);
    this.base = base;
  }

  @NonNull
  public static DeliveryItemPromoRestaurantInfoFoodtypeAndTimeShortBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryItemPromoRestaurantInfoFoodtypeAndTimeShortBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Same path as the full item's inflate, but with the short layout resource; attachToRoot
    // decides whether the views join root.
    return ViewDataBinding.<DeliveryItemPromoRestaurantInfoFoodtypeAndTimeShortBinding>inflateInternal(inflater, R.layout.delivery_item_promo_restaurant_info_foodtype_and_time_short, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryItemPromoRestaurantInfoFoodtypeAndTimeShortBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryItemPromoRestaurantInfoFoodtypeAndTimeShortBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeliveryItemPromoRestaurantInfoFoodtypeAndTimeShortBinding>inflateInternal(inflater, R.layout.delivery_item_promo_restaurant_info_foodtype_and_time_short, null, false, component);
  }

  public static DeliveryItemPromoRestaurantInfoFoodtypeAndTimeShortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryItemPromoRestaurantInfoFoodtypeAndTimeShortBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of an inflated short layout for this cast to hold.
    return (DeliveryItemPromoRestaurantInfoFoodtypeAndTimeShortBinding)bind(component, view, R.layout.delivery_item_promo_restaurant_info_foodtype_and_time_short);
  }
}
