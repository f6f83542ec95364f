/*
 * Declares the typed handle for the order-tracking card layout, exposing nineteen views. These are
 * the card and its content area, three guidelines, four step icons, two flow lines, a ripple view,
 * an icon row view and six text views. Its static factories either inflate the layout or attach to
 * an existing view. The plain factories fill in the default binding component and pass on to the
 * deprecated ones, which call the base class with this layout id and cast the result.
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

public abstract class MarketFragmentTrackingCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardContent;

  /**
   * Typed as plain View, so only the base View methods are available without a cast.
   */
  @NonNull
  public final View dottedFlowLine;

  /**
   * The three guidelines share one type and differ only by name.
   */
  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final Guideline guideline75;

  @NonNull
  public final SimpleDraweeView iconOrderMaking;

  @NonNull
  public final SimpleDraweeView iconOrderOnWay;

  @NonNull
  public final SimpleDraweeView iconOrderRequesting;

  @NonNull
  public final SimpleDraweeView iconOrderTouchdown;

  @NonNull
  public final MaterialCardView materialCardView;

  /**
   * RippleBackground is the project's own view class, taken from its view package.
   */
  @NonNull
  public final RippleBackground ripple;

  @NonNull
  public final View solidFlowLine;

  @NonNull
  public final TextView tvContactDay;

  @NonNull
  public final TextView tvTrackDetail;

  @NonNull
  public final TextView tvTrackEstimateTime;

  @NonNull
  public final TextView tvTrackSeeMore;

  @NonNull
  public final TextView tvTrackState;

  @NonNull
  public final TextView tvTrackTitle;

  @NonNull
  public final View viewTrackIcons;

  /**
   * Parameters run in alphabetical order of field name, and many of them share a type: three
   * Guideline, four SimpleDraweeView, six TextView and three plain View. A subclass that swaps two
   * views of the same type still compiles but fills the wrong fields.
   */
  public MarketFragmentTrackingCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cardContent, View dottedFlowLine,
      Guideline guideline25, Guideline guideline50, Guideline guideline75,
      SimpleDraweeView iconOrderMaking, SimpleDraweeView iconOrderOnWay,
      SimpleDraweeView iconOrderRequesting, SimpleDraweeView iconOrderTouchdown,
      MaterialCardView materialCardView, RippleBackground ripple, View solidFlowLine,
      TextView tvContactDay,
      TextView tvTrackDetail, TextView tvTrackEstimateTime, TextView tvTrackSeeMore,
      TextView tvTrackState, TextView tvTrackTitle, View viewTrackIcons) {
    // The local field count is passed through unchanged, and each view is only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContent = cardContent;
    this.dottedFlowLine = dottedFlowLine;
    this.guideline25 = guideline25;
    this.guideline50 = guideline50;
    this.guideline75 = guideline75;
    this.iconOrderMaking = iconOrderMaking;
    this.iconOrderOnWay = iconOrderOnWay;
    this.iconOrderRequesting = iconOrderRequesting;
    this.iconOrderTouchdown = iconOrderTouchdown;
    this.materialCardView = materialCardView;
    this.ripple = ripple;
    this.solidFlowLine = solidFlowLine;
    this.tvContactDay = tvContactDay;
    this.tvTrackDetail = tvTrackDetail;
    this.tvTrackEstimateTime = tvTrackEstimateTime;
    this.tvTrackSeeMore = tvTrackSeeMore;
    this.tvTrackState = tvTrackState;
    this.tvTrackTitle = tvTrackTitle;
    this.viewTrackIcons = viewTrackIcons;
  }

  @NonNull
  public static MarketFragmentTrackingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and no attaching through the two-argument overload, so the caller must
   * add the returned root to a parent itself.
   */
  @NonNull
  public static MarketFragmentTrackingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a tree already inflated from this layout instead of inflating a new one.
   */
  public static MarketFragmentTrackingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketFragmentTrackingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root as part of this call.
    return ViewDataBinding.<MarketFragmentTrackingCardBinding>inflateInternal(inflater, R.layout.market_fragment_tracking_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MarketFragmentTrackingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarketFragmentTrackingCardBinding>inflateInternal(inflater, R.layout.market_fragment_tracking_card, null, false, component);
  }

  @Deprecated
  public static MarketFragmentTrackingCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class's bind result is cast to this type.
    return (MarketFragmentTrackingCardBinding)bind(component, view, R.layout.market_fragment_tracking_card);
  }
}
