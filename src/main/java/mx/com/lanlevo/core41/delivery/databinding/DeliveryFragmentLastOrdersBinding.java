package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mx.com.lanlevo.core41.delivery.R;

/**
 * Binding for delivery_fragment_last_orders.
 */
public abstract class DeliveryFragmentLastOrdersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLastOrders;

  @NonNull
  public final DeliveryFragmentHomeSubtitleBoldBinding subtitleLastOrders;

  protected DeliveryFragmentLastOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvLastOrders, DeliveryFragmentHomeSubtitleBoldBinding subtitleLastOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLastOrders = rvLastOrders;
    this.subtitleLastOrders = subtitleLastOrders;
  }

  @NonNull
  public static DeliveryFragmentLastOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryFragmentLastOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryFragmentLastOrdersBinding>inflateInternal(inflater, R.layout.delivery_fragment_last_orders, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryFragmentLastOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryFragmentLastOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeliveryFragmentLastOrdersBinding>inflateInternal(inflater, R.layout.delivery_fragment_last_orders, null, false, component);
  }

  public static DeliveryFragmentLastOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryFragmentLastOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeliveryFragmentLastOrdersBinding)bind(component, view, R.layout.delivery_fragment_last_orders);
  }
}
