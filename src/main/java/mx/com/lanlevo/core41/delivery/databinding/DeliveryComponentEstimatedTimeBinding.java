/*
 * Declares the binding for the estimated-time layout, exposing typed references to its container,
 * three guidelines, a Fresco SimpleDraweeView, a RippleBackground and three text views. The views
 * arrive through the constructor, which the concrete subclass calls after mapping the inflated
 * tree, so each final field is set once. The static inflate and bind overloads resolve the layout
 * id delivery_component_estimated_time and hand off to ViewDataBinding. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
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

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.RippleBackground;

public abstract class DeliveryComponentEstimatedTimeBinding extends ViewDataBinding {
  /**
   * The layout's root container, which the concrete subclass fills from mapping slot 0, the same
   * view as _root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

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
  public final TextView tvTrackDetail;

  @NonNull
  public final TextView tvTrackPrice;

  @NonNull
  public final TextView tvTrackState;

  /**
   * _localFieldCount is the number of observable fields tracked, and the concrete subclass passes
   * 0. The argument order differs from the slot order of the mapped views, so arguments and slots
   * must be matched by name when views are added or removed.
   */
  public DeliveryComponentEstimatedTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout2, Guideline guideline20,
      Guideline guideline21, Guideline guideline22, SimpleDraweeView iconOrderRequesting,
      RippleBackground ripple, TextView tvTrackDetail, TextView tvTrackPrice, TextView tvTrackState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.guideline20 = guideline20;
    this.guideline21 = guideline21;
    this.guideline22 = guideline22;
    this.iconOrderRequesting = iconOrderRequesting;
    this.ripple = ripple;
    this.tvTrackDetail = tvTrackDetail;
    this.tvTrackPrice = tvTrackPrice;
    this.tvTrackState = tvTrackState;
  }

  @NonNull
  public static DeliveryComponentEstimatedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentEstimatedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, but the binding still wraps
    // the inflated layout rather than root.
    return ViewDataBinding.<DeliveryComponentEstimatedTimeBinding>inflateInternal(inflater, R.layout.delivery_component_estimated_time, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryComponentEstimatedTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentEstimatedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so layout parameters from the layout's root element are
    // not applied until the view is added to a container.
    return ViewDataBinding.<DeliveryComponentEstimatedTimeBinding>inflateInternal(inflater, R.layout.delivery_component_estimated_time, null, false, component);
  }

  public static DeliveryComponentEstimatedTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryComponentEstimatedTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of a delivery_component_estimated_time tree, and the result is
    // cast to this type.
    return (DeliveryComponentEstimatedTimeBinding)bind(component, view, R.layout.delivery_component_estimated_time);
  }
}
