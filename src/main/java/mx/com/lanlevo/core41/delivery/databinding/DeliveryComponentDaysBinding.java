package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

/**
 * Binding for delivery_component_days.
 */
public abstract class DeliveryComponentDaysBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDaysHours;

  protected DeliveryComponentDaysBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDays, TextView tvDaysHours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDays = tvDays;
    this.tvDaysHours = tvDaysHours;
  }

  @NonNull
  public static DeliveryComponentDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryComponentDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryComponentDaysBinding>inflateInternal(inflater, R.layout.delivery_component_days, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryComponentDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryComponentDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeliveryComponentDaysBinding>inflateInternal(inflater, R.layout.delivery_component_days, null, false, component);
  }

  public static DeliveryComponentDaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryComponentDaysBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeliveryComponentDaysBinding)bind(component, view, R.layout.delivery_component_days);
  }
}
