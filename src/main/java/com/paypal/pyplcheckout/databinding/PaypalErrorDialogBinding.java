/*
 * Binds the error dialog's four views after inflating the layout straight into a caller-supplied
 * parent. Unlike an inflate that returns a fresh root, inflate here binds the parent itself, so
 * getRoot returns the container the caller passed in. bind resolves the title, message, code and
 * button by ID and throws on the first one it cannot find.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;

import java.util.Objects;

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
    // Fails at once with a NullPointerException whose message is "parent", before the inflater is
    // called with a null parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent attaches the inflated views to that parent,
    // which is why the next line binds parent and not the returned view.
    inflater.inflate(R.layout.paypal_error_dialog, parent);
    return bind(parent);
  }

  @NonNull
  public static PaypalErrorDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.ViewIds.error_code;
      TextView errorCode = ViewBindings.findChildViewById(rootView, id);
      if (errorCode == null) {
        break missingId;
      }

      id = R.ViewIds.error_dialog_title;
      TextView errorDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorDialogTitle == null) {
        break missingId;
      }

      id = R.ViewIds.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.ViewIds.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // rootView is kept uncast as a View, so any view type works as the root, provided the four
      // child IDs are found under it.
      return new PaypalErrorDialogBinding(rootView, errorCode, errorDialogTitle, errorMessage,
          okButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
