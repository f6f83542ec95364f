/*
 * Declares typed handles for the views of the market_item_gift layout and the static factories
 * that build a binding for it. A binding comes either from an existing view (bind) or from
 * inflating the layout (inflate). Each overload without a component supplies DataBindingUtil's
 * default one and forwards to the deprecated overload that takes a component. That overload calls
 * the ViewDataBinding base helper with R.layout.market_item_gift and casts the result. The eight
 * view fields are final and are set once, by the constructor a subclass calls with views it has
 * already located.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class MarketItemGiftBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flOrderNow;

  @NonNull
  public final SimpleDraweeView sdCategoryLogo;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvNameProducts;

  @NonNull
  public final TextView tvPriceAfter;

  @NonNull
  public final TextView tvPriceBefore;

  @NonNull
  public final FrameLayout tvPromoTag;

  @NonNull
  public final TextView tvRestaurantRaiting;

  /**
   * Takes the views in alphabetical field order and stores them unchanged; the NonNull field
   * annotations hold only if the subclass passes every view from its correct slot.
   */
  public MarketItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flOrderNow, SimpleDraweeView sdCategoryLogo, TextView tvDiscount,
      TextView tvNameProducts, TextView tvPriceAfter, TextView tvPriceBefore,
      FrameLayout tvPromoTag, TextView tvRestaurantRaiting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flOrderNow = flOrderNow;
    this.sdCategoryLogo = sdCategoryLogo;
    this.tvDiscount = tvDiscount;
    this.tvNameProducts = tvNameProducts;
    this.tvPriceAfter = tvPriceAfter;
    this.tvPriceBefore = tvPriceBefore;
    this.tvPromoTag = tvPromoTag;
    this.tvRestaurantRaiting = tvRestaurantRaiting;
  }

  public static MarketItemGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketItemGiftBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding class the base helper creates, and the cast relies on
    // that class extending this one.
    return (MarketItemGiftBinding)bind(bindingComponent, view, R.layout.market_item_gift);
  }

  @NonNull
  public static MarketItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and no attach, the inflated root has no parent, so the caller must add it
    // to a view hierarchy itself.
    return (MarketItemGiftBinding)inflateInternal(inflater, R.layout.market_item_gift,
      null, false, bindingComponent);
  }

  @NonNull
  public static MarketItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // When attachToParent is true the inflated root is added to parent; the binding is returned in
    // both cases.
    return (MarketItemGiftBinding)inflateInternal(inflater, R.layout.market_item_gift, parent, attachToParent, bindingComponent);
  }
}
