/*
 * Holds typed references to the views of the orders list layout: a back button, header labels, a
 * loading view, and a RecyclerView inside a SwipeRefreshLayout. Static factories inflate
 * R.layout.delivery_fragment_orders or attach to a view already inflated from it. Each factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton;

public abstract class DeliveryFragmentOrdersBinding extends ViewDataBinding {
  @NonNull
  public final View dividerTitle;

  @NonNull
  public final DeliveryNavigationBackButton icNavBack;

  @NonNull
  public final TextView labelHeader;

  @NonNull
  public final TextView labelOldOrders;

  /**
   * Typed only as View, so only the general View methods are available on it.
   */
  @NonNull
  public final View loading;

  @NonNull
  public final RecyclerView rvOrders;

  /**
   * The SwipeRefreshLayout that holds rvOrders, typed so its refresh listener and indicator can be
   * set without a cast.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Receives the seven views already cast by a concrete subclass and stores each in its final
   * field. _localFieldCount is handed unchanged to ViewDataBinding.
   */
  public DeliveryFragmentOrdersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerTitle, DeliveryNavigationBackButton icNavBack,
      TextView labelHeader, TextView labelOldOrders, View loading, RecyclerView rvOrders,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTitle = dividerTitle;
    this.icNavBack = icNavBack;
    this.labelHeader = labelHeader;
    this.labelOldOrders = labelOldOrders;
    this.loading = loading;
    this.rvOrders = rvOrders;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  //noinspection deprecation
  @Deprecated
  @NonNull
  public static DeliveryFragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true; a null root inflates the view
    // with no parent layout params.
    return ViewDataBinding.<DeliveryFragmentOrdersBinding>inflateInternal(inflater, R.layout.delivery_fragment_orders, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryFragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view has a null parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  //noinspection deprecation
  @Deprecated
  @NonNull
  public static DeliveryFragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching; the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<DeliveryFragmentOrdersBinding>inflateInternal(inflater, R.layout.delivery_fragment_orders, null, false, component);
  }

  @NonNull
  public static DeliveryFragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  //noinspection deprecation
  @Deprecated
  public static DeliveryFragmentOrdersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast narrows the
    // base-class result.
    return (DeliveryFragmentOrdersBinding)bind(component, view, R.layout.delivery_fragment_orders);
  }

  public static DeliveryFragmentOrdersBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from R.layout.delivery_fragment_orders.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
