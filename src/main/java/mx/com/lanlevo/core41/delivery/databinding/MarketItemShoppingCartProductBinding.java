/*
 * Holds the views of a cart product row, plus a nested binding for the included edit and delete
 * buttons, and offers static inflate and bind factories. The short forms pass DataBindingUtil's
 * default component to the overloads that take a component. Those overloads inflate or bind
 * R.layout.market_item_shopping_cart_product through ViewDataBinding and cast the result. A
 * subclass supplies every field through the constructor.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class MarketItemShoppingCartProductBinding extends ViewDataBinding {
  /**
   * A whole nested binding for the included buttons layout, not a single view. Its own views are
   * reached through it.
   */
  @NonNull
  public final DeliveryComponentEditDeleteButtonsOnListItemBinding actionButtons;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final SimpleDraweeView ivFoodImage;

  @NonNull
  public final SimpleDraweeView ivPromoImage;

  /**
   * A ConstraintLayout inside the row. The subclass sets a separate root FrameLayout.
   */
  @NonNull
  public final ConstraintLayout rowContent;

  @NonNull
  public final TextView tvComplementPrice;

  @NonNull
  public final TextView tvDishDescription;

  @NonNull
  public final TextView tvDishName;

  @NonNull
  public final TextView tvDishPrice;

  @NonNull
  public final TextView tvDishPriceBefore;

  /**
   * Stores each argument as given. _localFieldCount sets how many observed local fields the
   * subclass tracks, and it counts the nested binding.
   */
  public MarketItemShoppingCartProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeliveryComponentEditDeleteButtonsOnListItemBinding actionButtons,
      ImageView btnMenu, SimpleDraweeView ivFoodImage, SimpleDraweeView ivPromoImage,
      ConstraintLayout rowContent, TextView tvComplementPrice, TextView tvDishDescription,
      TextView tvDishName, TextView tvDishPrice, TextView tvDishPriceBefore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtons = actionButtons;
    this.btnMenu = btnMenu;
    this.ivFoodImage = ivFoodImage;
    this.ivPromoImage = ivPromoImage;
    this.rowContent = rowContent;
    this.tvComplementPrice = tvComplementPrice;
    this.tvDishDescription = tvDishDescription;
    this.tvDishName = tvDishName;
    this.tvDishPrice = tvDishPrice;
    this.tvDishPriceBefore = tvDishPriceBefore;
  }

  @NonNull
  public static MarketItemShoppingCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The parent is added to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketItemShoppingCartProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller adds the root to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemShoppingCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarketItemShoppingCartProductBinding>inflateInternal(inflater, R.layout.market_item_shopping_cart_product, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MarketItemShoppingCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketItemShoppingCartProductBinding>inflateInternal(inflater, R.layout.market_item_shopping_cart_product, root, attachToRoot, component);
  }

  @Deprecated
  public static MarketItemShoppingCartProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type, using the cart product layout id.
    return (MarketItemShoppingCartProductBinding)bind(component, view, R.layout.market_item_shopping_cart_product);
  }

  public static MarketItemShoppingCartProductBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
