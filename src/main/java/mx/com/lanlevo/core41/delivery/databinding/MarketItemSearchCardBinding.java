/*
 * Holds the views of the search card layout as final fields and offers static ways to create or
 * attach the binding. The three-argument and one-argument inflate calls pass DataBindingUtil's
 * default component to the overloads that take an explicit component. Those overloads call
 * inflateInternal with R.layout.market_item_search_card. Both bind calls end in
 * ViewDataBinding.bind for a view that already exists, and the result is cast to this type.
 * Subclasses supply the views through the constructor, which sets each field exactly once.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class MarketItemSearchCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final SimpleDraweeView ivSearchLogo;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvNameProducts;

  @NonNull
  public final TextView tvNumberPay;

  @NonNull
  public final TextView tvPriceAfter;

  @NonNull
  public final TextView tvPriceBefore;

  /**
   * Typed as a FrameLayout, so it can hold child views but offers no TextView methods.
   */
  @NonNull
  public final FrameLayout tvPromoTag;

  @NonNull
  public final TextView tvTotalPay;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields a subclass tracks.
   * Each view argument is stored as given.
   */
  public MarketItemSearchCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, SimpleDraweeView ivSearchLogo, TextView tvDiscount, TextView tvNameProducts,
      TextView tvNumberPay, TextView tvPriceAfter, TextView tvPriceBefore, FrameLayout tvPromoTag,
      TextView tvTotalPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.ivSearchLogo = ivSearchLogo;
    this.tvDiscount = tvDiscount;
    this.tvNameProducts = tvNameProducts;
    this.tvNumberPay = tvNumberPay;
    this.tvPriceAfter = tvPriceAfter;
    this.tvPriceBefore = tvPriceBefore;
    this.tvPromoTag = tvPromoTag;
    this.tvTotalPay = tvTotalPay;
  }

  @NonNull
  public static MarketItemSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout parameters, and the view is added to it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketItemSearchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarketItemSearchCardBinding>inflateInternal(inflater, R.layout.market_item_search_card, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MarketItemSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketItemSearchCardBinding>inflateInternal(inflater, R.layout.market_item_search_card, root, attachToRoot, component);
  }

  @Deprecated
  public static MarketItemSearchCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarketItemSearchCardBinding)bind(component, view, R.layout.market_item_search_card);
  }

  public static MarketItemSearchCardBinding bind(@NonNull View view) {
    // Uses the default component. Meant for a view already inflated from this layout, so the cast
    // in the other bind matches.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
