/*
 * Typed view binding for the market__fragment_all layout that exposes its RecyclerView as a field.
 * Callers either inflate a new view tree or bind an existing view. Each inflate and bind overload
 * that takes no component fills in DataBindingUtil's default component and forwards to the
 * deprecated overload. That overload calls ViewDataBinding with this layout's resource id. The
 * concrete subclass below sets the field and tracks whether bindings are pending.
 */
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

public abstract class MarketFragmentAllBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view that has id rc_categories_list.
   */
  @NonNull
  public final RecyclerView rcCategoriesList;

  public MarketFragmentAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcCategoriesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcCategoriesList = rcCategoriesList;
  }

  @NonNull
  public static MarketFragmentAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketFragmentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot leave the inflated tree detached from any parent.
    return ViewDataBinding.<MarketFragmentAllBinding>inflateInternal(inflater, R.layout.market__fragment_all, null, false, component);
  }

  @NonNull
  public static MarketFragmentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketFragmentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketFragmentAllBinding>inflateInternal(inflater, R.layout.market__fragment_all, root, attachToRoot, component);
  }

  public static MarketFragmentAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketFragmentAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from market__fragment_all.
    return (MarketFragmentAllBinding)bind(component, view, R.layout.market__fragment_all);
  }
}
