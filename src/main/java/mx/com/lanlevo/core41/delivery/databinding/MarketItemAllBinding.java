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
 * Binding for market_item_all.
 */
public abstract class MarketItemAllBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView sdCategoryLogo;

  protected MarketItemAllBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView sdCategoryLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdCategoryLogo = sdCategoryLogo;
  }

  @NonNull
  public static MarketItemAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketItemAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketItemAllBinding>inflateInternal(inflater, R.layout.market_item_all, root, attachToRoot, component);
  }

  @NonNull
  public static MarketItemAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketItemAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MarketItemAllBinding>inflateInternal(inflater, R.layout.market_item_all, null, false, component);
  }

  public static MarketItemAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketItemAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarketItemAllBinding)bind(component, view, R.layout.market_item_all);
  }
}
