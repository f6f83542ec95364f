/*
 * Gives typed access to the views of the delivery_item_card_error layout, here a single ImageView.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and the
 * default binding component from DataBindingUtil fills in when none is passed. The bind overloads
 * wrap a view that is already inflated. A concrete subclass finds the view and sets the field
 * through the constructor.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryItemCardErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgError;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. imgError comes from
   * the subclass's view lookup and stays fixed once set.
   */
  public DeliveryItemCardErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgError = imgError;
  }

  @NonNull
  public static DeliveryItemCardErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryItemCardErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding
    // still holds the new views.
    return ViewDataBinding.<DeliveryItemCardErrorBinding>inflateInternal(inflater, R.layout.delivery_item_card_error, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryItemCardErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryItemCardErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<DeliveryItemCardErrorBinding>inflateInternal(inflater, R.layout.delivery_item_card_error, null, false, component);
  }

  public static DeliveryItemCardErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryItemCardErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns a ViewDataBinding for the layout id, so the cast narrows it to this
    // type.
    return (DeliveryItemCardErrorBinding)bind(component, view, R.layout.delivery_item_card_error);
  }
}
