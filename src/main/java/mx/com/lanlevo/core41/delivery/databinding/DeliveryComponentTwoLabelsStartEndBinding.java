/*
 * Holds typed references to the delivery_component_two_labels_start_end layout: two TextViews and
 * two bindable strings, startlabel and endlabel. Callers set the strings through the abstract
 * setters; the concrete subclass stores each value, marks it dirty and schedules a rebind that
 * copies it into its TextView. The getters return the last value set. The static factories pass
 * the layout id to the data binding library, which builds the concrete subclass.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryComponentTwoLabelsStartEndBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvShippingCost;

  @Bindable
  public String mStartlabel;

  @Bindable
  public String mEndlabel;

  /**
   * _localFieldCount is 0 here because neither label is an observable object.
   */
  public DeliveryComponentTwoLabelsStartEndBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView10, TextView tvShippingCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView10 = textView10;
    this.tvShippingCost = tvShippingCost;
  }

  /**
   * The implementation accepts null, stores it and flags only textView10 for update on the next
   * rebind.
   */
  public abstract void setStartlabel(@Nullable String startlabel);

  @Nullable
  public String getStartlabel() {
    return mStartlabel;
  }

  /**
   * Same contract as setStartlabel, but for tvShippingCost.
   */
  public abstract void setEndlabel(@Nullable String endlabel);

  @Nullable
  public String getEndlabel() {
    return mEndlabel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static DeliveryComponentTwoLabelsStartEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryComponentTwoLabelsStartEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated; the view must come from this layout for the cast to
   * this type to hold.
   */
  public static DeliveryComponentTwoLabelsStartEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentTwoLabelsStartEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryComponentTwoLabelsStartEndBinding>inflateInternal(inflater, R.layout.delivery_component_two_labels_start_end, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentTwoLabelsStartEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeliveryComponentTwoLabelsStartEndBinding>inflateInternal(inflater, R.layout.delivery_component_two_labels_start_end, null, false, component);
  }

  @Deprecated
  public static DeliveryComponentTwoLabelsStartEndBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeliveryComponentTwoLabelsStartEndBinding)bind(component, view, R.layout.delivery_component_two_labels_start_end);
  }
}
