/*
 * Declares the typed view holder for the delivery_fragment_check_buy layout: final fields hold
 * each view that has an id and the binding of each included sub-layout, and one bindable field
 * holds the delivery address. The static inflate and bind factories all pass
 * R.layout.delivery_fragment_check_buy to ViewDataBinding, which returns the concrete subclass for
 * that layout id. That subclass fills every field through the constructor and implements
 * setDeliveryAddress. getDeliveryAddress only reads the stored field back.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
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
 * Abstract because the view lookup, dirty tracking and rebind logic live in the subclass picked by
 * layout id; this type fixes only the field set and the address API.
 */
public abstract class DeliveryFragmentCheckBuyBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout, not a View; the subclass pushes the address text and
   * contact phone into it on each rebind.
   */
  @NonNull
  public final DeliveryItemLayoutActualShipAddressBinding btnActualShipAddress;

  @NonNull
  public final Button btnCuponApply;

  @NonNull
  public final DeliveryItemDeliveryInstructionsBinding btnDeliveryInstructions;

  @NonNull
  public final CardView cardDeliveryBtn;

  @NonNull
  public final CardView cardDeliveryInstructions;

  @NonNull
  public final CardView cardDeliveryPayment;

  @NonNull
  public final CardView cardDeliveryPaymentContent;

  @NonNull
  public final CardView cardDeliveryTip;

  @NonNull
  public final CardView cardShipAddress;

  @NonNull
  public final ImageView closeCheck;

  @NonNull
  public final TextView cuponsLabel;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final DeliveryItemDeliveryCheckoutInformationBinding inCheckoutInformation;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Despite the name, this is the binding of the included pay layout (DeliveryItemPayBinding), not
   * a LinearLayout.
   */
  @NonNull
  public final DeliveryItemPayBinding linearLayout2;

  /**
   * Also an included binding: the delivery pay layout, not a LinearLayout.
   */
  @NonNull
  public final DeliveryItemDeliveryPayBinding linearLayoutTip;

  @NonNull
  public final View loading;

  /**
   * Typed as plain View, so a caller needing a specific widget type must cast it.
   */
  @NonNull
  public final View slideButtton;

  @NonNull
  public final View slideButtton2;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @Bindable
  public TPDeliveryAddress mDeliveryAddress;

  /**
   * Assigns each argument to the field of the same name; _localFieldCount goes to ViewDataBinding,
   * and the subclass passes 5, one slot per included binding it observes.
   */
  public DeliveryFragmentCheckBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DeliveryItemLayoutActualShipAddressBinding btnActualShipAddress, Button btnCuponApply,
      DeliveryItemDeliveryInstructionsBinding btnDeliveryInstructions, CardView cardDeliveryBtn,
      CardView cardDeliveryInstructions, CardView cardDeliveryPayment,
      CardView cardDeliveryPaymentContent, CardView cardDeliveryTip, CardView cardShipAddress,
      ImageView closeCheck, TextView cuponsLabel, View divider2, View divider3,
      DeliveryItemDeliveryCheckoutInformationBinding inCheckoutInformation, LinearLayout linearLayout,
      DeliveryItemPayBinding linearLayout2, DeliveryItemDeliveryPayBinding linearLayoutTip,
      View loading, View slideButtton, View slideButtton2, Space space, TextView textView,
      TextView textView16, TextView textView5, TextView textView6, TextView textView8,
      TextView txtNote, View view5, View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActualShipAddress = btnActualShipAddress;
    this.btnCuponApply = btnCuponApply;
    this.btnDeliveryInstructions = btnDeliveryInstructions;
    this.cardDeliveryBtn = cardDeliveryBtn;
    this.cardDeliveryInstructions = cardDeliveryInstructions;
    this.cardDeliveryPayment = cardDeliveryPayment;
    this.cardDeliveryPaymentContent = cardDeliveryPaymentContent;
    this.cardDeliveryTip = cardDeliveryTip;
    this.cardShipAddress = cardShipAddress;
    this.closeCheck = closeCheck;
    this.cuponsLabel = cuponsLabel;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.inCheckoutInformation = inCheckoutInformation;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayoutTip = linearLayoutTip;
    this.loading = loading;
    this.slideButtton = slideButtton;
    this.slideButtton2 = slideButtton2;
    this.space = space;
    this.textView = textView;
    this.textView16 = textView16;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.txtNote = txtNote;
    this.view5 = view5;
    this.view6 = view6;
  }

  /**
   * Accepts null; the subclass stores the value, marks it dirty and schedules a rebind rather than
   * updating views at once.
   */
  public abstract void setDeliveryAddress(@Nullable TPDeliveryAddress deliveryAddress);

  /**
   * Returns whatever was last stored, which is null until an address is set.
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
  public static DeliveryFragmentCheckBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent: it passes a null root and does not attach.
   */
  @NonNull
  public static DeliveryFragmentCheckBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentCheckBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Marked @Deprecated; inflates with a null root and no attach, using the given component.
    return ViewDataBinding.<DeliveryFragmentCheckBuyBinding>inflateInternal(inflater, R.layout.delivery_fragment_check_buy, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentCheckBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only inflate path that honours both root and attachToRoot; the other overloads end here
    // or at the overload above.
    return ViewDataBinding.<DeliveryFragmentCheckBuyBinding>inflateInternal(inflater, R.layout.delivery_fragment_check_buy, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout; the layout id decides which binding class is
   * created for it.
   */
  public static DeliveryFragmentCheckBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryFragmentCheckBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id maps to a subclass of this type.
    return (DeliveryFragmentCheckBuyBinding)bind(component, view, R.layout.delivery_fragment_check_buy);
  }
}
