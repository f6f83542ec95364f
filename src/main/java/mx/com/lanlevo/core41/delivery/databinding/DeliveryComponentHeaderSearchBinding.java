/*
 * Declares the binding for the header-with-search layout, exposing the back button and the binding
 * of an included search-text layout, so callers reach the search views through inSearchComponent.
 * It holds no bindable variables. Its static inflate and bind overloads resolve
 * delivery__component_header_search and hand off to ViewDataBinding, defaulting the component to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DeliveryComponentHeaderSearchBinding extends ViewDataBinding {
  @NonNull
  public final DeliveryNavigationBackButton icNavBack;

  /**
   * This is a nested binding rather than a view: its own fields give access to the included
   * layout's views, and it is created along with this binding when the tree is mapped.
   */
  @NonNull
  public final DeliveryComponentSearchTextBinding inSearchComponent;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass tracks for change
   * notifications.
   */
  public DeliveryComponentHeaderSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeliveryNavigationBackButton icNavBack,
      DeliveryComponentSearchTextBinding inSearchComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icNavBack = icNavBack;
    this.inSearchComponent = inSearchComponent;
  }

  @NonNull
  public static DeliveryComponentHeaderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root, and with false root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentHeaderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryComponentHeaderSearchBinding>inflateInternal(inflater, R.layout.delivery__component_header_search, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryComponentHeaderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentHeaderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout parameters are dropped until the caller
    // adds the view to a container.
    return ViewDataBinding.<DeliveryComponentHeaderSearchBinding>inflateInternal(inflater, R.layout.delivery__component_header_search, null, false, component);
  }

  public static DeliveryComponentHeaderSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryComponentHeaderSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a delivery__component_header_search tree, and the result is
    // cast to this type.
    return (DeliveryComponentHeaderSearchBinding)bind(component, view, R.layout.delivery__component_header_search);
  }
}
