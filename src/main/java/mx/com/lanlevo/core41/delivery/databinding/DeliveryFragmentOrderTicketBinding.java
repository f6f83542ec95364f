/*
 * Holds typed references to the views of the order ticket layout and offers static factories that
 * inflate it or attach to a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.delivery_fragment_order_ticket. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). A concrete subclass passes the 18 views it finds to the
 * constructor, which keeps them in final fields.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryFragmentOrderTicketBinding extends ViewDataBinding {
  /**
   * Typed as MaterialCardView, so card-specific methods are available without a cast.
   */
  @NonNull
  public final MaterialCardView bottomSheet;

  /**
   * btnOkOut and btnShare are plain TextView references, so click handling goes through the
   * ordinary View listener methods.
   */
  @NonNull
  public final TextView btnOkOut;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final LinearLayout containerFragmentBottomCard;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * Typed only as View; divider and divider2 are the same.
   */
  @NonNull
  public final View hanger;

  @NonNull
  public final SimpleDraweeView ivDeliciousFood;

  @NonNull
  public final SimpleDraweeView ivLogoRestaurant;

  @NonNull
  public final TextView labelId;

  @NonNull
  public final TextView labelTicket;

  @NonNull
  public final TextView labelTotal;

  @NonNull
  public final TextView labelTrackingKey;

  @NonNull
  public final TextView tvHeaderRestaurantName;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvTimeDelivered;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTrackingKey;

  /**
   * The subclass supplies each view already cast from its lookup array.
   * DeliveryFragmentOrderTicketBindingImpl passes 0 for _localFieldCount, since this layout has no
   * included bindings to observe.
   */
  public DeliveryFragmentOrderTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView bottomSheet, TextView btnOkOut, TextView btnShare,
      LinearLayout containerFragmentBottomCard, View divider, View divider2, View hanger,
      SimpleDraweeView ivDeliciousFood, SimpleDraweeView ivLogoRestaurant, TextView labelId,
      TextView labelTicket, TextView labelTotal, TextView labelTrackingKey,
      TextView tvHeaderRestaurantName, TextView tvId, TextView tvTimeDelivered, TextView tvTotal,
      TextView tvTrackingKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.btnOkOut = btnOkOut;
    this.btnShare = btnShare;
    this.containerFragmentBottomCard = containerFragmentBottomCard;
    this.divider = divider;
    this.divider2 = divider2;
    this.hanger = hanger;
    this.ivDeliciousFood = ivDeliciousFood;
    this.ivLogoRestaurant = ivLogoRestaurant;
    this.labelId = labelId;
    this.labelTicket = labelTicket;
    this.labelTotal = labelTotal;
    this.labelTrackingKey = labelTrackingKey;
    this.tvHeaderRestaurantName = tvHeaderRestaurantName;
    this.tvId = tvId;
    this.tvTimeDelivered = tvTimeDelivered;
    this.tvTotal = tvTotal;
    this.tvTrackingKey = tvTrackingKey;
  }

  //noinspection deprecation
  @Deprecated
  @NonNull
  public static DeliveryFragmentOrderTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true; a null root inflates the view
    // with no parent layout params.
    return ViewDataBinding.<DeliveryFragmentOrderTicketBinding>inflateInternal(inflater, R.layout.delivery_fragment_order_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryFragmentOrderTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, giving a view with no parent that is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  //noinspection deprecation
  @Deprecated
  @NonNull
  public static DeliveryFragmentOrderTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching; the caller adds the returned root view to a
    // container.
    return ViewDataBinding.<DeliveryFragmentOrderTicketBinding>inflateInternal(inflater, R.layout.delivery_fragment_order_ticket, null, false, component);
  }

  @NonNull
  public static DeliveryFragmentOrderTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  //noinspection deprecation
  @Deprecated
  public static DeliveryFragmentOrderTicketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast narrows the
    // base-class result.
    return (DeliveryFragmentOrderTicketBinding)bind(component, view, R.layout.delivery_fragment_order_ticket);
  }

  public static DeliveryFragmentOrderTicketBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from R.layout.delivery_fragment_order_ticket.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
