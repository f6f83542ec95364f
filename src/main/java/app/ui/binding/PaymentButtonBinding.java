/*
 * Binds the payment button views: a wordmark image, prefix and suffix texts, and a circular
 * progress indicator. Unlike the other bindings here, inflate adds the layout's views straight
 * into the caller's group and binds that group. The binding's root is therefore the caller's own
 * view.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class PaymentButtonBinding implements ViewBinding {
  /**
   * Typed as View because it is the caller's parent group, not a view this layout creates.
   */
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

  private PaymentButtonBinding(@NonNull View rootView, @NonNull ImageView payPalWordmarkImage,
      @NonNull TextView prefixText, @NonNull CircularProgressIndicator progressBar,
      @NonNull TextView suffixText) {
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
  public static PaymentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly despite @NonNull, since bind runs on parent itself and a null parent
    // would leave nothing to search.
    if (parent == null) {
      throw new NullPointerException(StringVault.decryptSafe("77143"));
    }
    // The two-argument inflate attaches to a non-null root, so the layout's views become children
    // of parent and the return value is not needed.
    inflater.inflate(R.layout.paypal_payment_button_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PaymentButtonBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the message names the first missing child in the order
    // wordmark, prefix, progress bar, suffix.
    int id;
    missingId: {
      id = R.id.payPalWordmarkImage;
      ImageView payPalWordmarkImage = ViewBindings.findChildViewById(rootView, id);
      if (payPalWordmarkImage == null) {
        break missingId;
      }

      id = R.id.prefixText;
      TextView prefixText = ViewBindings.findChildViewById(rootView, id);
      if (prefixText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.suffixText;
      TextView suffixText = ViewBindings.findChildViewById(rootView, id);
      if (suffixText == null) {
        break missingId;
      }

      return new PaymentButtonBinding(rootView, payPalWordmarkImage, prefixText, progressBar,
          suffixText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringVault.decryptSafe("77142").concat(missingId));
  }
}
