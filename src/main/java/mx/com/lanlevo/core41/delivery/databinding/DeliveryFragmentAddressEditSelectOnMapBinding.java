/*
 * Gives typed access to the views of the delivery_fragment_address_edit_select_on_map layout, and
 * static entry points to inflate it or bind to an existing view from it. The confirmation button
 * is held as the binding of an included layout. Overloads without a component use
 * DataBindingUtil's default component and forward to those that pass this layout's id to
 * ViewDataBinding. The constructor stores the references that the concrete subclass finds.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

/**
 * Abstract so that creation goes through ViewDataBinding, which builds the concrete subclass for
 * this layout id.
 */
public abstract class DeliveryFragmentAddressEditSelectOnMapBinding extends ViewDataBinding {
  /**
   * Holds the child binding of the included button-action layout, not a plain view.
   */
  @NonNull
  public final DeliveryComponentButtonActionBinding confirmLocation;

  @NonNull
  public final ConstraintLayout containerFragmentBottomCard;

  @NonNull
  public final View icLocation;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView tvLocation;

  /**
   * _localFieldCount is 1 in the subclass shown, because the included binding is observed.
   */
  public DeliveryFragmentAddressEditSelectOnMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeliveryComponentButtonActionBinding confirmLocation,
      ConstraintLayout containerFragmentBottomCard, View icLocation, TextView textView26,
      TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmLocation = confirmLocation;
    this.containerFragmentBottomCard = containerFragmentBottomCard;
    this.icLocation = icLocation;
    this.textView26 = textView26;
    this.tvLocation = tvLocation;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters and the caller adds the
   * view.
   */
  @NonNull
  public static DeliveryFragmentAddressEditSelectOnMapBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentAddressEditSelectOnMapBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The resource id decides that the result binds delivery_fragment_address_edit_select_on_map.
    return ViewDataBinding.<DeliveryFragmentAddressEditSelectOnMapBinding>inflateInternal(inflater, R.layout.delivery_fragment_address_edit_select_on_map, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryFragmentAddressEditSelectOnMapBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentAddressEditSelectOnMapBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the inflated view is returned detached.
    return ViewDataBinding.<DeliveryFragmentAddressEditSelectOnMapBinding>inflateInternal(inflater, R.layout.delivery_fragment_address_edit_select_on_map, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static DeliveryFragmentAddressEditSelectOnMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryFragmentAddressEditSelectOnMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the base bind.
    return (DeliveryFragmentAddressEditSelectOnMapBinding)bind(component, view, R.layout.delivery_fragment_address_edit_select_on_map);
  }
}
