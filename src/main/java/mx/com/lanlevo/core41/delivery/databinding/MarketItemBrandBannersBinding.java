/*
 * Gives typed access to the four views of the market_item_brand_banners layout, and static ways to
 * get that binding either by inflating the layout or by binding a view that already exists. Each
 * inflate or bind overload that takes no component fills in DataBindingUtil's default component
 * and forwards to the overload that does. That overload hands the layout id to ViewDataBinding.
 * The subclass finds the views and passes them to the constructor, and this class declares no
 * bindable variables.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class MarketItemBrandBannersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CardView promoCard;

  @NonNull
  public final SimpleDraweeView sdBrandBackground;

  @NonNull
  public final SimpleDraweeView sdBrandLogo;

  /**
   * Each view is stored once in a final field. The local field count goes to the base class, and
   * the subclass passes 0 because the layout observes nothing.
   */
  public MarketItemBrandBannersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, CardView promoCard, SimpleDraweeView sdBrandBackground,
      SimpleDraweeView sdBrandLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.promoCard = promoCard;
    this.sdBrandBackground = sdBrandBackground;
    this.sdBrandLogo = sdBrandLogo;
  }

  @NonNull
  public static MarketItemBrandBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. Whether the inflated tree is attached to it follows the usual
    // LayoutInflater rules for root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemBrandBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Which layout is inflated is decided only by the id passed here, so every inflate path ends
    // up with the same view tree.
    return ViewDataBinding.<MarketItemBrandBannersBinding>inflateInternal(inflater, R.layout.market_item_brand_banners, root, attachToRoot, component);
  }

  @NonNull
  public static MarketItemBrandBannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemBrandBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new root gets no layout params from a parent and is not
    // attached, so the caller must add it to a hierarchy.
    return ViewDataBinding.<MarketItemBrandBannersBinding>inflateInternal(inflater, R.layout.market_item_brand_banners, null, false, component);
  }

  public static MarketItemBrandBannersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketItemBrandBannersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, so the view passed
    // in must have come from market_item_brand_banners.
    return (MarketItemBrandBannersBinding)bind(component, view, R.layout.market_item_brand_banners);
  }
}
