/*
 * Binds the payment-source card layout: a ConstraintLayout holding text views for card details, a
 * background image, a PreferredFIToggleView and a Guideline. The inflate overloads build the tree
 * and pass it to bind, which resolves nine children by id in a fixed order, takes the tenth field
 * from the root itself, and constructs an immutable holder. The first missing id ends binding with
 * a NullPointerException that names it, so every field of a returned holder is set.
 */
package com.paypal.pyplcheckout.databinding;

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

import com.paypal.pyplcheckout.R;
import com.paypal.pyplcheckout.home.view.customviews.PreferredFIToggleView;

public final class PaymentsSourceCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addNewCard;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView cardTypeTv;

  /**
   * This is not a child. bind sets it to the cast root, so it is the same instance getRoot
   * returns, under a second name.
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

  /**
   * The lookup's generic result is assigned to this custom type. A view of another class under
   * this id makes bind throw ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final PreferredFIToggleView preferredFiToggleView;

  /**
   * A Guideline only positions other views within the ConstraintLayout, yet it is still looked up
   * by id and must be present like every other field.
   */
  @NonNull
  public final Guideline verticalGuide;

  private PaymentsSourceCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addNewCard, @NonNull TextView bankName, @NonNull TextView cardTypeTv,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView lastFourDigitsTv,
      @NonNull TextView offerPayLaterTv, @NonNull ImageView paymentSourceBackground,
      @NonNull TextView paymentSourceOptionalTv,
      @NonNull PreferredFIToggleView preferredFiToggleView, @NonNull Guideline verticalGuide) {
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
  public static PaymentsSourceCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach: the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentsSourceCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params, and attaching happens through addView. attachToParent
    // set to true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.payments_source_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentsSourceCardViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookup order fixes which id the error names. With bank_name and vertical_guide both
      // absent, only bank_name is reported.
      id = R.ViewIds.add_new_card;
      TextView addNewCard = ViewBindings.findChildViewById(rootView, id);
      if (addNewCard == null) {
        break missingId;
      }

      id = R.ViewIds.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.ViewIds.card_type_tv;
      TextView cardTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeTv == null) {
        break missingId;
      }

      // The cast runs here, before the remaining lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException even if later ids such as last_four_digits_tv are also
      // missing. id still holds card_type_tv, which is harmless because the next step reassigns it
      // before any break.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.ViewIds.last_four_digits_tv;
      TextView lastFourDigitsTv = ViewBindings.findChildViewById(rootView, id);
      if (lastFourDigitsTv == null) {
        break missingId;
      }

      id = R.ViewIds.offer_pay_later_tv;
      TextView offerPayLaterTv = ViewBindings.findChildViewById(rootView, id);
      if (offerPayLaterTv == null) {
        break missingId;
      }

      id = R.ViewIds.payment_source_background;
      ImageView paymentSourceBackground = ViewBindings.findChildViewById(rootView, id);
      if (paymentSourceBackground == null) {
        break missingId;
      }

      id = R.ViewIds.payment_source_optional_tv;
      TextView paymentSourceOptionalTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentSourceOptionalTv == null) {
        break missingId;
      }

      id = R.ViewIds.preferred_fi_toggle_view;
      // If the view under this id is not a PreferredFIToggleView, the assignment throws
      // ClassCastException.
      PreferredFIToggleView preferredFiToggleView = ViewBindings.findChildViewById(rootView, id);
      if (preferredFiToggleView == null) {
        break missingId;
      }

      id = R.ViewIds.vertical_guide;
      Guideline verticalGuide = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuide == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and constraintLayout end up as one
      // object held in two fields.
      return new PaymentsSourceCardViewBinding((ConstraintLayout) rootView, addNewCard, bankName,
          cardTypeTv, constraintLayout, lastFourDigitsTv, offerPayLaterTv,
          paymentSourceBackground, paymentSourceOptionalTv, preferredFiToggleView, verticalGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
