/*
 * Declares the binding type for the cancel-order-on-track layout, exposing its included rounded
 * button as a nested binding. Every factory ends in one of two deprecated overloads. Those
 * overloads pass the layout id to inflateInternal or to the base bind. The shorter overloads only
 * supply DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class DeliveryFragmentCancelOrderOnTrackBinding extends ViewDataBinding {
  @NonNull
  public final DeliveryComponentButtonRoundedWithIconBinding btnCancel;

  public DeliveryFragmentCancelOrderOnTrackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeliveryComponentButtonRoundedWithIconBinding btnCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
  }

  @NonNull
  public static DeliveryFragmentCancelOrderOnTrackBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryFragmentCancelOrderOnTrackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentCancelOrderOnTrackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DeliveryFragmentCancelOrderOnTrackBinding>inflateInternal(inflater, R.layout.delivery_fragment_cancel_order_on_track, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentCancelOrderOnTrackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the root comes back
    // detached and gets no layout params from a parent.
    return ViewDataBinding.<DeliveryFragmentCancelOrderOnTrackBinding>inflateInternal(inflater, R.layout.delivery_fragment_cancel_order_on_track, null, false, component);
  }

  public static DeliveryFragmentCancelOrderOnTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryFragmentCancelOrderOnTrackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast relies on the base bind returning the
    // binding class registered for that layout id.
    return (DeliveryFragmentCancelOrderOnTrackBinding)bind(component, view, R.layout.delivery_fragment_cancel_order_on_track);
  }
}
