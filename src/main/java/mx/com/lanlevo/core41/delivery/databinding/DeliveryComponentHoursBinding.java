/*
 * Typed holder for the hours layout with no view fields or variables, so it only exposes factory
 * methods. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * delivery_component_hours, and both bind overloads end in bind with the same layout, falling back
 * to the default DataBindingComponent when none is given.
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

public abstract class DeliveryComponentHoursBinding extends ViewDataBinding {
  public DeliveryComponentHoursBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count comes from the subclass and sets how many observable fields the parent
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DeliveryComponentHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<DeliveryComponentHoursBinding>inflateInternal(inflater, R.layout.delivery_component_hours, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryComponentHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<DeliveryComponentHoursBinding>inflateInternal(inflater, R.layout.delivery_component_hours, null, false, component);
  }

  public static DeliveryComponentHoursBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryComponentHoursBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from delivery_component_hours.
    return (DeliveryComponentHoursBinding)bind(component, view, R.layout.delivery_component_hours);
  }
}
