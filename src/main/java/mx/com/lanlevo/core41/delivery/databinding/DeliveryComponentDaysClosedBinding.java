package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

/**
 * Binding for delivery_component_days_closed.
 */
public abstract class DeliveryComponentDaysClosedBinding extends ViewDataBinding {
  protected DeliveryComponentDaysClosedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DeliveryComponentDaysClosedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryComponentDaysClosedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryComponentDaysClosedBinding>inflateInternal(inflater, R.layout.delivery_component_days_closed, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryComponentDaysClosedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryComponentDaysClosedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeliveryComponentDaysClosedBinding>inflateInternal(inflater, R.layout.delivery_component_days_closed, null, false, component);
  }

  public static DeliveryComponentDaysClosedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryComponentDaysClosedBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeliveryComponentDaysClosedBinding)bind(component, view, R.layout.delivery_component_days_closed);
  }
}
