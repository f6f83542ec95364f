/*
 * Binds the legal agreement layout, whose root doubles as the container field, together with one
 * text view found by ID. The inflate overloads create the root and pass it to bind, which throws a
 * NullPointerException naming the text view's ID if that view is absent. The fields are final and
 * set once by the private constructor.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;

public final class PaypalLegalAgreementViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout payPalLegalAgreementsContainer;

  @NonNull
  public final TextView userProfileLegalAgreementsTextView;

  private PaypalLegalAgreementViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout payPalLegalAgreementsContainer,
      @NonNull TextView userProfileLegalAgreementsTextView) {
    this.rootView = rootView;
    this.payPalLegalAgreementsContainer = payPalLegalAgreementsContainer;
    this.userProfileLegalAgreementsTextView = userProfileLegalAgreementsTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalLegalAgreementViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalLegalAgreementViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout parameters from it,
    // while the addView below does the attaching. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.paypal_legal_agreement_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalLegalAgreementViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a RelativeLayout therefore throws
      // ClassCastException even when the text view is present.
      RelativeLayout payPalLegalAgreementsContainer = (RelativeLayout) rootView;

      id = R.ViewIds.userProfileLegalAgreementsTextView;
      TextView userProfileLegalAgreementsTextView = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLegalAgreementsTextView == null) {
        break missingId;
      }

      return new PaypalLegalAgreementViewLayoutBinding((RelativeLayout) rootView,
          payPalLegalAgreementsContainer, userProfileLegalAgreementsTextView);
    }
    // Only a break reaches this line, so id always holds the text view's ID, which getResourceName
    // converts into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
