/*
 * Declares the eleven typed view handles of the market__item_recent_product layout and the static
 * bind and inflate factories for it. Each factory without a component adds DataBindingUtil's
 * default component and forwards to a deprecated overload. That overload calls the ViewDataBinding
 * base helper with R.layout.market__item_recent_product and casts the result to this type. The
 * handles are final and set only in the constructor, by whichever subclass maps the layout's
 * views.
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

public abstract class MarketItemRecentProductBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final FrameLayout flOrderNow;

  @NonNull
  public final SimpleDraweeView ivProductImage;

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

  @NonNull
  public final FrameLayout tvPromoTag;

  @NonNull
  public final TextView tvRestaurantRaiting;

  @NonNull
  public final TextView tvTotalPay;

  /**
   * Eleven views arrive in alphabetical field order, and a subclass must match each argument to
   * the view with that id: swapping two TextViews would compile but bind the wrong views.
   */
  public MarketItemRecentProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, FrameLayout flOrderNow, SimpleDraweeView ivProductImage,
      TextView tvDiscount, TextView tvNameProducts, TextView tvNumberPay, TextView tvPriceAfter,
      TextView tvPriceBefore, FrameLayout tvPromoTag, TextView tvRestaurantRaiting,
      TextView tvTotalPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.flOrderNow = flOrderNow;
    this.ivProductImage = ivProductImage;
    this.tvDiscount = tvDiscount;
    this.tvNameProducts = tvNameProducts;
    this.tvNumberPay = tvNumberPay;
    this.tvPriceAfter = tvPriceAfter;
    this.tvPriceBefore = tvPriceBefore;
    this.tvPromoTag = tvPromoTag;
    this.tvRestaurantRaiting = tvRestaurantRaiting;
    this.tvTotalPay = tvTotalPay;
  }

  public static MarketItemRecentProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketItemRecentProductBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The same layout id is used by every factory here, so bind and inflate always yield a binding
    // for one layout.
    return (MarketItemRecentProductBinding)bind(bindingComponent, view, R.layout.market__item_recent_product);
  }

  @NonNull
  public static MarketItemRecentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemRecentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with no attach leaves the root without a parent and without parent layout
    // params.
    return (MarketItemRecentProductBinding)inflateInternal(inflater, R.layout.market__item_recent_product,
      null, false, bindingComponent);
  }

  @NonNull
  public static MarketItemRecentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemRecentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Parent and attach flag are forwarded unchanged to inflateInternal together with this layout
    // id.
    return (MarketItemRecentProductBinding)inflateInternal(inflater, R.layout.market__item_recent_product, parent, attachToParent, bindingComponent);
  }
}
