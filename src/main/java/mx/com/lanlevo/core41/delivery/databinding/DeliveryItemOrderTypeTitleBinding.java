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
 * Binding for delivery_item_order_type_title.
 */
public abstract class DeliveryItemOrderTypeTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelTitle;

  protected DeliveryItemOrderTypeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTitle = labelTitle;
  }

  @NonNull
  public static DeliveryItemOrderTypeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryItemOrderTypeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryItemOrderTypeTitleBinding>inflateInternal(inflater, R.layout.delivery_item_order_type_title, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryItemOrderTypeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryItemOrderTypeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeliveryItemOrderTypeTitleBinding>inflateInternal(inflater, R.layout.delivery_item_order_type_title, null, false, component);
  }

  public static DeliveryItemOrderTypeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryItemOrderTypeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeliveryItemOrderTypeTitleBinding)bind(component, view, R.layout.delivery_item_order_type_title);
  }
}
