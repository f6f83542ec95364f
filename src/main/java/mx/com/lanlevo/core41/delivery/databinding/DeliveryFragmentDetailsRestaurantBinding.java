/*
 * Abstract binding for the restaurant-details fragment layout. It exposes four nested bindings for
 * included card layouts (address, reiting, service hours, price) alongside the scroll view,
 * guideline, back button, image and text views. It also provides static inflate and bind factories
 * for R.layout.delivery_fragment_details_restaurant. The overloads without a component fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind with this layout id and cast the result. All fields
 * are final and set once by a subclass constructor.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton;

public abstract class DeliveryFragmentDetailsRestaurantBinding extends ViewDataBinding {
  /**
   * The four cardview fields are child bindings, not views; the card contents are reached through
   * their own fields.
   */
  @NonNull
  public final DeliveryComponentAddressBinding cardviewAddress;

  @NonNull
  public final DeliveryComponentReitingBinding cardviewReiting;

  @NonNull
  public final DeliveryComponentServiceHoursBinding cardviewServiceHours;

  @NonNull
  public final DeliveryComponentPriceBinding cardviewServicePrice;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final DeliveryNavigationBackButton icNavExitApp;

  @NonNull
  public final SimpleDraweeView iconOrderRequesting;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvNameRestaurant;

  /**
   * Parameters follow the sorted order of the field names, not the order of the views in the
   * layout, so a subclass must match each mapped slot to its parameter by type and name.
   */
  public DeliveryFragmentDetailsRestaurantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeliveryComponentAddressBinding cardviewAddress,
      DeliveryComponentReitingBinding cardviewReiting,
      DeliveryComponentServiceHoursBinding cardviewServiceHours,
      DeliveryComponentPriceBinding cardviewServicePrice, ConstraintLayout constraintLayout,
      Guideline guideline21, DeliveryNavigationBackButton icNavExitApp,
      SimpleDraweeView iconOrderRequesting, NestedScrollView scrollView, TextView tvDeliveryTime,
      TextView tvNameRestaurant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewAddress = cardviewAddress;
    this.cardviewReiting = cardviewReiting;
    this.cardviewServiceHours = cardviewServiceHours;
    this.cardviewServicePrice = cardviewServicePrice;
    this.constraintLayout = constraintLayout;
    this.guideline21 = guideline21;
    this.icNavExitApp = icNavExitApp;
    this.iconOrderRequesting = iconOrderRequesting;
    this.scrollView = scrollView;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvNameRestaurant = tvNameRestaurant;
  }

  public static DeliveryFragmentDetailsRestaurantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryFragmentDetailsRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryFragmentDetailsRestaurantBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeliveryFragmentDetailsRestaurantBinding)bind(component, view, R.layout.delivery_fragment_details_restaurant);
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentDetailsRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root, or whether root only
    // supplies layout params.
    return (DeliveryFragmentDetailsRestaurantBinding)inflateInternal(inflater, R.layout.delivery_fragment_details_restaurant, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryFragmentDetailsRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentDetailsRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent and nothing is attached.
    return (DeliveryFragmentDetailsRestaurantBinding)inflateInternal(inflater, R.layout.delivery_fragment_details_restaurant, null, false, component);
  }
}
