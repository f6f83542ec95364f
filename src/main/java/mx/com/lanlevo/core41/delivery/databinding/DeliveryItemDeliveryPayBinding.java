package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import mx.com.lanlevo.core41.delivery.R;

/**
 * Binding for delivery__item_delivery_pay.
 */
public abstract class DeliveryItemDeliveryPayBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imageView2;

  @NonNull
  public final TextView textView7;

  protected DeliveryItemDeliveryPayBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView imageView2, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.textView7 = textView7;
  }

  @NonNull
  public static DeliveryItemDeliveryPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryItemDeliveryPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryItemDeliveryPayBinding>inflateInternal(inflater, R.layout.delivery__item_delivery_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryItemDeliveryPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryItemDeliveryPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeliveryItemDeliveryPayBinding>inflateInternal(inflater, R.layout.delivery__item_delivery_pay, null, false, component);
  }

  public static DeliveryItemDeliveryPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryItemDeliveryPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeliveryItemDeliveryPayBinding)bind(component, view, R.layout.delivery__item_delivery_pay);
  }
}
