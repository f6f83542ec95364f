/*
 * Holds the views of a score card layout (container, deliverer selfie, rating bar and deliverer
 * name) and one bindable value, ratingVisibility. Static helpers inflate or bind that layout. The
 * getter reads the stored field, while the setter is abstract and left to the concrete binding.
 * The non-deprecated inflate and bind overloads supply DataBindingUtil's default component and
 * delegate to the overloads that pass R.layout.delivery_component_card_score_generic to the
 * library.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryComponentCardScoreGenericBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout genericScoreContainer;

  @NonNull
  public final SimpleDraweeView ivDelivererSelfie;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvDelivererName;

  /**
   * This is a nullable boxed Integer, so a value that was never set reads back as null rather than
   * 0.
   */
  @Bindable
  public Integer mRatingVisibility;

  /**
   * The four views arrive already cast from the mapped bindings array; this constructor only
   * stores them.
   */
  public DeliveryComponentCardScoreGenericBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout genericScoreContainer,
      SimpleDraweeView ivDelivererSelfie, RatingBar ratingBar, TextView tvDelivererName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genericScoreContainer = genericScoreContainer;
    this.ivDelivererSelfie = ivDelivererSelfie;
    this.ratingBar = ratingBar;
    this.tvDelivererName = tvDelivererName;
  }

  public abstract void setRatingVisibility(@Nullable Integer ratingVisibility);

  @Nullable
  public Integer getRatingVisibility() {
    return mRatingVisibility;
  }

  @NonNull
  public static DeliveryComponentCardScoreGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryComponentCardScoreGenericBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DeliveryComponentCardScoreGenericBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentCardScoreGenericBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DeliveryComponentCardScoreGenericBinding>inflateInternal(inflater, R.layout.delivery_component_card_score_generic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentCardScoreGenericBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root unattached.
    return ViewDataBinding.<DeliveryComponentCardScoreGenericBinding>inflateInternal(inflater, R.layout.delivery_component_card_score_generic, null, false, component);
  }

  @Deprecated
  public static DeliveryComponentCardScoreGenericBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding class for the view before the cast narrows
    // the result.
    return (DeliveryComponentCardScoreGenericBinding)bind(component, view, R.layout.delivery_component_card_score_generic);
  }
}
