/*
 * Holds typed references to the views of the delivery instructions layout, where the root itself
 * is the ConstraintLayout exposed as btnInstructions. It also provides the static ways to obtain
 * them: inflate builds a new tree from delivery__item_delivery_instructions, and bind wraps an
 * existing one. Each overload without a component argument forwards the default binding component
 * to its deprecated counterpart.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryItemDeliveryInstructionsBinding extends ViewDataBinding {
  /**
   * This is the layout's root view, so a listener set on it covers the whole row.
   */
  @NonNull
  public final ConstraintLayout btnInstructions;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its observed-field
   * tracking. The Impl passes 0.
   */
  public DeliveryItemDeliveryInstructionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnInstructions, TextView textView2, View view3,
      View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInstructions = btnInstructions;
    this.textView2 = textView2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @NonNull
  public static DeliveryItemDeliveryInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated row is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryItemDeliveryInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding cast to this type.
    return ViewDataBinding.<DeliveryItemDeliveryInstructionsBinding>inflateInternal(inflater, R.layout.delivery__item_delivery_instructions, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryItemDeliveryInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryItemDeliveryInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller receives a detached view to add to a
    // parent later.
    return ViewDataBinding.<DeliveryItemDeliveryInstructionsBinding>inflateInternal(inflater, R.layout.delivery__item_delivery_instructions, null, false, component);
  }

  public static DeliveryItemDeliveryInstructionsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryItemDeliveryInstructionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the lookup builds for view.
    return (DeliveryItemDeliveryInstructionsBinding)bind(component, view, R.layout.delivery__item_delivery_instructions);
  }
}
