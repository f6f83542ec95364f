/*
 * Gives typed access to the order-tracking layout's views and builds instances of it. The views
 * are a CardView used as btnFinish, an image view, two LinearLayouts, a custom map view, a
 * back-navigation button and a card container. The inflate and bind overloads without a component
 * pass DataBindingUtil's default component to the component overloads. Those overloads inflate or
 * bind R.layout.delivery_fragment_track_order.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton;
import mx.com.lanlevo.maps.TotalplayMapView;

public abstract class DeliveryFragmentTrackOrderBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnFinish;

  @NonNull
  public final SimpleDraweeView ivTrackStateIlustration;

  /**
   * Despite the iv prefix this is a LinearLayout, so image methods are not available on it.
   */
  @NonNull
  public final LinearLayout ivTrackStateMap;

  /**
   * Exposed with its own map view type so callers can use its methods without a cast.
   */
  @NonNull
  public final TotalplayMapView mapTrackingFood;

  @NonNull
  public final DeliveryNavigationBackButton navToBack;

  @NonNull
  public final LinearLayout trackingCardContainer;

  /**
   * Each view reference is stored once in a final field, so a binding never points at a different
   * view later.
   */
  public DeliveryFragmentTrackOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnFinish, SimpleDraweeView ivTrackStateIlustration,
      LinearLayout ivTrackStateMap, TotalplayMapView mapTrackingFood,
      DeliveryNavigationBackButton navToBack, LinearLayout trackingCardContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.ivTrackStateIlustration = ivTrackStateIlustration;
    this.ivTrackStateMap = ivTrackStateMap;
    this.mapTrackingFood = mapTrackingFood;
    this.navToBack = navToBack;
    this.trackingCardContainer = trackingCardContainer;
  }

  @NonNull
  public static DeliveryFragmentTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryFragmentTrackOrderBinding>inflateInternal(inflater, R.layout.delivery_fragment_track_order, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryFragmentTrackOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout params are not resolved against a
    // container.
    return ViewDataBinding.<DeliveryFragmentTrackOrderBinding>inflateInternal(inflater, R.layout.delivery_fragment_track_order, null, false, component);
  }

  public static DeliveryFragmentTrackOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryFragmentTrackOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an existing view; the cast assumes the view was inflated from
    // R.layout.delivery_fragment_track_order.
    return (DeliveryFragmentTrackOrderBinding)bind(component, view, R.layout.delivery_fragment_track_order);
  }
}
