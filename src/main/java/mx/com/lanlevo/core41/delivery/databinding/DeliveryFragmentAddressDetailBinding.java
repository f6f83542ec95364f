/*
 * Holds typed references to the delivery_fragment_address_detail layout. These are two child
 * bindings of the same location-snippet layout, a child button-action binding, a title and an
 * address TextView, an inner ConstraintLayout and a plain view. All are final and set once by the
 * constructor, and no binding variables are declared. The inflate and bind factories pass
 * DataBindingUtil's default component when none is given and resolve through inflateInternal or
 * bind with this layout's id.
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

public abstract class DeliveryFragmentAddressDetailBinding extends ViewDataBinding {
  /**
   * addressName and addressPhone share one binding type because both come from the same included
   * layout. Only the array slot that feeds each one tells them apart.
   */
  @NonNull
  public final DeliveryComponentAddressDetailLocationSnipetBinding addressName;

  @NonNull
  public final DeliveryComponentAddressDetailLocationSnipetBinding addressPhone;

  /**
   * Child binding of the included button layout; its button text is set through this binding, not
   * through a view.
   */
  @NonNull
  public final DeliveryComponentButtonActionBinding btnSaveContinue;

  @NonNull
  public final TextView labelTitle;

  /**
   * The inner container that holds the three includes. The layout's root is a separate ScrollView
   * kept by the subclass.
   */
  @NonNull
  public final ConstraintLayout mainScreenFragment;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final View view16;

  /**
   * _localFieldCount counts observed objects; the subclass passes 3, one per child binding.
   */
  public DeliveryFragmentAddressDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeliveryComponentAddressDetailLocationSnipetBinding addressName,
      DeliveryComponentAddressDetailLocationSnipetBinding addressPhone,
      DeliveryComponentButtonActionBinding btnSaveContinue, TextView labelTitle,
      ConstraintLayout mainScreenFragment, TextView tvAddress, View view16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressName = addressName;
    this.addressPhone = addressPhone;
    this.btnSaveContinue = btnSaveContinue;
    this.labelTitle = labelTitle;
    this.mainScreenFragment = mainScreenFragment;
    this.tvAddress = tvAddress;
    this.view16 = view16;
  }

  @NonNull
  public static DeliveryFragmentAddressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent with attachToRoot false, so the returned view is detached.
   */
  @NonNull
  @Deprecated
  public static DeliveryFragmentAddressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeliveryFragmentAddressDetailBinding>inflateInternal(inflater, R.layout.delivery_fragment_address_detail, null, false, component);
  }

  /**
   * Forwards with the default component. The root only controls attachment and layout parameters.
   */
  @NonNull
  public static DeliveryFragmentAddressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryFragmentAddressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryFragmentAddressDetailBinding>inflateInternal(inflater, R.layout.delivery_fragment_address_detail, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DeliveryFragmentAddressDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryFragmentAddressDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeliveryFragmentAddressDetailBinding)bind(component, view, R.layout.delivery_fragment_address_detail);
  }
}
