/*
 * Declares the typed view fields for the out-of-zone layout and the static entry points that
 * create them. Every inflate overload ends in inflateInternal with
 * R.layout.delivery_fragment_out_of_zone. Both bind overloads pass the view to the parent's bind
 * with the same layout id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The fields are final and set only by the constructor,
 * which a concrete subclass calls with views it has already located.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryFragmentOutOfZoneBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a plain view, so the button's own views and
   * setters are reached through it.
   */
  @NonNull
  public final DeliveryComponentButtonActionBinding btnChangeAddress;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final SimpleDraweeView ivLogoPizza;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View loading;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tvEnjoy;

  /**
   * _localFieldCount tells the parent how many observable fields the subclass tracks. The other
   * arguments are stored directly in the public fields.
   */
  public DeliveryFragmentOutOfZoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeliveryComponentButtonActionBinding btnChangeAddress,
      Guideline guideline7, SimpleDraweeView ivLogoPizza, View loading, TextView position,
      TextView textView11, TextView tvEnjoy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeAddress = btnChangeAddress;
    this.guideline7 = guideline7;
    this.ivLogoPizza = ivLogoPizza;
    this.loading = loading;
    this.position = position;
    this.textView11 = textView11;
    this.tvEnjoy = tvEnjoy;
  }

  @NonNull
  public static DeliveryFragmentOutOfZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryFragmentOutOfZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters. When it is true, root also
    // receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentOutOfZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DeliveryFragmentOutOfZoneBinding>inflateInternal(inflater, R.layout.delivery_fragment_out_of_zone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentOutOfZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<DeliveryFragmentOutOfZoneBinding>inflateInternal(inflater, R.layout.delivery_fragment_out_of_zone, null, false, component);
  }

  public static DeliveryFragmentOutOfZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryFragmentOutOfZoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the out-of-zone layout.
    return (DeliveryFragmentOutOfZoneBinding)bind(component, view, R.layout.delivery_fragment_out_of_zone);
  }
}
