/*
 * Holds typed references to the views of the delivery_fragment_tracking_card layout and offers
 * static factories that inflate or bind that layout. The bind and inflate overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the overloads that take one.
 * Those overloads give the layout id to ViewDataBinding's bind or inflateInternal and cast the
 * result back to this type. The constructor fills every view field once, so a subclass must find
 * all the views before calling it. The fields never change after that.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.RippleBackground;

/**
 * Abstract, so callers get an instance from bind or inflate, which build the layout's
 * implementation class, instead of constructing one themselves.
 */
public abstract class DeliveryFragmentTrackingCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardContent;

  @NonNull
  public final View dottedFlowLine;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline40;

  @NonNull
  public final Guideline guideline60;

  @NonNull
  public final Guideline guideline80;

  @NonNull
  public final SimpleDraweeView iconOrderMaking;

  @NonNull
  public final SimpleDraweeView iconOrderOnWay;

  @NonNull
  public final SimpleDraweeView iconOrderPicking;

  @NonNull
  public final SimpleDraweeView iconOrderRequesting;

  @NonNull
  public final SimpleDraweeView iconOrderTouchdown;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final RippleBackground ripple;

  @NonNull
  public final View solidFlowLine;

  @NonNull
  public final TextView tvTrackDetail;

  @NonNull
  public final TextView tvTrackState;

  @NonNull
  public final TextView tvTrackTimeState;

  public DeliveryFragmentTrackingCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cardContent, View dottedFlowLine,
      Guideline guideline20, Guideline guideline40, Guideline guideline60, Guideline guideline80,
      SimpleDraweeView iconOrderMaking, SimpleDraweeView iconOrderOnWay,
      SimpleDraweeView iconOrderPicking, SimpleDraweeView iconOrderRequesting,
      SimpleDraweeView iconOrderTouchdown, MaterialCardView materialCardView,
      RippleBackground ripple, View solidFlowLine, TextView tvTrackDetail, TextView tvTrackState,
      TextView tvTrackTimeState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContent = cardContent;
    this.dottedFlowLine = dottedFlowLine;
    this.guideline20 = guideline20;
    this.guideline40 = guideline40;
    this.guideline60 = guideline60;
    this.guideline80 = guideline80;
    this.iconOrderMaking = iconOrderMaking;
    this.iconOrderOnWay = iconOrderOnWay;
    this.iconOrderPicking = iconOrderPicking;
    this.iconOrderRequesting = iconOrderRequesting;
    this.iconOrderTouchdown = iconOrderTouchdown;
    this.materialCardView = materialCardView;
    this.ripple = ripple;
    this.solidFlowLine = solidFlowLine;
    this.tvTrackDetail = tvTrackDetail;
    this.tvTrackState = tvTrackState;
    this.tvTrackTimeState = tvTrackTimeState;
  }

  /**
   * Binds a view that is already inflated from this layout, using whatever default component is
   * registered with DataBindingUtil, which may be null.
   */
  public static DeliveryFragmentTrackingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the new views are added to root; otherwise root only supplies layout
   * parameters for the inflated root view.
   */
  @NonNull
  public static DeliveryFragmentTrackingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the layout id lets the lookup match the view to this layout; the cast assumes that
   * lookup returns this binding type.
   */
  @Deprecated
  public static DeliveryFragmentTrackingCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeliveryFragmentTrackingCardBinding)bind(component, view, R.layout.delivery_fragment_tracking_card);
  }

  /**
   * Works like the three-argument form but takes an explicit component, which may be null.
   */
  @Deprecated
  @NonNull
  public static DeliveryFragmentTrackingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeliveryFragmentTrackingCardBinding)inflateInternal(inflater, R.layout.delivery_fragment_tracking_card, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static DeliveryFragmentTrackingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflating with a null parent and false leaves the view detached, so the caller must add
   * getRoot() to a hierarchy itself.
   */
  @Deprecated
  @NonNull
  public static DeliveryFragmentTrackingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DeliveryFragmentTrackingCardBinding)inflateInternal(inflater, R.layout.delivery_fragment_tracking_card, null, false, component);
  }
}
