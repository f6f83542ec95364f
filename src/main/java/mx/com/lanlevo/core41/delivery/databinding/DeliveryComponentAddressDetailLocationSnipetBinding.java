/*
 * Holds typed references to the views of the address-detail location snippet layout and two
 * bindable strings, title and value, that feed its text views. An instance comes from either the
 * inflate overloads, which create the layout, or the bind overloads, which wrap a view already
 * inflated from it. Both paths end in ViewDataBinding, which returns the concrete subclass that
 * implements setTitle and setValue.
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

public abstract class DeliveryComponentAddressDetailLocationSnipetBinding extends ViewDataBinding {
  @NonNull
  public final View dividerAddressType;

  @NonNull
  public final View icActionEditAddressType;

  @NonNull
  public final TextView labelAddressPhone;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvAddressType;

  /**
   * Read by getTitle and by the subclass when it redraws. Assigning it directly sets no dirty bit
   * and requests no rebind, so change it through setTitle.
   */
  @Bindable
  public String mTitle;

  /**
   * Backs getValue and is copied into tvAddressType by the subclass. Change it through setValue so
   * a rebind is requested.
   */
  @Bindable
  public String mValue;

  /**
   * Stores the views the subclass pulled from the inflated hierarchy. _localFieldCount is handed
   * unchanged to ViewDataBinding.
   */
  public DeliveryComponentAddressDetailLocationSnipetBinding(Object _bindingComponent,
      View _root, int _localFieldCount, View dividerAddressType, View icActionEditAddressType,
      TextView labelAddressPhone, ConstraintLayout root, TextView tvAddressType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerAddressType = dividerAddressType;
    this.icActionEditAddressType = icActionEditAddressType;
    this.labelAddressPhone = labelAddressPhone;
    this.root = root;
    this.tvAddressType = tvAddressType;
  }

  /**
   * Abstract so the concrete binding can record a dirty bit and schedule a rebind as well as store
   * the string.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  /**
   * Uses the app-wide default binding component instead of an explicit one.
   */
  @NonNull
  public static DeliveryComponentAddressDetailLocationSnipetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentAddressDetailLocationSnipetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns its binding typed as this class.
    return ViewDataBinding.<DeliveryComponentAddressDetailLocationSnipetBinding>inflateInternal(inflater, R.layout.delivery_component_address_detail_location_snipet, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryComponentAddressDetailLocationSnipetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentAddressDetailLocationSnipetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result is not added to any container.
    return ViewDataBinding.<DeliveryComponentAddressDetailLocationSnipetBinding>inflateInternal(inflater, R.layout.delivery_component_address_detail_location_snipet, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static DeliveryComponentAddressDetailLocationSnipetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryComponentAddressDetailLocationSnipetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type.
    return (DeliveryComponentAddressDetailLocationSnipetBinding)bind(component, view, R.layout.delivery_component_address_detail_location_snipet);
  }
}
