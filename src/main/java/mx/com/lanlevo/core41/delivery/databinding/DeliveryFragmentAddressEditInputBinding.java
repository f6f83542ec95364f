/*
 * Gives typed access to the views of the delivery_fragment_address_edit_input layout, and static
 * entry points to inflate that layout or bind to a view already inflated from it. The button field
 * holds the binding of an included layout rather than a plain view. Overloads without a component
 * use DataBindingUtil's default component and forward to the overloads that pass this layout's
 * resource id to ViewDataBinding. The constructor stores the references the concrete subclass
 * resolves.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.RippleBackground;

/**
 * Abstract so that creation goes through ViewDataBinding, which picks the concrete subclass for
 * this layout id.
 */
public abstract class DeliveryFragmentAddressEditInputBinding extends ViewDataBinding {
  /**
   * Holds the child binding of the included button-action layout, so its own views and setters are
   * reached through it.
   */
  @NonNull
  public final DeliveryComponentButtonActionBinding btnActionReplaceFieldValue;

  @NonNull
  public final EditText inputAddressField;

  /**
   * In this layout navToBack is a ConstraintLayout, not a custom button view.
   */
  @NonNull
  public final ConstraintLayout navToBack;

  @NonNull
  public final RippleBackground ripple;

  @NonNull
  public final TextView tvFieldToEdit;

  @NonNull
  public final TextView tvInstructionsToEdit;

  /**
   * _localFieldCount is 1 in the subclass shown, because the included binding is watched for
   * changes.
   */
  public DeliveryFragmentAddressEditInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeliveryComponentButtonActionBinding btnActionReplaceFieldValue,
      EditText inputAddressField, ConstraintLayout navToBack, RippleBackground ripple,
      TextView tvFieldToEdit, TextView tvInstructionsToEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActionReplaceFieldValue = btnActionReplaceFieldValue;
    this.inputAddressField = inputAddressField;
    this.navToBack = navToBack;
    this.ripple = ripple;
    this.tvFieldToEdit = tvFieldToEdit;
    this.tvInstructionsToEdit = tvInstructionsToEdit;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters and the caller adds the
   * view.
   */
  @NonNull
  public static DeliveryFragmentAddressEditInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentAddressEditInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id here decides that the result is a binding of
    // delivery_fragment_address_edit_input.
    return ViewDataBinding.<DeliveryFragmentAddressEditInputBinding>inflateInternal(inflater, R.layout.delivery_fragment_address_edit_input, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryFragmentAddressEditInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentAddressEditInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<DeliveryFragmentAddressEditInputBinding>inflateInternal(inflater, R.layout.delivery_fragment_address_edit_input, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout instead of inflating a new one.
   */
  public static DeliveryFragmentAddressEditInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryFragmentAddressEditInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind returns.
    return (DeliveryFragmentAddressEditInputBinding)bind(component, view, R.layout.delivery_fragment_address_edit_input);
  }
}
