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
 * Binding for market_item_discover_vendors.
 */
public abstract class MarketItemDiscoverVendorsBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivDiscoverBussiness;

  protected MarketItemDiscoverVendorsBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView ivDiscoverBussiness) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDiscoverBussiness = ivDiscoverBussiness;
  }

  @NonNull
  public static MarketItemDiscoverVendorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketItemDiscoverVendorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketItemDiscoverVendorsBinding>inflateInternal(inflater, R.layout.market_item_discover_vendors, root, attachToRoot, component);
  }

  @NonNull
  public static MarketItemDiscoverVendorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketItemDiscoverVendorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MarketItemDiscoverVendorsBinding>inflateInternal(inflater, R.layout.market_item_discover_vendors, null, false, component);
  }

  public static MarketItemDiscoverVendorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketItemDiscoverVendorsBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarketItemDiscoverVendorsBinding)bind(component, view, R.layout.market_item_discover_vendors);
  }
}
