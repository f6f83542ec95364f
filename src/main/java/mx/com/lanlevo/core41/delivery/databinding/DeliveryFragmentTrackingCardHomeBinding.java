/*
 * Exposes the views of the delivery_fragment_tracking_card_home layout as final fields and offers
 * static factories to inflate or bind that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one. Those overloads hand the layout
 * id to ViewDataBinding's bind or inflateInternal and cast the result to this type. cardTrackHome
 * is the layout's root card, and the other fields are views inside it.
 */
package mx.com.lanlevo.core41.delivery.databinding;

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

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.RippleBackground;

/**
 * The implementation class below supplies every view by locating them in the inflated tree; this
 * class only stores them.
 */
public abstract class DeliveryFragmentTrackingCardHomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardTrackHome;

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

  public DeliveryFragmentTrackingCardHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardTrackHome, View circleCenter, Guideline guideline20,
      Guideline guideline21, Guideline guideline22, SimpleDraweeView iconOrderRequesting,
      RippleBackground ripple, SimpleDraweeView sdNext, TextView tvTrackDetail,
      TextView tvTrackState, TextView tvTrackTimeState) {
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
   * Binds an existing view of this layout with the default component registered with
   * DataBindingUtil, which may be null.
   */
  public static DeliveryFragmentTrackingCardHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the default component; root receives the views only when attachToRoot is true.
   */
  @NonNull
  public static DeliveryFragmentTrackingCardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the lookup check that the view belongs to this layout before the cast to
   * this type.
   */
  @Deprecated
  public static DeliveryFragmentTrackingCardHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeliveryFragmentTrackingCardHomeBinding)bind(component, view, R.layout.delivery_fragment_tracking_card_home);
  }

  /**
   * Same as the three-argument inflate, but with a caller-chosen component, which may be null.
   */
  @Deprecated
  @NonNull
  public static DeliveryFragmentTrackingCardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeliveryFragmentTrackingCardHomeBinding)inflateInternal(inflater, R.layout.delivery_fragment_tracking_card_home, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root card has no container layout parameters until it is
   * attached.
   */
  @NonNull
  public static DeliveryFragmentTrackingCardHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentTrackingCardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view; the caller must add getRoot() to the
    // hierarchy.
    return (DeliveryFragmentTrackingCardHomeBinding)inflateInternal(inflater, R.layout.delivery_fragment_tracking_card_home, null, false, component);
  }
}
