/*
 * Holds typed references to every id-bearing view of the order-summary tracking layout, plus the
 * bindings of its included layouts: three rounded icon buttons and one messenger-info block. The
 * static inflate and bind methods all end in ViewDataBinding calls with the fixed layout id
 * delivery_fragment_track_order_resume. The two-argument overloads use DataBindingUtil's default
 * component, and the deprecated overloads take the component directly. The constructor only stores
 * references; the Impl subclass in this package decides which inflated view goes into which field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.RippleBackground;

/**
 * Abstract because the subclass supplies invalidation, rebinding and change handling; callers
 * reach it through inflate or bind.
 */
public abstract class DeliveryFragmentTrackOrderResumeBinding extends ViewDataBinding {
  @NonNull
  public final RippleBackground btnRipple;

  /**
   * This and the two fields below are bindings of included layouts, not views; their own root
   * views are reached through each binding's getRoot.
   */
  @NonNull
  public final DeliveryComponentButtonRoundedWithIconBinding btnSendCallToDeliverer;

  @NonNull
  public final DeliveryComponentButtonRoundedWithIconBinding btnSendMessage;

  @NonNull
  public final DeliveryComponentButtonRoundedWithIconBinding btnSendMessageToDeliverer;

  @NonNull
  public final MaterialCardView btnShareAndWin;

  @NonNull
  public final TextView btnWa;

  @NonNull
  public final MaterialCardView cardDeliverer;

  @NonNull
  public final MaterialCardView cardShippingAddress;

  @NonNull
  public final MaterialCardView cardviewHelp;

  @NonNull
  public final MaterialCardView cardviewSoppingCart;

  @NonNull
  public final MaterialCardView cvSearchingDelivery;

  /**
   * divider1 and divider2 are typed as plain View, so only View members are available on them.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View icPosition;

  @NonNull
  public final SimpleDraweeView ivDelivererSelfie;

  @NonNull
  public final SimpleDraweeView ivRestaurantLogo;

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
   * Included messenger-info binding; the subclass hides its rating part during the first binding
   * pass.
   */
  @NonNull
  public final DeliveryComponentMessengerInfoBinding messengerInfo;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final RecyclerView rvDishesResume;

  @NonNull
  public final SimpleDraweeView simpleDraweeView2;

  @NonNull
  public final FrameLayout topCardContainer;

  @NonNull
  public final TextView tvRestaurantDescription;

  @NonNull
  public final TextView tvRestaurantName;

  @NonNull
  public final TextView tvServicesCost;

  @NonNull
  public final TextView tvShipingAddress;

  /**
   * The field name ends in an extra "l" and mirrors the id tv_shipping_costl; keep both in step if
   * renaming.
   */
  @NonNull
  public final TextView tvShippingCostl;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTotal;

  /**
   * Every field is final and assigned exactly once here. _localFieldCount is forwarded to the
   * parent and fixes how many observed slots the binding has; the subclass passes 4.
   */
  public DeliveryFragmentTrackOrderResumeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RippleBackground btnRipple,
      DeliveryComponentButtonRoundedWithIconBinding btnSendCallToDeliverer,
      DeliveryComponentButtonRoundedWithIconBinding btnSendMessage,
      DeliveryComponentButtonRoundedWithIconBinding btnSendMessageToDeliverer,
      MaterialCardView btnShareAndWin, TextView btnWa, MaterialCardView cardDeliverer,
      MaterialCardView cardShippingAddress, MaterialCardView cardviewHelp,
      MaterialCardView cardviewSoppingCart, MaterialCardView cvSearchingDelivery, View divider1,
      View divider2, View icPosition, SimpleDraweeView ivDelivererSelfie,
      SimpleDraweeView ivRestaurantLogo, TextView labelOrder, TextView labelServicesCost,
      TextView labelShipAddress, TextView labelShippingCost, TextView labelTip, TextView labelTotal,
      DeliveryComponentMessengerInfoBinding messengerInfo, TextView orderNo,
      RecyclerView rvDishesResume, SimpleDraweeView simpleDraweeView2, FrameLayout topCardContainer,
      TextView tvRestaurantDescription, TextView tvRestaurantName, TextView tvServicesCost,
      TextView tvShipingAddress, TextView tvShippingCostl, TextView tvTip, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRipple = btnRipple;
    this.btnSendCallToDeliverer = btnSendCallToDeliverer;
    this.btnSendMessage = btnSendMessage;
    this.btnSendMessageToDeliverer = btnSendMessageToDeliverer;
    this.btnShareAndWin = btnShareAndWin;
    this.btnWa = btnWa;
    this.cardDeliverer = cardDeliverer;
    this.cardShippingAddress = cardShippingAddress;
    this.cardviewHelp = cardviewHelp;
    this.cardviewSoppingCart = cardviewSoppingCart;
    this.cvSearchingDelivery = cvSearchingDelivery;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.icPosition = icPosition;
    this.ivDelivererSelfie = ivDelivererSelfie;
    this.ivRestaurantLogo = ivRestaurantLogo;
    this.labelOrder = labelOrder;
    this.labelServicesCost = labelServicesCost;
    this.labelShipAddress = labelShipAddress;
    this.labelShippingCost = labelShippingCost;
    this.labelTip = labelTip;
    this.labelTotal = labelTotal;
    this.messengerInfo = messengerInfo;
    this.orderNo = orderNo;
    this.rvDishesResume = rvDishesResume;
    this.simpleDraweeView2 = simpleDraweeView2;
    this.topCardContainer = topCardContainer;
    this.tvRestaurantDescription = tvRestaurantDescription;
    this.tvRestaurantName = tvRestaurantName;
    this.tvServicesCost = tvServicesCost;
    this.tvShipingAddress = tvShipingAddress;
    this.tvShippingCostl = tvShippingCostl;
    this.tvTip = tvTip;
    this.tvTotal = tvTotal;
  }

  /**
   * Convenience form: uses the default component and forwards root and attachToRoot unchanged to
   * the deprecated overload.
   */
  @NonNull
  public static DeliveryFragmentTrackOrderResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryFragmentTrackOrderResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect with a non-null root; the layout id is fixed, so this class
    // always inflates the same layout.
    return ViewDataBinding.<DeliveryFragmentTrackOrderResumeBinding>inflateInternal(inflater, R.layout.delivery_fragment_track_order_resume, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryFragmentTrackOrderResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryFragmentTrackOrderResumeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the layout's root layout params are not resolved
    // against any container.
    return ViewDataBinding.<DeliveryFragmentTrackOrderResumeBinding>inflateInternal(inflater, R.layout.delivery_fragment_track_order_resume, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static DeliveryFragmentTrackOrderResumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryFragmentTrackOrderResumeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from delivery_fragment_track_order_resume; a view
    // from another layout would not yield this type.
    return (DeliveryFragmentTrackOrderResumeBinding)bind(component, view, R.layout.delivery_fragment_track_order_resume);
  }
}
