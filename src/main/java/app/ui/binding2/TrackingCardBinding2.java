/*
 * Abstract data-binding holder for an order-tracking card. It exposes layout guidelines, the card
 * and its inner layout, two connecting-line views, four status icons, a ripple background and two
 * state text views, all as final fields filled by a subclass constructor. That constructor hands
 * the base class its component, root and observed field count before storing each view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.view.RippleBackground;

public abstract class TrackingCardBinding2 extends ViewDataBinding {
  /**
   * Guidelines only position other views inside a constraint layout and draw nothing themselves.
   */
  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline40;

  @NonNull
  public final Guideline guideline80;

  @NonNull
  public final CardView materialCardView;

  @NonNull
  public final ConstraintLayout tpCardContent;

  /**
   * Typed as plain View, so only base View operations are available without a cast.
   */
  @NonNull
  public final View tpDottedFlowLine;

  @NonNull
  public final SimpleDraweeView tpIconOrderMaking;

  @NonNull
  public final SimpleDraweeView tpIconOrderOnWay;

  @NonNull
  public final SimpleDraweeView tpIconOrderRequesting;

  @NonNull
  public final SimpleDraweeView tpIconOrderTouchdown;

  /**
   * Held as its concrete type so callers can use its own methods without a cast.
   */
  @NonNull
  public final RippleBackground tpRipple;

  @NonNull
  public final View tpSolidFlowLine;

  @NonNull
  public final TextView tpTvTrackState;

  @NonNull
  public final TextView tvTrackTimeState;

  public TrackingCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline20, Guideline guideline40, Guideline guideline80, CardView materialCardView,
      ConstraintLayout tpCardContent, View tpDottedFlowLine, SimpleDraweeView tpIconOrderMaking,
      SimpleDraweeView tpIconOrderOnWay, SimpleDraweeView tpIconOrderRequesting,
      SimpleDraweeView tpIconOrderTouchdown, RippleBackground tpRipple, View tpSolidFlowLine,
      TextView tpTvTrackState, TextView tvTrackTimeState) {
    // Base initialization must come before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline20 = guideline20;
    this.guideline40 = guideline40;
    this.guideline80 = guideline80;
    this.materialCardView = materialCardView;
    this.tpCardContent = tpCardContent;
    this.tpDottedFlowLine = tpDottedFlowLine;
    this.tpIconOrderMaking = tpIconOrderMaking;
    this.tpIconOrderOnWay = tpIconOrderOnWay;
    this.tpIconOrderRequesting = tpIconOrderRequesting;
    this.tpIconOrderTouchdown = tpIconOrderTouchdown;
    this.tpRipple = tpRipple;
    this.tpSolidFlowLine = tpSolidFlowLine;
    this.tpTvTrackState = tpTvTrackState;
    this.tvTrackTimeState = tvTrackTimeState;
  }
}
