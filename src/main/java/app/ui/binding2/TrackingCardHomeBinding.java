/*
 * Abstract data-binding holder for a home-screen tracking card, with static inflate helpers that
 * build it from its layout resource. The three-argument inflate forwards to the deprecated
 * overload with the default binding component, and that overload has the base class inflate the
 * layout and create the binding. The view fields are final and set once by a subclass constructor.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.TotalPlay.totalplay.R;
import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.view.RippleBackground;

public abstract class TrackingCardHomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardTrackHome;

  /**
   * Typed as plain View, so only base View operations are available without a cast.
   */
  @NonNull
  public final View circleCenter;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final SimpleDraweeView iconOrderRequesting;

  @NonNull
  public final RippleBackground ripple;

  @NonNull
  public final SimpleDraweeView sdNext;

  @NonNull
  public final TextView tvTrackDetail;

  @NonNull
  public final TextView tvTrackState;

  @NonNull
  public final TextView tvTrackTimeState;

  public TrackingCardHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardTrackHome, View circleCenter, Guideline guideline20, Guideline guideline21,
      Guideline guideline22, SimpleDraweeView iconOrderRequesting, RippleBackground ripple,
      SimpleDraweeView sdNext, TextView tvTrackDetail, TextView tvTrackState,
      TextView tvTrackTimeState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTrackHome = cardTrackHome;
    this.circleCenter = circleCenter;
    this.guideline20 = guideline20;
    this.guideline21 = guideline21;
    this.guideline22 = guideline22;
    this.iconOrderRequesting = iconOrderRequesting;
    this.ripple = ripple;
    this.sdNext = sdNext;
    this.tvTrackDetail = tvTrackDetail;
    this.tvTrackState = tvTrackState;
    this.tvTrackTimeState = tvTrackTimeState;
  }

  /**
   * Entry point that needs no component argument; it uses the default component from
   * DataBindingUtil.
   */
  @NonNull
  public static TrackingCardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding keeps inflation in one place; the component may be null, as the overload takes it
    // as nullable.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as an untyped Object; with a null root there are no parent layout params
   * and nothing to attach to.
   */
  @Deprecated
  @NonNull
  public static TrackingCardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding produced for zalvifen_fragment_tracking_card_home must be a
    // TrackingCardHomeBinding, or the typed result fails its cast at the call site.
    return ViewDataBinding.<TrackingCardHomeBinding>inflateInternal(inflater, R.layout.zalvifen_fragment_tracking_card_home, root, attachToRoot, component);
  }
}
