package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

/**
 * Binding for delivery_fragment_main_screen.
 */
public abstract class DeliveryFragmentMainScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View loading;

  protected DeliveryFragmentMainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, View loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.loading = loading;
  }

  @NonNull
  public static DeliveryFragmentMainScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryFragmentMainScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryFragmentMainScreenBinding>inflateInternal(inflater, R.layout.delivery_fragment_main_screen, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryFragmentMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryFragmentMainScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeliveryFragmentMainScreenBinding>inflateInternal(inflater, R.layout.delivery_fragment_main_screen, null, false, component);
  }

  public static DeliveryFragmentMainScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryFragmentMainScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeliveryFragmentMainScreenBinding)bind(component, view, R.layout.delivery_fragment_main_screen);
  }
}
