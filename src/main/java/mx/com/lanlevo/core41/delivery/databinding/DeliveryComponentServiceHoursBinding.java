/*
 * Holds typed references to the views of the delivery_component_service_hours layout: a card, a
 * days list and a title, so callers can use them without looking views up by id. The static
 * inflate and bind methods pass the layout id to the data binding library, which builds the
 * concrete DeliveryComponentServiceHoursBindingImpl and hands it the located views. The binding
 * writes nothing into these views itself; callers fill the title and give rvDaysList its adapter.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryComponentServiceHoursBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final RecyclerView rvDaysList;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass locates the views and passes them in; _localFieldCount is the number of observed
   * fields, and it is 0 for this layout.
   */
  public DeliveryComponentServiceHoursBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, RecyclerView rvDaysList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.rvDaysList = rvDaysList;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static DeliveryComponentServiceHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryComponentServiceHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view must come from
   * delivery_component_service_hours for the cast to this type to hold.
   */
  public static DeliveryComponentServiceHoursBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentServiceHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the default component or the one passed in.
    return ViewDataBinding.<DeliveryComponentServiceHoursBinding>inflateInternal(inflater, R.layout.delivery_component_service_hours, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentServiceHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeliveryComponentServiceHoursBinding>inflateInternal(inflater, R.layout.delivery_component_service_hours, null, false, component);
  }

  @Deprecated
  public static DeliveryComponentServiceHoursBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeliveryComponentServiceHoursBinding)bind(component, view, R.layout.delivery_component_service_hours);
  }
}
