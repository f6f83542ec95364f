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

/**
 * Binding for market_category_products.
 */
public abstract class MarketCategoryProductsBinding extends ViewDataBinding {
  @NonNull
  public final DeliveryComponentHeaderBinding header;

  @NonNull
  public final View loading;

  @NonNull
  public final RecyclerView rcSearchItemsList;

  protected MarketCategoryProductsBinding(Object _bindingComponent, View _root, int _localFieldCount, DeliveryComponentHeaderBinding header, View loading, RecyclerView rcSearchItemsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.loading = loading;
    this.rcSearchItemsList = rcSearchItemsList;
  }

  @NonNull
  public static MarketCategoryProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketCategoryProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketCategoryProductsBinding>inflateInternal(inflater, R.layout.market_category_products, root, attachToRoot, component);
  }

  @NonNull
  public static MarketCategoryProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketCategoryProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MarketCategoryProductsBinding>inflateInternal(inflater, R.layout.market_category_products, null, false, component);
  }

  public static MarketCategoryProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketCategoryProductsBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarketCategoryProductsBinding)bind(component, view, R.layout.market_category_products);
  }
}
