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
 * Binding for market_fragment_vertical_list.
 */
public abstract class MarketFragmentVerticalListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected MarketFragmentVerticalListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MarketFragmentVerticalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketFragmentVerticalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketFragmentVerticalListBinding>inflateInternal(inflater, R.layout.market_fragment_vertical_list, root, attachToRoot, component);
  }

  @NonNull
  public static MarketFragmentVerticalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketFragmentVerticalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MarketFragmentVerticalListBinding>inflateInternal(inflater, R.layout.market_fragment_vertical_list, null, false, component);
  }

  public static MarketFragmentVerticalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketFragmentVerticalListBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarketFragmentVerticalListBinding)bind(component, view, R.layout.market_fragment_vertical_list);
  }
}
