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
 * Binding for delivery_item_portrait; btnBannerConoce is the binding of the included button-action
 * layout. DeliveryItemPortraitBindingImpl fills it.
 */
public abstract class DeliveryItemPortraitBinding extends ViewDataBinding {
  @NonNull
  public final DeliveryComponentButtonActionBinding btnBannerConoce;

  @NonNull
  public final SimpleDraweeView icBanner;

  @NonNull
  public final TextView tvSubtitleRestaurant;

  @NonNull
  public final TextView tvTitleRestaurant;

  protected DeliveryItemPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount, DeliveryComponentButtonActionBinding btnBannerConoce, SimpleDraweeView icBanner, TextView tvSubtitleRestaurant, TextView tvTitleRestaurant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBannerConoce = btnBannerConoce;
    this.icBanner = icBanner;
    this.tvSubtitleRestaurant = tvSubtitleRestaurant;
    this.tvTitleRestaurant = tvTitleRestaurant;
  }

  @NonNull
  public static DeliveryItemPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryItemPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryItemPortraitBinding>inflateInternal(inflater, R.layout.delivery_item_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryItemPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryItemPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeliveryItemPortraitBinding>inflateInternal(inflater, R.layout.delivery_item_portrait, null, false, component);
  }

  public static DeliveryItemPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryItemPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeliveryItemPortraitBinding)bind(component, view, R.layout.delivery_item_portrait);
  }
}
