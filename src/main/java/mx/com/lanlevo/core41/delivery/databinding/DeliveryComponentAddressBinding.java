/*
 * Typed access to the delivery_component_address layout. It exposes a CardView, an ImageView named
 * goMap and three TextViews (tvMap, tvPlace, tvTitle) as final fields, set once in the
 * constructor. No bindable variables are declared, so callers fill the texts and handle the image
 * themselves through these references. Every bind and inflate overload ends in ViewDataBinding's
 * bind or inflateInternal with this layout id. The overloads without a component argument pull in
 * DataBindingUtil's default component.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryComponentAddressBinding extends ViewDataBinding {
  /**
   * Root card of the component; the other views sit inside the same layout.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView goMap;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvTitle;

  /**
   * The concrete subclass passes in the views it found in the layout; the fields never change
   * after this.
   */
  public DeliveryComponentAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, ImageView goMap, TextView tvMap, TextView tvPlace,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.goMap = goMap;
    this.tvMap = tvMap;
    this.tvPlace = tvPlace;
    this.tvTitle = tvTitle;
  }

  public static DeliveryComponentAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryComponentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryComponentAddressBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // Expects view to be the root of a delivery_component_address layout.
    return (DeliveryComponentAddressBinding)bind(component, view, R.layout.delivery_component_address);
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeliveryComponentAddressBinding)inflateInternal(inflater, R.layout.delivery_component_address, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryComponentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root because the parent is null and attachToRoot is false.
    return (DeliveryComponentAddressBinding)inflateInternal(inflater, R.layout.delivery_component_address, null, false, component);
  }
}
