/*
 * Gives typed access to the two views of the delivery__item_search_back_header layout: a
 * DeliveryNavigationBackButton and a plain View. It creates or attaches bindings for that layout.
 * The inflate overloads end in inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind. DataBindingUtil's default component is used where the caller passes none.
 * A concrete subclass finds both views and supplies them through the constructor.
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
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton;

public abstract class DeliveryItemSearchBackHeaderBinding extends ViewDataBinding {
  @NonNull
  public final DeliveryNavigationBackButton icNavBack;

  @NonNull
  public final View icSearch;

  public DeliveryItemSearchBackHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeliveryNavigationBackButton icNavBack, View icSearch) {
    // The base class keeps the root and the local field count; the concrete binding passes 0 for
    // this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.icNavBack = icNavBack;
    this.icSearch = icSearch;
  }

  @NonNull
  public static DeliveryItemSearchBackHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, giving an unattached header with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryItemSearchBackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the container as parent lets the header's root take that container's layout params;
    // attachToParent true also adds it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryItemSearchBackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DeliveryItemSearchBackHeaderBinding>inflateInternal(inflater, R.layout.delivery__item_search_back_header, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DeliveryItemSearchBackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeliveryItemSearchBackHeaderBinding>inflateInternal(inflater, R.layout.delivery__item_search_back_header, null, false, component);
  }

  public static DeliveryItemSearchBackHeaderBinding bind(@NonNull View view) {
    // Intended for a view already inflated from delivery__item_search_back_header; for any other
    // root the cast in the overload below does not hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryItemSearchBackHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeliveryItemSearchBackHeaderBinding)bind(component, view, R.layout.delivery__item_search_back_header);
  }
}
