/*
 * Typed entry point for the delivery__activity_main layout. Every static bind and inflate overload
 * ends in one of two ViewDataBinding helpers, bind or inflateInternal, and passes that layout id
 * and casts the result. The overloads without a component argument fetch DataBindingUtil's default
 * component first, so callers can skip the deprecated forms that take one. The layout exposes no
 * child views or variables, so the binding holds nothing beyond its root.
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

public abstract class DeliveryActivityMainBinding extends ViewDataBinding {
  public DeliveryActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static DeliveryActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a delivery__activity_main layout.
    return (DeliveryActivityMainBinding)bind(component, view, R.layout.delivery__activity_main);
  }

  @Deprecated
  @NonNull
  public static DeliveryActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeliveryActivityMainBinding)inflateInternal(inflater, R.layout.delivery__activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not attached anywhere; the
    // caller must add it to a hierarchy.
    return (DeliveryActivityMainBinding)inflateInternal(inflater, R.layout.delivery__activity_main, null, false, component);
  }
}
