/*
 * Declares a binding for the market_item_subcategories layout that exposes no view fields and only
 * passes its constructor arguments to ViewDataBinding. Its static inflate and bind overloads
 * follow one pattern. The forms without a component argument fill in DataBindingUtil's default
 * component, and the forms with one call ViewDataBinding with this layout's resource id.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public abstract class MarketItemSubcategoriesBinding extends ViewDataBinding {
  /**
   * No view fields are passed, so callers reach the layout's views only through getRoot().
   */
  public MarketItemSubcategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MarketItemSubcategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemSubcategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or whether root only
    // provides layout parameters.
    return ViewDataBinding.<MarketItemSubcategoriesBinding>inflateInternal(inflater, R.layout.market_item_subcategories, root, attachToRoot, component);
  }

  @NonNull
  public static MarketItemSubcategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemSubcategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates a detached view that has no parent layout parameters.
    return ViewDataBinding.<MarketItemSubcategoriesBinding>inflateInternal(inflater, R.layout.market_item_subcategories, null, false, component);
  }

  public static MarketItemSubcategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketItemSubcategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The id-based bind result is cast to this type, so the view must come from this layout.
    return (MarketItemSubcategoriesBinding)bind(component, view, R.layout.market_item_subcategories);
  }
}
