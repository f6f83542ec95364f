/*
 * Gives typed access to the views of the delivery_fragment_address_edit layout, and static entry
 * points that either inflate that layout or wrap a view already inflated from it. Each inflate or
 * bind overload that takes no component fetches DataBindingUtil's default component and forwards
 * to the overload that does. That overload hands this layout's resource id to ViewDataBinding's
 * internal inflate or bind. The constructor passes the component, root and observed-field count to
 * ViewDataBinding, then stores the view references that the concrete subclass finds in the layout.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.RippleBackground;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton;
import mx.com.lanlevo.maps.TotalplayMapView;

/**
 * Abstract so that inflation and bind always go through ViewDataBinding, which builds the concrete
 * subclass for this layout id.
 */
public abstract class DeliveryFragmentAddressEditBinding extends ViewDataBinding {
  /**
   * Every view field below is final and set once in the constructor, so a binding always points at
   * the views of the one root it was built for.
   */
  @NonNull
  public final RippleBackground btnRipple;

  @NonNull
  public final CardView cardPoint;

  @NonNull
  public final ConstraintLayout contentCoordinator;

  @NonNull
  public final ConstraintLayout contentMap;

  @NonNull
  public final View ghostView;

  @NonNull
  public final TotalplayMapView mapView;

  @NonNull
  public final DeliveryNavigationBackButton navToBack;

  @NonNull
  public final ImageView pinToSelectOverMap;

  @NonNull
  public final ConstraintLayout selectOnMap;

  @NonNull
  public final TextView txtPoint;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to watch; the subclass shown
   * passes 0 because nothing in this layout is observed.
   */
  public DeliveryFragmentAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleBackground btnRipple, CardView cardPoint, ConstraintLayout contentCoordinator,
      ConstraintLayout contentMap, View ghostView, TotalplayMapView mapView,
      DeliveryNavigationBackButton navToBack, ImageView pinToSelectOverMap,
      ConstraintLayout selectOnMap, TextView txtPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRipple = btnRipple;
    this.cardPoint = cardPoint;
    this.contentCoordinator = contentCoordinator;
    this.contentMap = contentMap;
    this.ghostView = ghostView;
    this.mapView = mapView;
    this.navToBack = navToBack;
    this.pinToSelectOverMap = pinToSelectOverMap;
    this.selectOnMap = selectOnMap;
    this.txtPoint = txtPoint;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters and the caller must
   * add the returned root view itself.
   */
  @NonNull
  public static DeliveryFragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what ties the result to this type, so the returned binding is built for
    // delivery_fragment_address_edit and no other layout.
    return ViewDataBinding.<DeliveryFragmentAddressEditBinding>inflateInternal(inflater, R.layout.delivery_fragment_address_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryFragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree comes back detached and without layout parameters
    // from a parent.
    return ViewDataBinding.<DeliveryFragmentAddressEditBinding>inflateInternal(inflater, R.layout.delivery_fragment_address_edit, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of creating new views.
   */
  public static DeliveryFragmentAddressEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryFragmentAddressEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (DeliveryFragmentAddressEditBinding)bind(component, view, R.layout.delivery_fragment_address_edit);
  }
}
