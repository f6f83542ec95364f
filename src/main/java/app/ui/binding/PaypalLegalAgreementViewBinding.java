/*
 * Exposes the legal-agreement layout: its root relative layout, which also serves as the container
 * field, and the one text view found by id. inflate passes the new tree to bind. bind checks that
 * one child and creates the instance, or throws an exception naming the missing id.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

public final class PaypalLegalAgreementViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because both come from the single root passed to bind.
   */
  @NonNull
  public final RelativeLayout payPalLegalAgreementsContainer;

  @NonNull
  public final TextView userProfileLegalAgreementsTextView;

  private PaypalLegalAgreementViewBinding(@NonNull RelativeLayout rootView,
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
  public static PaypalLegalAgreementViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalLegalAgreementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent with a null parent fails
    // here.
    View root = inflater.inflate(R.layout.paypal_legal_agreement_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalLegalAgreementViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // This cast runs before any id is assigned. A root of the wrong type throws
      // ClassCastException rather than the missing-view exception, and the error path is reached
      // only after id has been set.
      RelativeLayout payPalLegalAgreementsContainer = (RelativeLayout) rootView;

      id = R.id.userProfileLegalAgreementsTextView;
      TextView userProfileLegalAgreementsTextView = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLegalAgreementsTextView == null) {
        break missingId;
      }

      return new PaypalLegalAgreementViewBinding((RelativeLayout) rootView,
          payPalLegalAgreementsContainer, userProfileLegalAgreementsTextView);
    }
    // The only id that can reach this line is the agreements text view's. Its resource name is
    // appended to a message prefix read from StringVault.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringVault.getString("77340").concat(missingId));
  }
}
