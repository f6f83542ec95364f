/*
 * Holds the single included portrait item binding for the portrait layout and provides the static
 * ways to create one. Every inflate overload ends in inflateInternal with
 * R.layout.delivery_fragment_portrait. Both bind overloads pass the view to the parent's bind with
 * that layout id. Overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryFragmentPortraitBinding extends ViewDataBinding {
  /**
   * Binding of the included layout; its views are reached through this object rather than through
   * direct fields here.
   */
  @NonNull
  public final DeliveryItemPortraitBinding itemPortrait;

  public DeliveryFragmentPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeliveryItemPortraitBinding itemPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPortrait = itemPortrait;
  }

  @NonNull
  public static DeliveryFragmentPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryFragmentPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<DeliveryFragmentPortraitBinding>inflateInternal(inflater, R.layout.delivery_fragment_portrait, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root view.
    return ViewDataBinding.<DeliveryFragmentPortraitBinding>inflateInternal(inflater, R.layout.delivery_fragment_portrait, null, false, component);
  }

  public static DeliveryFragmentPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryFragmentPortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the portrait layout.
    return (DeliveryFragmentPortraitBinding)bind(component, view, R.layout.delivery_fragment_portrait);
  }
}
