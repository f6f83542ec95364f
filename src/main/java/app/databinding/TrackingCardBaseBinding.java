/*
 * Abstract data-binding base that holds fourteen views as final fields: three guidelines, a
 * CardView and a ConstraintLayout, two plain Views, four SimpleDraweeViews, a RippleBackground and
 * two TextViews. It has no inflate method and no root field. A subclass such as
 * TrackingOrderBinding locates the views, casts them, and passes them in the constructor's
 * parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.view.RippleBackground;

public abstract class TrackingCardBaseBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline40;

  @NonNull
  public final Guideline guideline80;

  @NonNull
  public final CardView materialCardView;

  @NonNull
  public final ConstraintLayout cardContent;

  @NonNull
  public final View dottedFlowLine;

  @NonNull
  public final SimpleDraweeView iconOrderMaking;

  @NonNull
  public final SimpleDraweeView iconOrderOnWay;

  @NonNull
  public final SimpleDraweeView iconOrderRequesting;

  @NonNull
  public final SimpleDraweeView iconOrderTouchdown;

  @NonNull
  public final RippleBackground ripple;

  @NonNull
  public final View solidFlowLine;

  @NonNull
  public final TextView trackState;

  @NonNull
  public final TextView trackTimeState;

  /**
   * Parameters are assigned in declared order, and a subclass must pass views in exactly this
   * order. Several share a type (three Guidelines, four SimpleDraweeViews, two Views, two
   * TextViews), so a swap still compiles but binds the wrong view.
   */
  public TrackingCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline20, Guideline guideline40, Guideline guideline80,
      CardView materialCardView, ConstraintLayout cardContent, View dottedFlowLine,
      SimpleDraweeView iconOrderMaking, SimpleDraweeView iconOrderOnWay,
      SimpleDraweeView iconOrderRequesting, SimpleDraweeView iconOrderTouchdown,
      RippleBackground ripple, View solidFlowLine, TextView trackState, TextView trackTimeState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline20 = guideline20;
    this.guideline40 = guideline40;
    this.guideline80 = guideline80;
    this.materialCardView = materialCardView;
    this.cardContent = cardContent;
    this.dottedFlowLine = dottedFlowLine;
    this.iconOrderMaking = iconOrderMaking;
    this.iconOrderOnWay = iconOrderOnWay;
    this.iconOrderRequesting = iconOrderRequesting;
    this.iconOrderTouchdown = iconOrderTouchdown;
    this.ripple = ripple;
    this.solidFlowLine = solidFlowLine;
    this.trackState = trackState;
    this.trackTimeState = trackTimeState;
  }
}
