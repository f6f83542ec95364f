/*
 * Abstract data-binding base that holds eleven views as final fields and offers static inflate
 * methods that build its layout through ViewDataBinding.inflateInternal. The short inflate
 * overload supplies the default DataBindingComponent and delegates to the deprecated one. The
 * deprecated overload passes the parent and attach flag straight through to inflateInternal.
 */
package app.databinding;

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

public abstract class TrackingCardHomeBaseBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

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
  public final TextView trackDetail;

  @NonNull
  public final TextView trackState;

  @NonNull
  public final TextView trackTimeState;

  /**
   * The constructor keeps the argument order, which matters for views that share a type.
   * guideline20, guideline21 and guideline22 are all Guidelines, there are two SimpleDraweeViews
   * and three TextViews. A subclass that swaps any of them still compiles but wires the wrong
   * view.
   */
  public TrackingCardHomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, View circleCenter, Guideline guideline20, Guideline guideline21,
      Guideline guideline22, SimpleDraweeView iconOrderRequesting, RippleBackground ripple,
      SimpleDraweeView sdNext, TextView trackDetail, TextView trackState, TextView trackTimeState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.circleCenter = circleCenter;
    this.guideline20 = guideline20;
    this.guideline21 = guideline21;
    this.guideline22 = guideline22;
    this.iconOrderRequesting = iconOrderRequesting;
    this.ripple = ripple;
    this.sdNext = sdNext;
    this.trackDetail = trackDetail;
    this.trackState = trackState;
    this.trackTimeState = trackTimeState;
  }

  @NonNull
  public static TrackingCardHomeBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set globally, or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackingCardHomeBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.zalvifen_fragment_tracking_card_home, root, attachToRoot, component);
  }
}
