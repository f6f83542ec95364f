/*
 * Gives typed access to the seven views of the delivery_item_ship_address layout and carries one
 * bindable variable, a Drawable icon. The views are a divider, a context-menu ImageButton, a
 * location ImageView, the row ConstraintLayout, a selected View and two TextViews. Every inflate
 * overload ends in inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind. DataBindingUtil's default component is used when none is given. A concrete
 * subclass supplies the views through the constructor and implements setIcon.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryItemShipAddressBinding extends ViewDataBinding {
  @NonNull
  public final View dividerItemShipAddress;

  @NonNull
  public final ImageButton icContextMenu;

  @NonNull
  public final ImageView icLocation;

  @NonNull
  public final ConstraintLayout rowContent;

  @NonNull
  public final View selected;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressName;

  /**
   * Holds the icon variable and is read back by getIcon. It is null until something assigns it,
   * and being public it can be assigned without going through setIcon.
   */
  @Bindable
  public Drawable mIcon;

  public DeliveryItemShipAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerItemShipAddress, ImageButton icContextMenu,
      ImageView icLocation, ConstraintLayout rowContent, View selected, TextView tvAddress,
      TextView tvAddressName) {
    // The local field count is forwarded unchanged; the seven view references are fixed here and
    // are final afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerItemShipAddress = dividerItemShipAddress;
    this.icContextMenu = icContextMenu;
    this.icLocation = icLocation;
    this.rowContent = rowContent;
    this.selected = selected;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
  }

  /**
   * The concrete binding decides how a new icon is stored and applied. A null argument is allowed
   * by the annotation.
   */
  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    // Reads the field directly, so this returns whatever mIcon holds, including null before any
    // icon is set.
    return mIcon;
  }

  @NonNull
  public static DeliveryItemShipAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the row has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryItemShipAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the list or container as parent gives the row that container's layout params;
    // attachToParent true also adds the row to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryItemShipAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DeliveryItemShipAddressBinding>inflateInternal(inflater, R.layout.delivery_item_ship_address, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DeliveryItemShipAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no container supplies layout params for the inflated root.
    return ViewDataBinding.<DeliveryItemShipAddressBinding>inflateInternal(inflater, R.layout.delivery_item_ship_address, null, false, component);
  }

  public static DeliveryItemShipAddressBinding bind(@NonNull View view) {
    // The view must be the root of a delivery_item_ship_address layout for the cast in the
    // two-argument overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryItemShipAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeliveryItemShipAddressBinding)bind(component, view, R.layout.delivery_item_ship_address);
  }
}
