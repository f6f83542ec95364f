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
 * Binding for market_component_image.
 */
public abstract class MarketComponentImageBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView icImageProduct;

  protected MarketComponentImageBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView icImageProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icImageProduct = icImageProduct;
  }

  @NonNull
  public static MarketComponentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketComponentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketComponentImageBinding>inflateInternal(inflater, R.layout.market_component_image, root, attachToRoot, component);
  }

  @NonNull
  public static MarketComponentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketComponentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MarketComponentImageBinding>inflateInternal(inflater, R.layout.market_component_image, null, false, component);
  }

  public static MarketComponentImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketComponentImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarketComponentImageBinding)bind(component, view, R.layout.market_component_image);
  }
}
