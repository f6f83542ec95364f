/*
 * Declares the typed view handle for the market_fragment_order_detail layout, exposing its cards,
 * labels, value texts, a list and an included header as public final fields. The subclass
 * constructor fills every field from positional arguments. The static bind and inflate overloads
 * route to ViewDataBinding's bind or inflateInternal with this layout id, supplying
 * DataBindingUtil's default component when none is given and casting the result to this type.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class MarketFragmentOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnInstructions;

  @NonNull
  public final TextView cardDeliveryInstructionsDetail;

  /**
   * Typed only as View, so code that needs a more specific API must cast it; divider2 and
   * icPosition are typed the same way.
   */
  @NonNull
  public final View cardDeliveryInstructionsImage;

  @NonNull
  public final TextView cardDeliveryInstructionsLabel;

  /**
   * A Fresco SimpleDraweeView, so images are normally loaded into it through that library, for
   * example with setImageURI.
   */
  @NonNull
  public final SimpleDraweeView cardDeliveryPaymentImage;

  @NonNull
  public final TextView cardDeliveryPaymentLabel;

  @NonNull
  public final MaterialCardView cardviewHelp;

  @NonNull
  public final MaterialCardView cardviewSeeDetail;

  @NonNull
  public final MaterialCardView cardviewSoppingCart;

  @NonNull
  public final ConstraintLayout deliveryMode;

  @NonNull
  public final View divider2;

  /**
   * A nested binding for the included header layout; its views are reached through it rather than
   * found on this root.
   */
  @NonNull
  public final DeliveryComponentHeaderBinding header;

  @NonNull
  public final View icPosition;

  @NonNull
  public final TextView labelOrder;

  @NonNull
  public final TextView labelServicesCost;

  @NonNull
  public final TextView labelShipAddress;

  @NonNull
  public final TextView labelShippingCost;

  @NonNull
  public final TextView labelTip;

  @NonNull
  public final TextView labelTotal;

  /**
   * Shows no rows until the caller gives it an adapter.
   */
  @NonNull
  public final RecyclerView rvDishesResume;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvServicesCost;

  @NonNull
  public final TextView tvShipingAddress;

  @NonNull
  public final TextView tvShippingCostl;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTrackSeeMore;

  /**
   * All 27 arguments are stored by position, and 16 of them are TextViews, so reordering two of
   * those still compiles but points the fields at the wrong views.
   */
  public MarketFragmentOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnInstructions, TextView cardDeliveryInstructionsDetail,
      View cardDeliveryInstructionsImage, TextView cardDeliveryInstructionsLabel,
      SimpleDraweeView cardDeliveryPaymentImage, TextView cardDeliveryPaymentLabel,
      MaterialCardView cardviewHelp, MaterialCardView cardviewSeeDetail,
      MaterialCardView cardviewSoppingCart, ConstraintLayout deliveryMode, View divider2,
      DeliveryComponentHeaderBinding header, View icPosition, TextView labelOrder,
      TextView labelServicesCost, TextView labelShipAddress, TextView labelShippingCost,
      TextView labelTip, TextView labelTotal, RecyclerView rvDishesResume, TextView tvOrder,
      TextView tvServicesCost, TextView tvShipingAddress, TextView tvShippingCostl, TextView tvTip,
      TextView tvTotal, TextView tvTrackSeeMore) {
    // _localFieldCount sizes the base class's table of observed fields for the concrete subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInstructions = btnInstructions;
    this.cardDeliveryInstructionsDetail = cardDeliveryInstructionsDetail;
    this.cardDeliveryInstructionsImage = cardDeliveryInstructionsImage;
    this.cardDeliveryInstructionsLabel = cardDeliveryInstructionsLabel;
    this.cardDeliveryPaymentImage = cardDeliveryPaymentImage;
    this.cardDeliveryPaymentLabel = cardDeliveryPaymentLabel;
    this.cardviewHelp = cardviewHelp;
    this.cardviewSeeDetail = cardviewSeeDetail;
    this.cardviewSoppingCart = cardviewSoppingCart;
    this.deliveryMode = deliveryMode;
    this.divider2 = divider2;
    this.header = header;
    this.icPosition = icPosition;
    this.labelOrder = labelOrder;
    this.labelServicesCost = labelServicesCost;
    this.labelShipAddress = labelShipAddress;
    this.labelShippingCost = labelShippingCost;
    this.labelTip = labelTip;
    this.labelTotal = labelTotal;
    this.rvDishesResume = rvDishesResume;
    this.tvOrder = tvOrder;
    this.tvServicesCost = tvServicesCost;
    this.tvShipingAddress = tvShipingAddress;
    this.tvShippingCostl = tvShippingCostl;
    this.tvTip = tvTip;
    this.tvTotal = tvTotal;
    this.tvTrackSeeMore = tvTrackSeeMore;
  }

  /**
   * Wraps a view already inflated from this layout, using the default component, which is null
   * unless one was set in DataBindingUtil.
   */
  public static MarketFragmentOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MarketFragmentOrderDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast takes the generic binding that ViewDataBinding.bind returns for this layout id and
    // narrows it to this type.
    return (MarketFragmentOrderDetailBinding)bind(bindingComponent, view, R.layout.market_fragment_order_detail);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MarketFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (MarketFragmentOrderDetailBinding)inflateInternal(inflater, R.layout.market_fragment_order_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MarketFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the root is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MarketFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root comes back unattached and without parent
    // layout params, so the caller must add it to a container.
    return (MarketFragmentOrderDetailBinding)inflateInternal(inflater, R.layout.market_fragment_order_detail, null, false, bindingComponent);
  }
}
