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
 * Binding for delivery_item_pay.
 */
public abstract class DeliveryItemPayBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imageView2;

  @NonNull
  public final TextView textView7;

  protected DeliveryItemPayBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView imageView2, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.textView7 = textView7;
  }

  @NonNull
  public static DeliveryItemPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryItemPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryItemPayBinding>inflateInternal(inflater, R.layout.delivery_item_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryItemPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryItemPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeliveryItemPayBinding>inflateInternal(inflater, R.layout.delivery_item_pay, null, false, component);
  }

  public static DeliveryItemPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryItemPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeliveryItemPayBinding)bind(component, view, R.layout.delivery_item_pay);
  }
}
