/*
 * Declares the binding for the empty-search layout: it holds a typed reference to the layout's
 * image view and offers static factories that either inflate the layout or attach to a view
 * already inflated from it. Each overload without a component argument forwards to its counterpart
 * with DataBindingUtil.getDefaultComponent(). Those counterparts pass the layout id
 * delivery_component_empty_search to ViewDataBinding, which builds the matching concrete binding.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryComponentEmptySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEmpty;

  public DeliveryComponentEmptySearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmpty = imgEmpty;
  }

  @NonNull
  public static DeliveryComponentEmptySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true the inflated tree is added to root, and
    // when false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentEmptySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryComponentEmptySearchBinding>inflateInternal(inflater, R.layout.delivery_component_empty_search, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryComponentEmptySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentEmptySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root has no layout parameters until
    // the caller adds it to a container.
    return ViewDataBinding.<DeliveryComponentEmptySearchBinding>inflateInternal(inflater, R.layout.delivery_component_empty_search, null, false, component);
  }

  public static DeliveryComponentEmptySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryComponentEmptySearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from delivery_component_empty_search, and the
    // found or created binding is cast to this type.
    return (DeliveryComponentEmptySearchBinding)bind(component, view, R.layout.delivery_component_empty_search);
  }
}
