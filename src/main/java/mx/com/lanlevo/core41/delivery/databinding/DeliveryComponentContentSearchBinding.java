/*
 * Binding for the delivery__component_content_search layout that exposes its single RecyclerView
 * as rcCategoriesList. The inflate overloads all reach ViewDataBinding.inflateInternal with that
 * layout id, and the bind overloads reach ViewDataBinding.bind. Overloads without a component use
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
import androidx.recyclerview.widget.RecyclerView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryComponentContentSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcCategoriesList;

  /**
   * Stores the RecyclerView found in the inflated hierarchy. Adapter and layout manager setup is
   * left to the caller.
   */
  public DeliveryComponentContentSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcCategoriesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcCategoriesList = rcCategoriesList;
  }

  @NonNull
  public static DeliveryComponentContentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the (inflater, component) overload, so the view comes back without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryComponentContentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentContentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; attachToRoot true also adds the view to it.
    return ViewDataBinding.<DeliveryComponentContentSearchBinding>inflateInternal(inflater, R.layout.delivery__component_content_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentContentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is left detached; the caller must add getRoot() to a container.
    return ViewDataBinding.<DeliveryComponentContentSearchBinding>inflateInternal(inflater, R.layout.delivery__component_content_search, null, false, component);
  }

  public static DeliveryComponentContentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryComponentContentSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from delivery__component_content_search.
    return (DeliveryComponentContentSearchBinding)bind(component, view, R.layout.delivery__component_content_search);
  }
}
