/*
 * Binds the payment source card layout under a ConstraintLayout root. The layout holds
 * add-new-card, bank name, card type, last four digits, pay-later and optional texts, plus a
 * background image, a toggle view and a vertical guideline. inflate builds the tree and hands its
 * root to bind, which fetches nine children by id in a fixed order and throws naming the first one
 * missing. Every field is final and non-null, so a returned binding is complete.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;

import app.ui.payment.checkout.PreferredFiToggleView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

public final class PaymentSourceCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addNewCard;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView cardTypeTv;

  /**
   * Same object as rootView, because bind stores the cast root under both names.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView lastFourDigitsTv;

  @NonNull
  public final TextView offerPayLaterTv;

  @NonNull
  public final ImageView paymentSourceBackground;

  @NonNull
  public final TextView paymentSourceOptionalTv;

  @NonNull
  public final PreferredFiToggleView preferredFiToggleView;

  /**
   * A Guideline is found by id like any other child, so it must exist in the layout or bind fails.
   */
  @NonNull
  public final Guideline verticalGuide;

  private PaymentSourceCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addNewCard, @NonNull TextView bankName, @NonNull TextView cardTypeTv,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView lastFourDigitsTv,
      @NonNull TextView offerPayLaterTv, @NonNull ImageView paymentSourceBackground,
      @NonNull TextView paymentSourceOptionalTv, @NonNull PreferredFiToggleView preferredFiToggleView,
      @NonNull Guideline verticalGuide) {
    this.rootView = rootView;
    this.addNewCard = addNewCard;
    this.bankName = bankName;
    this.cardTypeTv = cardTypeTv;
    this.constraintLayout = constraintLayout;
    this.lastFourDigitsTv = lastFourDigitsTv;
    this.offerPayLaterTv = offerPayLaterTv;
    this.paymentSourceBackground = paymentSourceBackground;
    this.paymentSourceOptionalTv = paymentSourceOptionalTv;
    this.preferredFiToggleView = preferredFiToggleView;
    this.verticalGuide = verticalGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSourceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view gets no parent layout params and stays detached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSourceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done below. This keeps the view passed
    // to bind as the inflated card rather than parent.
    View root = inflater.inflate(R.layout.payments_source_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSourceCardBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, and each break leaves it at the failing id. For
    // example, a card lacking both bank_name and card_type_tv reports bank_name, the earlier
    // lookup.
    int id;
    missingId: {
      id = R.id.add_new_card;
      TextView addNewCard = ViewBindings.findChildViewById(rootView, id);
      if (addNewCard == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.card_type_tv;
      TextView cardTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeTv == null) {
        break missingId;
      }

      // Unchecked cast done after three lookups. A missing add_new_card, bank_name or card_type_tv
      // is therefore reported before a non-ConstraintLayout root would throw ClassCastException.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.last_four_digits_tv;
      TextView lastFourDigitsTv = ViewBindings.findChildViewById(rootView, id);
      if (lastFourDigitsTv == null) {
        break missingId;
      }

      id = R.id.offer_pay_later_tv;
      TextView offerPayLaterTv = ViewBindings.findChildViewById(rootView, id);
      if (offerPayLaterTv == null) {
        break missingId;
      }

      id = R.id.payment_source_background;
      ImageView paymentSourceBackground = ViewBindings.findChildViewById(rootView, id);
      if (paymentSourceBackground == null) {
        break missingId;
      }

      id = R.id.payment_source_optional_tv;
      TextView paymentSourceOptionalTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentSourceOptionalTv == null) {
        break missingId;
      }

      id = R.id.preferred_fi_toggle_view;
      // findChildViewById's generic result is assigned to this type unchecked, so a view with this
      // id of another class throws ClassCastException here.
      PreferredFiToggleView preferredFiToggleView = ViewBindings.findChildViewById(rootView, id);
      if (preferredFiToggleView == null) {
        break missingId;
      }

      id = R.id.vertical_guide;
      // Last lookup; reaching the return means all nine children were found.
      Guideline verticalGuide = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuide == null) {
        break missingId;
      }

      return new PaymentSourceCardBinding((ConstraintLayout) rootView, addNewCard, bankName,
          cardTypeTv, constraintLayout, lastFourDigitsTv, offerPayLaterTv, paymentSourceBackground,
          paymentSourceOptionalTv, preferredFiToggleView, verticalGuide);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringVault.decryptSafe("77283").concat(missingId));
  }
}
