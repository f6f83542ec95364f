/*
 * Binds the payment button's child views to typed fields: a wordmark image, prefix and suffix
 * texts and a circular progress indicator. Unlike the sibling bindings, its only inflate overload
 * requires a parent. The layout's views are added into that parent, and the parent itself becomes
 * the binding's root, so bind searches the parent's subtree. bind can also be called directly on
 * any view whose subtree holds the four ids.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.paypal.pyplcheckout.R;

import java.util.Objects;

public final class PaypalPaymentButtonViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView payPalWordmarkImage;

  @NonNull
  public final TextView prefixText;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final TextView suffixText;

  private PaypalPaymentButtonViewBinding(@NonNull View rootView,
      @NonNull ImageView payPalWordmarkImage, @NonNull TextView prefixText,
      @NonNull CircularProgressIndicator progressBar, @NonNull TextView suffixText) {
    this.rootView = rootView;
    this.payPalWordmarkImage = payPalWordmarkImage;
    this.prefixText = prefixText;
    this.progressBar = progressBar;
    this.suffixText = suffixText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalPaymentButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent, which is why bind is
    // handed parent rather than the value inflate returns.
    inflater.inflate(R.layout.paypal_payment_button_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PaypalPaymentButtonViewBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.ViewIds.payPalWordmarkImage;
      ImageView payPalWordmarkImage = ViewBindings.findChildViewById(rootView, id);
      if (payPalWordmarkImage == null) {
        break missingId;
      }

      id = R.ViewIds.prefixText;
      TextView prefixText = ViewBindings.findChildViewById(rootView, id);
      if (prefixText == null) {
        break missingId;
      }

      id = R.ViewIds.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.ViewIds.suffixText;
      TextView suffixText = ViewBindings.findChildViewById(rootView, id);
      if (suffixText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, in the order wordmark, prefix, progress,
      // suffix.
      return new PaypalPaymentButtonViewBinding(rootView, payPalWordmarkImage, prefixText,
          progressBar, suffixText);
    }
    // Lookups stop at the first null: a missing progress indicator leaves id set to its id, and
    // suffixText is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
