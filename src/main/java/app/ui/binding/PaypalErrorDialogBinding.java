/*
 * Gives typed access to the error dialog's code, title, message and OK button views. inflate adds
 * the layout's views straight into the given parent and passes that parent to bind, so the parent
 * becomes the binding root. bind looks each child up by id in a fixed order and throws on the
 * first one that is absent.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

public final class PaypalErrorDialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView errorCode;

  @NonNull
  public final TextView errorDialogTitle;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final Button okButton;

  private PaypalErrorDialogBinding(@NonNull View rootView, @NonNull TextView errorCode,
      @NonNull TextView errorDialogTitle, @NonNull TextView errorMessage,
      @NonNull Button okButton) {
    this.rootView = rootView;
    this.errorCode = errorCode;
    this.errorDialogTitle = errorDialogTitle;
    this.errorMessage = errorMessage;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the @NonNull contract at runtime, because the layout is inflated into parent and
    // has no other home.
    if (parent == null) {
      throw new NullPointerException(StringVault.decode("77124"));
    }
    // The two-argument inflate attaches the views to parent, which is why bind is given parent
    // rather than a returned root.
    inflater.inflate(R.layout.paypal_error_dialog, parent);
    return bind(parent);
  }

  @NonNull
  public static PaypalErrorDialogBinding bind(@NonNull View rootView) {
    // Tracks the id of the latest lookup. If error_code is found but error_dialog_title is not,
    // the break leaves id set to R.id.error_dialog_title for the message below.
    int id;
    missingId: {
      id = R.id.error_code;
      TextView errorCode = ViewBindings.findChildViewById(rootView, id);
      if (errorCode == null) {
        break missingId;
      }

      id = R.id.error_dialog_title;
      TextView errorDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorDialogTitle == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      return new PaypalErrorDialogBinding(rootView, errorCode, errorDialogTitle, errorMessage,
          okButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringVault.decode("77123").concat(missingId));
  }
}
