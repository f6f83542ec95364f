/*
 * Binds the transaction details layout, a RelativeLayout root holding six required text views. The
 * no-argument inflate creates the layout detached; the other adds it to parent only when asked.
 * Both paths run bind, which fetches the six views by id in the same order as the fields. The
 * first one not found stops the search and is named in a NullPointerException, so the views after
 * it are never looked up.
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
import com.paypal.pyplcheckout.R.ViewIds;

public final class PaypalTransactionDetailsViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonSessionId;

  @NonNull
  public final TextView buttonSessionText;

  @NonNull
  public final TextView ecToken;

  @NonNull
  public final TextView ecTokenText;

  @NonNull
  public final TextView sessionId;

  @NonNull
  public final TextView sessionText;

  private PaypalTransactionDetailsViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonSessionId, @NonNull TextView buttonSessionText,
      @NonNull TextView ecToken, @NonNull TextView ecTokenText, @NonNull TextView sessionId,
      @NonNull TextView sessionText) {
    this.rootView = rootView;
    this.buttonSessionId = buttonSessionId;
    this.buttonSessionText = buttonSessionText;
    this.ecToken = ecToken;
    this.ecTokenText = ecTokenText;
    this.sessionId = sessionId;
    this.sessionText = sessionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalTransactionDetailsViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalTransactionDetailsViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paypal_transaction_details_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalTransactionDetailsViewLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Example: if button_session_id, button_session_text and ec_token are present but
    // ec_token_text is not, the fourth check breaks with id equal to ViewIds.ec_token_text, and
    // session_id and session_text are never looked up.
    missingId: {
      id = ViewIds.button_session_id;
      TextView buttonSessionId = ViewBindings.findChildViewById(rootView, id);
      if (buttonSessionId == null) {
        break missingId;
      }

      id = ViewIds.button_session_text;
      TextView buttonSessionText = ViewBindings.findChildViewById(rootView, id);
      if (buttonSessionText == null) {
        break missingId;
      }

      id = ViewIds.ec_token;
      TextView ecToken = ViewBindings.findChildViewById(rootView, id);
      if (ecToken == null) {
        break missingId;
      }

      id = ViewIds.ec_token_text;
      TextView ecTokenText = ViewBindings.findChildViewById(rootView, id);
      if (ecTokenText == null) {
        break missingId;
      }

      id = ViewIds.session_id;
      TextView sessionId = ViewBindings.findChildViewById(rootView, id);
      if (sessionId == null) {
        break missingId;
      }

      id = ViewIds.session_text;
      TextView sessionText = ViewBindings.findChildViewById(rootView, id);
      if (sessionText == null) {
        break missingId;
      }

      // Built only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new PaypalTransactionDetailsViewLayoutBinding((RelativeLayout) rootView,
          buttonSessionId, buttonSessionText, ecToken, ecTokenText, sessionId, sessionText);
    }
    // getResourceName gives the full resource name for the message, and throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
