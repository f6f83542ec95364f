/*
 * Declares the fields and entry points of the address item binding: two bindable strings, address
 * and contact phone, and six views. The setters are abstract so that the subclass can mark dirty
 * flags and schedule a rebind on each change, while the getters just return the stored field. The
 * bind and inflate overloads without a component argument fall through to the deprecated ones with
 * DataBindingUtil's default component. Those overloads cast the library result for layout
 * delivery_item_layout_actual_ship_address.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

/***
 * Delivery Order Ship Address Component.
 */
public abstract class DeliveryItemLayoutActualShipAddressBinding extends ViewDataBinding {
  /**
   * The field is public and mutable, but assigning it directly skips the dirty bit and rebind that
   * setAddress performs, so the text stays stale until something triggers a full rebind.
   */
  @Bindable
  public String mAddress;

  @Bindable
  public String mContactPhone;

  @NonNull
  public final ConstraintLayout btnShipAddress;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * The constructor only stores the views; the subclass supplies them already located and decides
   * how many observable fields are watched.
   */
  public DeliveryItemLayoutActualShipAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnShipAddress, TextView textView2, TextView textView4,
      TextView textView5, View view3, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShipAddress = btnShipAddress;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.view3 = view3;
    this.view4 = view4;
  }

  public static DeliveryItemLayoutActualShipAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryItemLayoutActualShipAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryItemLayoutActualShipAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeliveryItemLayoutActualShipAddressBinding)bind(component, view, R.layout.delivery_item_layout_actual_ship_address);
  }

  @Deprecated
  @NonNull
  public static DeliveryItemLayoutActualShipAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeliveryItemLayoutActualShipAddressBinding)inflateInternal(inflater, R.layout.delivery_item_layout_actual_ship_address, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryItemLayoutActualShipAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryItemLayoutActualShipAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DeliveryItemLayoutActualShipAddressBinding)inflateInternal(inflater, R.layout.delivery_item_layout_actual_ship_address, null, false, component);
  }

  /**
   * Implementations record the change and request a rebind; null is accepted.
   */
  public abstract void setAddress(@Nullable String address);

  @Nullable
  public String getAddress() {
    return mAddress;
  }

  public abstract void setContactPhone(@Nullable String contactPhone);

  @Nullable
  public String getContactPhone() {
    return mContactPhone;
  }
}
