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
 * Binding for market_item_vendor.
 */
public abstract class MarketItemVendorBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imgVendor;

  protected MarketItemVendorBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView imgVendor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVendor = imgVendor;
  }

  @NonNull
  public static MarketItemVendorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketItemVendorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketItemVendorBinding>inflateInternal(inflater, R.layout.market_item_vendor, root, attachToRoot, component);
  }

  @NonNull
  public static MarketItemVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketItemVendorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MarketItemVendorBinding>inflateInternal(inflater, R.layout.market_item_vendor, null, false, component);
  }

  public static MarketItemVendorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketItemVendorBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarketItemVendorBinding)bind(component, view, R.layout.market_item_vendor);
  }
}
