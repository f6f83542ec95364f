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
 * Binding for delivery_slider_compoent_using.
 */
public abstract class DeliverySliderCompoentUsingBinding extends ViewDataBinding {
  protected DeliverySliderCompoentUsingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DeliverySliderCompoentUsingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliverySliderCompoentUsingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliverySliderCompoentUsingBinding>inflateInternal(inflater, R.layout.delivery_slider_compoent_using, root, attachToRoot, component);
  }

  @NonNull
  public static DeliverySliderCompoentUsingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliverySliderCompoentUsingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeliverySliderCompoentUsingBinding>inflateInternal(inflater, R.layout.delivery_slider_compoent_using, null, false, component);
  }

  public static DeliverySliderCompoentUsingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliverySliderCompoentUsingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeliverySliderCompoentUsingBinding)bind(component, view, R.layout.delivery_slider_compoent_using);
  }
}
