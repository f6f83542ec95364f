/*
 * Gives typed access to the four id'd child views of the delivery_component_see_restaurant layout
 * (an icon, a Fresco drawee image and two text views), and offers static ways to get an instance
 * either by inflating that layout or by attaching to a view that is already inflated. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the same layout resource, and
 * every bind overload ends in the base bind lookup, so callers choose only the parent, the attach
 * flag and the binding component. A concrete subclass supplies the view instances through the
 * constructor.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryComponentSeeRestaurantBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconFavoritesNext;

  @NonNull
  public final SimpleDraweeView ivDish;

  @NonNull
  public final TextView tvBussinessNamRestaurants;

  @NonNull
  public final TextView tvBussinessName;

  public DeliveryComponentSeeRestaurantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconFavoritesNext, SimpleDraweeView ivDish,
      TextView tvBussinessNamRestaurants, TextView tvBussinessName) {
    // The local field count sizes the base class's tracking of observed fields, and it must be set
    // before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFavoritesNext = iconFavoritesNext;
    this.ivDish = ivDish;
    this.tvBussinessNamRestaurants = tvBussinessNamRestaurants;
    this.tvBussinessName = tvBussinessName;
  }

  @NonNull
  public static DeliveryComponentSeeRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses DataBindingUtil's default component, so a component set globally applies without
    // the caller passing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentSeeRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryComponentSeeRestaurantBinding>inflateInternal(inflater, R.layout.delivery_component_see_restaurant, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryComponentSeeRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentSeeRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and false, so the returned root view has no parent and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<DeliveryComponentSeeRestaurantBinding>inflateInternal(inflater, R.layout.delivery_component_see_restaurant, null, false, component);
  }

  public static DeliveryComponentSeeRestaurantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryComponentSeeRestaurantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup is keyed by this layout id, and the cast assumes the view was inflated from
    // this same layout.
    return (DeliveryComponentSeeRestaurantBinding)bind(component, view, R.layout.delivery_component_see_restaurant);
  }
}
