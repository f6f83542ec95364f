/*
 * Binds the drag-container row layout to typed fields: the included edit/delete buttons binding,
 * the root ConstraintLayout and the row's LinearLayout. The static inflate and bind helpers all
 * reach the library through one layout resource, and the concrete subclass fills in the fields.
 * Callers use inflate for a new row view, or bind when the view already exists.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryComponentDragContainerBinding extends ViewDataBinding {
  /**
   * Binding of the nested edit/delete buttons layout, so its icons are reached as
   * actionButtons.icEdit and so on.
   */
  @NonNull
  public final DeliveryComponentEditDeleteButtonsOnListItemBinding actionButtons;

  /**
   * Root of the layout; the subclass fills it from mapping slot 0.
   */
  @NonNull
  public final ConstraintLayout dragg;

  /**
   * Row body with id row_content, taken from mapping slot 2.
   */
  @NonNull
  public final LinearLayout rowContent;

  public DeliveryComponentDragContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeliveryComponentEditDeleteButtonsOnListItemBinding actionButtons,
      ConstraintLayout dragg, LinearLayout rowContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtons = actionButtons;
    this.dragg = dragg;
    this.rowContent = rowContent;
  }

  @NonNull
  public static DeliveryComponentDragContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, so the overloads below that take an explicit
    // component are not needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentDragContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and, when attachToRoot is true, adds it to root before returning its
    // binding.
    return ViewDataBinding.<DeliveryComponentDragContainerBinding>inflateInternal(inflater, R.layout.delivery_component_drag_container, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryComponentDragContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentDragContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout params come from no container and the view stays unattached.
    return ViewDataBinding.<DeliveryComponentDragContainerBinding>inflateInternal(inflater, R.layout.delivery_component_drag_container, null, false, component);
  }

  public static DeliveryComponentDragContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryComponentDragContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout resource.
    return (DeliveryComponentDragContainerBinding)bind(component, view, R.layout.delivery_component_drag_container);
  }
}
