/*
 * Gives typed access to the views of the market_fragment_popular_brand layout: a back button, a
 * loading frame, a RecyclerView, and the nested binding of an included empty-search layout. Static
 * inflate and bind methods route through ViewDataBinding with that layout id, filling in
 * DataBindingUtil's default component when the caller gives none. A subclass supplies the resolved
 * views and the nested binding to the constructor, which stores them in final fields.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton;

/**
 * Abstract so a subclass resolves the views; the root ConstraintLayout is not exposed as a field
 * here.
 */
public abstract class MarketFragmentPopularBrandBinding extends ViewDataBinding {
  @NonNull
  public final DeliveryNavigationBackButton icNavExitApp;

  /**
   * A binding object for the included layout rather than a view; reach its views through its own
   * fields.
   */
  @NonNull
  public final DeliveryComponentEmptySearchBinding inSearchNotFound;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final RecyclerView rcSearchItemsList;

  /**
   * The included binding is passed in like the views, so it is already built when this constructor
   * runs.
   */
  public MarketFragmentPopularBrandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeliveryNavigationBackButton icNavExitApp,
      DeliveryComponentEmptySearchBinding inSearchNotFound, FrameLayout loading,
      RecyclerView rcSearchItemsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icNavExitApp = icNavExitApp;
    this.inSearchNotFound = inSearchNotFound;
    this.loading = loading;
    this.rcSearchItemsList = rcSearchItemsList;
  }

  @NonNull
  public static MarketFragmentPopularBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketFragmentPopularBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates market_fragment_popular_brand, passing parent and attach flag straight to the
    // inflater.
    return ViewDataBinding.<MarketFragmentPopularBrandBinding>inflateInternal(inflater, R.layout.market_fragment_popular_brand, root, attachToRoot, component);
  }

  @NonNull
  public static MarketFragmentPopularBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketFragmentPopularBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing.
    return ViewDataBinding.<MarketFragmentPopularBrandBinding>inflateInternal(inflater, R.layout.market_fragment_popular_brand, null, false, component);
  }

  public static MarketFragmentPopularBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketFragmentPopularBrandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding returning a binding of this type for this layout id.
    return (MarketFragmentPopularBrandBinding)bind(component, view, R.layout.market_fragment_popular_brand);
  }
}
