/*
 * Holds typed references to the two text views of the two-label layout and two nullable String
 * label variables, plus static factories that inflate the layout or bind to a view that already
 * exists. The inflate and bind overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated overloads. Those call inflateInternal or bind with the
 * layout id. The setters are abstract: a subclass stores the new value and schedules a rebind,
 * while the getters here only return the stored field.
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

public abstract class DeliveryComponentTwoLabelsStartEndBoldBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvShippingCost;

  /**
   * Last value given to setEndlabel or setVariable. It stays null until one of them runs, and
   * getEndlabel returns it unchanged.
   */
  @Bindable
  public String mEndlabel;

  @Bindable
  public String mStartlabel;

  /**
   * The subclass supplies both TextViews from its mapped view array. _localFieldCount is the
   * number of observed objects, which is 0 for this layout.
   */
  public DeliveryComponentTwoLabelsStartEndBoldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView10, TextView tvShippingCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView10 = textView10;
    this.tvShippingCost = tvShippingCost;
  }

  /**
   * An implementation must store the value in mEndlabel and request a rebind, so the end text view
   * changes on the next binding pass rather than at once.
   */
  public abstract void setEndlabel(@Nullable String endlabel);

  @Nullable
  public String getEndlabel() {
    return mEndlabel;
  }

  public abstract void setStartlabel(@Nullable String startlabel);

  @Nullable
  public String getStartlabel() {
    return mStartlabel;
  }

  /**
   * No parent is passed. The forwarded call uses a null root with attachToRoot false, so the
   * returned root view is not attached anywhere.
   */
  @NonNull
  public static DeliveryComponentTwoLabelsStartEndBoldBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryComponentTwoLabelsStartEndBoldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeliveryComponentTwoLabelsStartEndBoldBinding>inflateInternal(inflater, R.layout.delivery_component_two_labels_start_end_bold, null, false, component);
  }

  /**
   * A non-null root with attachToRoot false lets the parent supply layout parameters without
   * adding the inflated view to it.
   */
  @NonNull
  public static DeliveryComponentTwoLabelsStartEndBoldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryComponentTwoLabelsStartEndBoldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DeliveryComponentTwoLabelsStartEndBoldBinding>inflateInternal(inflater, R.layout.delivery_component_two_labels_start_end_bold, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, instead of inflating a new one.
   */
  public static DeliveryComponentTwoLabelsStartEndBoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryComponentTwoLabelsStartEndBoldBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeliveryComponentTwoLabelsStartEndBoldBinding)bind(component, view, R.layout.delivery_component_two_labels_start_end_bold);
  }
}
