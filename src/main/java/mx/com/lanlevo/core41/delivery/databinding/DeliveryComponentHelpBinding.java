/*
 * Declares the typed holder for the help layout: one final field per view of interest, plus a
 * nullable rating-visibility Integer that subclasses set through the abstract setter. The static
 * inflate and bind factories all end in ViewDataBinding's inflateInternal or bind with the
 * delivery_component_help layout, using the default DataBindingComponent when none is passed.
 * Views are fixed at construction and never reassigned.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryComponentHelpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout helpContainer;

  @NonNull
  public final View indicator;

  @NonNull
  public final View indicator2;

  @NonNull
  public final ConstraintLayout orderNotReceiveContainer;

  @NonNull
  public final ConstraintLayout problemOrder;

  @NonNull
  public final TextView txtHelpHeader;

  @NonNull
  public final TextView txtOrderNotReceive;

  @NonNull
  public final TextView txtOrderProblem;

  /**
   * Stays null until setRatingVisibility is called, and the getter returns it unchanged.
   */
  @Bindable
  public Integer mRatingVisibility;

  public DeliveryComponentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout helpContainer, View indicator, View indicator2,
      ConstraintLayout orderNotReceiveContainer, ConstraintLayout problemOrder,
      TextView txtHelpHeader, TextView txtOrderNotReceive, TextView txtOrderProblem) {
    // _localFieldCount tells the parent how many observable fields to track; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.helpContainer = helpContainer;
    this.indicator = indicator;
    this.indicator2 = indicator2;
    this.orderNotReceiveContainer = orderNotReceiveContainer;
    this.problemOrder = problemOrder;
    this.txtHelpHeader = txtHelpHeader;
    this.txtOrderNotReceive = txtOrderNotReceive;
    this.txtOrderProblem = txtOrderProblem;
  }

  public abstract void setRatingVisibility(@Nullable Integer ratingVisibility);

  @Nullable
  public Integer getRatingVisibility() {
    return mRatingVisibility;
  }

  @NonNull
  public static DeliveryComponentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DeliveryComponentHelpBinding>inflateInternal(inflater, R.layout.delivery_component_help, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryComponentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached.
    return ViewDataBinding.<DeliveryComponentHelpBinding>inflateInternal(inflater, R.layout.delivery_component_help, null, false, component);
  }

  public static DeliveryComponentHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryComponentHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from delivery_component_help.
    return (DeliveryComponentHelpBinding)bind(component, view, R.layout.delivery_component_help);
  }
}
