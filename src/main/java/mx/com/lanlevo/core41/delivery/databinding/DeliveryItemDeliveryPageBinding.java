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
 * Binding for delivery__item_delivery_page.
 */
public abstract class DeliveryItemDeliveryPageBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivImage;

  protected DeliveryItemDeliveryPageBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static DeliveryItemDeliveryPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryItemDeliveryPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryItemDeliveryPageBinding>inflateInternal(inflater, R.layout.delivery__item_delivery_page, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryItemDeliveryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryItemDeliveryPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeliveryItemDeliveryPageBinding>inflateInternal(inflater, R.layout.delivery__item_delivery_page, null, false, component);
  }

  public static DeliveryItemDeliveryPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryItemDeliveryPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeliveryItemDeliveryPageBinding)bind(component, view, R.layout.delivery__item_delivery_page);
  }
}
