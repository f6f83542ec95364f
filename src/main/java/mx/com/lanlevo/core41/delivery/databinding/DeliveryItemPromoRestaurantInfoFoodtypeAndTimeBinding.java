/*
 * Holds the views of a promo restaurant card layout and a nested rating chip binding, exposed as
 * public final fields that the subclass fills once. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource, so
 * callers get the concrete subclass. The non-deprecated overloads add only
 * DataBindingUtil.getDefaultComponent() as the component before delegating.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryItemPromoRestaurantInfoFoodtypeAndTimeBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final View icClock;

  @NonNull
  public final SimpleDraweeView ivRestaurantImage;

  @NonNull
  public final TextView maskBusinessClosed;

  /**
   * A nested binding rather than a View, so its views and pending bindings are reached through it;
   * the subclass forwards invalidation, the lifecycle owner and rebinds to it.
   */
  @NonNull
  public final DeliveryComponentRatingChipStyleBinding restaurantRating;

  @NonNull
  public final TextView tvPromoTag;

  @NonNull
  public final TextView tvRestaurantFoodType;

  @NonNull
  public final TextView tvRestaurantName;

  @NonNull
  public final TextView tvRestaurantServiceTime;

  /**
   * Fields are assigned once here from views the subclass has already located; _localFieldCount
   * tells ViewDataBinding how many observed fields it must track.
   */
  public DeliveryItemPromoRestaurantInfoFoodtypeAndTimeBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CardView card, View icClock,
      SimpleDraweeView ivRestaurantImage, TextView maskBusinessClosed,
      DeliveryComponentRatingChipStyleBinding restaurantRating, TextView tvPromoTag,
      TextView tvRestaurantFoodType, TextView tvRestaurantName, TextView tvRestaurantServiceTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.icClock = icClock;
    this.ivRestaurantImage = ivRestaurantImage;
    this.maskBusinessClosed = maskBusinessClosed;
    this.restaurantRating = restaurantRating;
    this.tvPromoTag = tvPromoTag;
    this.tvRestaurantFoodType = tvRestaurantFoodType;
    this.tvRestaurantName = tvRestaurantName;
    this.tvRestaurantServiceTime = tvRestaurantServiceTime;
  }

  @NonNull
  public static DeliveryItemPromoRestaurantInfoFoodtypeAndTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryItemPromoRestaurantInfoFoodtypeAndTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout resource and returns the binding built for it; when attachToRoot is true
    // the views are added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<DeliveryItemPromoRestaurantInfoFoodtypeAndTimeBinding>inflateInternal(inflater, R.layout.delivery_item_promo_restaurant_info_foodtype_and_time, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryItemPromoRestaurantInfoFoodtypeAndTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryItemPromoRestaurantInfoFoodtypeAndTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the views come back detached, and the caller must
    // add getRoot() to a parent itself.
    return ViewDataBinding.<DeliveryItemPromoRestaurantInfoFoodtypeAndTimeBinding>inflateInternal(inflater, R.layout.delivery_item_promo_restaurant_info_foodtype_and_time, null, false, component);
  }

  public static DeliveryItemPromoRestaurantInfoFoodtypeAndTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryItemPromoRestaurantInfoFoodtypeAndTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only if the view is the root of this
    // layout resource.
    return (DeliveryItemPromoRestaurantInfoFoodtypeAndTimeBinding)bind(component, view, R.layout.delivery_item_promo_restaurant_info_foodtype_and_time);
  }
}
