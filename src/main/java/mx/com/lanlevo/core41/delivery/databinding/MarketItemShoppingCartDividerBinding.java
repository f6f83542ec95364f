/*
 * Holds the two views of the cart divider row layout and provides static inflate and bind
 * factories. The short inflate and bind forms pass DataBindingUtil's default component to the
 * overloads that take a component. Those overloads use R.layout.market_item_shopping_cart_divider
 * with inflateInternal, or cast the result of ViewDataBinding.bind. A subclass supplies both views
 * through the constructor.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public abstract class MarketItemShoppingCartDividerBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View pmDishAmount;

  @NonNull
  public final ConstraintLayout rowContent;

  /**
   * Stores both views as given. _localFieldCount is passed on to ViewDataBinding.
   */
  public MarketItemShoppingCartDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View pmDishAmount, ConstraintLayout rowContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pmDishAmount = pmDishAmount;
    this.rowContent = rowContent;
  }

  @NonNull
  public static MarketItemShoppingCartDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketItemShoppingCartDividerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false through the component overload, so the caller
    // must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemShoppingCartDividerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MarketItemShoppingCartDividerBinding>inflateInternal(inflater, R.layout.market_item_shopping_cart_divider, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MarketItemShoppingCartDividerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MarketItemShoppingCartDividerBinding>inflateInternal(inflater, R.layout.market_item_shopping_cart_divider, root, attachToRoot, component);
  }

  @Deprecated
  public static MarketItemShoppingCartDividerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type, using this layout's id.
    return (MarketItemShoppingCartDividerBinding)bind(component, view, R.layout.market_item_shopping_cart_divider);
  }

  public static MarketItemShoppingCartDividerBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
