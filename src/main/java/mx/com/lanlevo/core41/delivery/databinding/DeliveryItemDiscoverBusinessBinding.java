package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import mx.com.lanlevo.core41.delivery.R;

/**
 * Binding for delivery_item_discover_business.
 */
public abstract class DeliveryItemDiscoverBusinessBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivDiscoverBussiness;

  protected DeliveryItemDiscoverBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView ivDiscoverBussiness) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDiscoverBussiness = ivDiscoverBussiness;
  }

  @NonNull
  public static DeliveryItemDiscoverBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryItemDiscoverBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryItemDiscoverBusinessBinding>inflateInternal(inflater, R.layout.delivery_item_discover_business, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryItemDiscoverBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryItemDiscoverBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeliveryItemDiscoverBusinessBinding>inflateInternal(inflater, R.layout.delivery_item_discover_business, null, false, component);
  }

  public static DeliveryItemDiscoverBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryItemDiscoverBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeliveryItemDiscoverBusinessBinding)bind(component, view, R.layout.delivery_item_discover_business);
  }
}
