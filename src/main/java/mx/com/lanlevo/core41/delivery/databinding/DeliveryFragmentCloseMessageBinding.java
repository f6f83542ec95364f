/*
 * Holds typed view handles for the close-message layout: a divider, a day list and three text
 * views. It also offers static ways to inflate or bind that layout. The short inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated overloads that take an
 * explicit component. Those overloads inflate or bind R.layout.delivery_fragment_close_message
 * through ViewDataBinding.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryFragmentCloseMessageBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvDaysList;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtOpenDates;

  @NonNull
  public final TextView txtOpenTime;

  /**
   * The local field count goes to ViewDataBinding. Each view handle is assigned once here and is
   * final.
   */
  public DeliveryFragmentCloseMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, RecyclerView rvDaysList, TextView txtHeader,
      TextView txtOpenDates, TextView txtOpenTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.rvDaysList = rvDaysList;
    this.txtHeader = txtHeader;
    this.txtOpenDates = txtOpenDates;
    this.txtOpenTime = txtOpenTime;
  }

  @NonNull
  public static DeliveryFragmentCloseMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryFragmentCloseMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DeliveryFragmentCloseMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryFragmentCloseMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through the given component and returns its binding,
    // cast to this type.
    return ViewDataBinding.<DeliveryFragmentCloseMessageBinding>inflateInternal(inflater, R.layout.delivery_fragment_close_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeliveryFragmentCloseMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is unattached and its root has no
    // parent layout parameters.
    return ViewDataBinding.<DeliveryFragmentCloseMessageBinding>inflateInternal(inflater, R.layout.delivery_fragment_close_message, null, false, component);
  }

  @Deprecated
  public static DeliveryFragmentCloseMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for a view that already holds this layout, using the component and the
    // layout id.
    return (DeliveryFragmentCloseMessageBinding)bind(component, view, R.layout.delivery_fragment_close_message);
  }
}
