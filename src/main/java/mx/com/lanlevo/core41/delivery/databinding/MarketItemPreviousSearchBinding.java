package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

/**
 * Binding for market_item_previous_search.
 */
public abstract class MarketItemPreviousSearchBinding extends ViewDataBinding {
  protected MarketItemPreviousSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MarketItemPreviousSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketItemPreviousSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketItemPreviousSearchBinding>inflateInternal(inflater, R.layout.market_item_previous_search, root, attachToRoot, component);
  }

  @NonNull
  public static MarketItemPreviousSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketItemPreviousSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MarketItemPreviousSearchBinding>inflateInternal(inflater, R.layout.market_item_previous_search, null, false, component);
  }

  public static MarketItemPreviousSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketItemPreviousSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarketItemPreviousSearchBinding)bind(component, view, R.layout.market_item_previous_search);
  }
}
