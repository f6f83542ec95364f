/*
 * Abstract binding for the delivery instructions item. It holds the root ConstraintLayout, an
 * image view, a label and a plain view as public final fields. The static bind and inflate
 * overloads only fill in the default component or a null parent. They end in either
 * bind(component, view, layoutId) or inflateInternal for market_item_delivery_instructions, and
 * MarketItemDeliveryInstructionsBindingImpl supplies the fields.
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

public abstract class MarketItemDeliveryInstructionsBinding extends ViewDataBinding {
  /**
   * btnInstructions is the layout root itself (slot 0 in the subclass), not a child of it.
   */
  @NonNull
  public final ConstraintLayout btnInstructions;

  /**
   * Typed as a plain View, so no image-specific calls are available through this field.
   */
  @NonNull
  public final View cardDeliveryInstructionsImage;

  @NonNull
  public final TextView cardDeliveryInstructionsLabel;

  @NonNull
  public final View view4;

  /**
   * _localFieldCount goes to the base class; the subclass passes 0 because nothing is observed.
   */
  public MarketItemDeliveryInstructionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnInstructions,
      View cardDeliveryInstructionsImage, TextView cardDeliveryInstructionsLabel, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInstructions = btnInstructions;
    this.cardDeliveryInstructionsImage = cardDeliveryInstructionsImage;
    this.cardDeliveryInstructionsLabel = cardDeliveryInstructionsLabel;
    this.view4 = view4;
  }

  /**
   * Binds an existing view using the default component.
   */
  public static MarketItemDeliveryInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketItemDeliveryInstructionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id resolving to this binding type.
    return (MarketItemDeliveryInstructionsBinding)bind(component, view, mx.com.lanlevo.core41.delivery.R.layout.market_item_delivery_instructions);
  }

  @NonNull
  public static MarketItemDeliveryInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketItemDeliveryInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach: the view comes back on its own.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static MarketItemDeliveryInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false takes layout params from it without adding the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketItemDeliveryInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the instructions layout id fixed.
    return (MarketItemDeliveryInstructionsBinding)inflateInternal(inflater, mx.com.lanlevo.core41.delivery.R.layout.market_item_delivery_instructions, root, attachToRoot, component);
  }
}
