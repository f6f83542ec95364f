/*
 * Declares the typed view holder for the delivery_fragment_checkout_one_dish layout: final fields
 * hold views found by id and the bindings of included sub-layouts, among them a pay-checkout
 * action button, plus one bindable delivery address. The static inflate and bind factories pass
 * R.layout.delivery_fragment_checkout_one_dish to ViewDataBinding, which returns the concrete
 * subclass for that id. setDeliveryAddress is left abstract for that subclass, and
 * getDeliveryAddress only returns the stored field.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress;

/**
 * Abstract; the concrete subclass is chosen by layout id and fills every field through the
 * constructor.
 */
public abstract class DeliveryFragmentCheckoutOneDishBinding extends ViewDataBinding {
  @NonNull
  public final DeliveryItemLayoutActualShipAddressBinding btnActualShipAddress;

  @NonNull
  public final Button btnCuponApply;

  @NonNull
  public final DeliveryItemDeliveryInstructionsBinding btnDeliveryInstructions;

  /**
   * Binding of an included action-button layout, not a Button widget.
   */
  @NonNull
  public final DeliveryComponentButtonActionBinding btnPayCheckout;

  @NonNull
  public final CardView cardDeliveryBtn;

  @NonNull
  public final CardView cardDeliveryInstructions;

  @NonNull
  public final CardView cardDeliveryPayment;

  @NonNull
  public final CardView cardDeliveryPaymentContent;

  @NonNull
  public final CardView cardShipAddress;

  @NonNull
  public final TextView cuponsLabel;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final DeliveryItemDeliveryCheckoutInformationBinding inCheckoutInformation;

  /**
   * Unlike the check-buy holder, linearLayout2 here is a DeliveryItemDeliveryPayBinding (the
   * delivery pay layout), not a DeliveryItemPayBinding.
   */
  @NonNull
  public final DeliveryItemDeliveryPayBinding linearLayout2;

  /**
   * Typed as plain View, so a caller needing a specific widget type must cast it.
   */
  @NonNull
  public final View loading;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @Bindable
  public TPDeliveryAddress mDeliveryAddress;

  /**
   * Copies each argument to the field of the same name; _localFieldCount, which the subclass
   * supplies, is handed to ViewDataBinding.
   */
  public DeliveryFragmentCheckoutOneDishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeliveryItemLayoutActualShipAddressBinding btnActualShipAddress,
      Button btnCuponApply, DeliveryItemDeliveryInstructionsBinding btnDeliveryInstructions,
      DeliveryComponentButtonActionBinding btnPayCheckout, CardView cardDeliveryBtn,
      CardView cardDeliveryInstructions, CardView cardDeliveryPayment,
      CardView cardDeliveryPaymentContent, CardView cardShipAddress, TextView cuponsLabel,
      View divider2, View divider3, DeliveryItemDeliveryCheckoutInformationBinding inCheckoutInformation,
      DeliveryItemDeliveryPayBinding linearLayout2, View loading, TextView textView,
      TextView textView5, TextView textView6, TextView textView8, View view5, View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActualShipAddress = btnActualShipAddress;
    this.btnCuponApply = btnCuponApply;
    this.btnDeliveryInstructions = btnDeliveryInstructions;
    this.btnPayCheckout = btnPayCheckout;
    this.cardDeliveryBtn = cardDeliveryBtn;
    this.cardDeliveryInstructions = cardDeliveryInstructions;
    this.cardDeliveryPayment = cardDeliveryPayment;
    this.cardDeliveryPaymentContent = cardDeliveryPaymentContent;
    this.cardShipAddress = cardShipAddress;
    this.cuponsLabel = cuponsLabel;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.inCheckoutInformation = inCheckoutInformation;
    this.linearLayout2 = linearLayout2;
    this.loading = loading;
    this.textView = textView;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.view5 = view5;
    this.view6 = view6;
  }

  /**
   * Accepts null; the subclass decides how the stored address reaches the views.
   */
  public abstract void setDeliveryAddress(@Nullable TPDeliveryAddress deliveryAddress);

  /**
   * Returns the last stored address, which is null until one is set.
   */
  @Nullable
  public TPDeliveryAddress getDeliveryAddress() {
    return mDeliveryAddress;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static DeliveryFragmentCheckoutOneDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryFragmentCheckoutOneDishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentCheckoutOneDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeliveryFragmentCheckoutOneDishBinding>inflateInternal(inflater, R.layout.delivery_fragment_checkout_one_dish, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentCheckoutOneDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only inflate path that honours both root and attachToRoot; the other overloads delegate
    // here or to the overload above.
    return ViewDataBinding.<DeliveryFragmentCheckoutOneDishBinding>inflateInternal(inflater, R.layout.delivery_fragment_checkout_one_dish, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout; the layout id selects which binding class is
   * created.
   */
  public static DeliveryFragmentCheckoutOneDishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryFragmentCheckoutOneDishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the layout id maps to a subclass of this holder.
    return (DeliveryFragmentCheckoutOneDishBinding)bind(component, view, R.layout.delivery_fragment_checkout_one_dish);
  }
}
