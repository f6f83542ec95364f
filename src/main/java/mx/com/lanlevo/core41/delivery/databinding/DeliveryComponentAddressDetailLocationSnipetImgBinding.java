/*
 * Typed view holder for the image variant of the location snippet. It exposes two action views, a
 * phone label and the root ConstraintLayout, plus two bindable strings, title and value. Instances
 * come from inflate, which creates the layout, or from bind, which wraps an existing view. The
 * concrete subclass returned by ViewDataBinding supplies setTitle and setValue.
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

public abstract class DeliveryComponentAddressDetailLocationSnipetImgBinding extends ViewDataBinding {
  @NonNull
  public final View icActionAddDeliveryInstructions;

  @NonNull
  public final View icActionEditAddressType;

  @NonNull
  public final TextView labelAddressPhone;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Backs getTitle and is what the subclass writes into labelAddressPhone. Change it through
   * setTitle so a rebind is requested.
   */
  @Bindable
  public String mTitle;

  /**
   * Backs getValue. This layout has no text view that mirrors it.
   */
  @Bindable
  public String mValue;

  /**
   * Copies the views the subclass extracted from the inflated hierarchy into these public final
   * fields. _localFieldCount goes straight to ViewDataBinding.
   */
  public DeliveryComponentAddressDetailLocationSnipetImgBinding(Object _bindingComponent,
      View _root, int _localFieldCount, View icActionAddDeliveryInstructions,
      View icActionEditAddressType, TextView labelAddressPhone, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icActionAddDeliveryInstructions = icActionAddDeliveryInstructions;
    this.icActionEditAddressType = icActionEditAddressType;
    this.labelAddressPhone = labelAddressPhone;
    this.root = root;
  }

  /**
   * Left abstract so the subclass can combine storing the string with its dirty-flag handling.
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

  @NonNull
  public static DeliveryComponentAddressDetailLocationSnipetImgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentAddressDetailLocationSnipetImgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the image layout under root, attaching it only if attachToRoot is true, and returns
    // the binding typed as this class.
    return ViewDataBinding.<DeliveryComponentAddressDetailLocationSnipetImgBinding>inflateInternal(inflater, R.layout.delivery_component_address_detail_location_snipet_img, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryComponentAddressDetailLocationSnipetImgBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentAddressDetailLocationSnipetImgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is created detached.
    return ViewDataBinding.<DeliveryComponentAddressDetailLocationSnipetImgBinding>inflateInternal(inflater, R.layout.delivery_component_address_detail_location_snipet_img, null, false, component);
  }

  /**
   * Wraps a view already inflated from the image layout instead of creating a new one, using the
   * default component.
   */
  public static DeliveryComponentAddressDetailLocationSnipetImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryComponentAddressDetailLocationSnipetImgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the inherited bind.
    return (DeliveryComponentAddressDetailLocationSnipetImgBinding)bind(component, view, R.layout.delivery_component_address_detail_location_snipet_img);
  }
}
