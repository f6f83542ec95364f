/*
 * Holds typed references to the views of the order detail layout and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.delivery_fragment_order_detail. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds every view and hands it to the
 * constructor, which stores it in a final field so callers read views directly instead of
 * searching the tree.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryPreviewContainer;

public abstract class DeliveryFragmentOrderDetailBinding extends ViewDataBinding {
  /**
   * This is not a view but the binding of an included layout; its own views and root are reached
   * through that binding.
   */
  @NonNull
  public final DeliveryComponentButtonActionDishBuilderBinding btnReorder;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final DeliveryPreviewContainer componentScoreHelp;

  @NonNull
  public final View divider;

  @NonNull
  public final SimpleDraweeView ivDeliciousFood;

  @NonNull
  public final SimpleDraweeView ivLogoRestaurant;

  @NonNull
  public final TextView labelReviewOrderTicket;

  /**
   * Typed only as View, so callers get the general View methods here and no widget-specific ones.
   */
  @NonNull
  public final View loading;

  @NonNull
  public final DeliveryNavigationBackButton navToBack;

  /**
   * Also an included layout binding; like btnReorder it has its own pending bindings, which the
   * subclass runs after its own work.
   */
  @NonNull
  public final DeliveryComponentOrderResumeBinding orderResume;

  /**
   * The field name raiting matches the layout id raiting in the subclass's id table; renaming one
   * without the other breaks the lookup.
   */
  @NonNull
  public final ConstraintLayout raiting;

  @NonNull
  public final TextView tvHeaderRestaurantDescription;

  @NonNull
  public final TextView tvHeaderRestaurantName;

  @NonNull
  public final TextView tvRestaurantRaiting;

  @NonNull
  public final TextView tvTimeDelivered;

  /**
   * Every view arrives already cast from the subclass's lookup array. _localFieldCount is the
   * number of observable slots the base class tracks; DeliveryFragmentOrderDetailBindingImpl
   * passes 2, one for each included binding.
   */
  public DeliveryFragmentOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeliveryComponentButtonActionDishBuilderBinding btnReorder,
      CardView cardContainer, DeliveryPreviewContainer componentScoreHelp, View divider,
      SimpleDraweeView ivDeliciousFood, SimpleDraweeView ivLogoRestaurant,
      TextView labelReviewOrderTicket, View loading, DeliveryNavigationBackButton navToBack,
      DeliveryComponentOrderResumeBinding orderResume, ConstraintLayout raiting,
      TextView tvHeaderRestaurantDescription, TextView tvHeaderRestaurantName,
      TextView tvRestaurantRaiting, TextView tvTimeDelivered) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReorder = btnReorder;
    this.cardContainer = cardContainer;
    this.componentScoreHelp = componentScoreHelp;
    this.divider = divider;
    this.ivDeliciousFood = ivDeliciousFood;
    this.ivLogoRestaurant = ivLogoRestaurant;
    this.labelReviewOrderTicket = labelReviewOrderTicket;
    this.loading = loading;
    this.navToBack = navToBack;
    this.orderResume = orderResume;
    this.raiting = raiting;
    this.tvHeaderRestaurantDescription = tvHeaderRestaurantDescription;
    this.tvHeaderRestaurantName = tvHeaderRestaurantName;
    this.tvRestaurantRaiting = tvRestaurantRaiting;
    this.tvTimeDelivered = tvTimeDelivered;
  }

  //noinspection deprecation
  @Deprecated
  @NonNull
  public static DeliveryFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true; a null root
    // inflates the view with no parent layout params.
    return ViewDataBinding.<DeliveryFragmentOrderDetailBinding>inflateInternal(inflater, R.layout.delivery_fragment_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated with a null parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  //noinspection deprecation
  @Deprecated
  @NonNull
  public static DeliveryFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<DeliveryFragmentOrderDetailBinding>inflateInternal(inflater, R.layout.delivery_fragment_order_detail, null, false, component);
  }

  @NonNull
  public static DeliveryFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form, filling in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  //noinspection deprecation
  @Deprecated
  public static DeliveryFragmentOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast narrows the
    // base-class result to this type.
    return (DeliveryFragmentOrderDetailBinding)bind(component, view, R.layout.delivery_fragment_order_detail);
  }

  public static DeliveryFragmentOrderDetailBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from R.layout.delivery_fragment_order_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
