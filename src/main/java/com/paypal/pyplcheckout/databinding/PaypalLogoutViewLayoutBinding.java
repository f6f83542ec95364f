/*
 * Wraps the logout layout, a RelativeLayout root holding a progress spinner and a logout button,
 * in typed fields. The inflate overloads build the layout and pass its root to bind. bind looks up
 * each child by id and either returns the instance or throws, naming the first id it could not
 * find. The root also serves as payPalLogoutContainer, so that field and getRoot return the same
 * view.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;

public final class PaypalLogoutViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar logoutProgressSpinner;

  @NonNull
  public final RelativeLayout payPalLogoutContainer;

  @NonNull
  public final Button userProfileLogoutButton;

  private PaypalLogoutViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar logoutProgressSpinner, @NonNull RelativeLayout payPalLogoutContainer,
      @NonNull Button userProfileLogoutButton) {
    this.rootView = rootView;
    this.logoutProgressSpinner = logoutProgressSpinner;
    this.payPalLogoutContainer = payPalLogoutContainer;
    this.userProfileLogoutButton = userProfileLogoutButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalLogoutViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalLogoutViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here and attaching is left to addView below, so passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.paypal_logout_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalLogoutViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.ViewIds.logout_progress_spinner;
      ProgressBar logoutProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (logoutProgressSpinner == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException only after the spinner has been found.
      RelativeLayout payPalLogoutContainer = (RelativeLayout) rootView;

      id = R.ViewIds.userProfileLogoutButton;
      Button userProfileLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLogoutButton == null) {
        break missingId;
      }

      return new PaypalLogoutViewLayoutBinding((RelativeLayout) rootView, logoutProgressSpinner,
          payPalLogoutContainer, userProfileLogoutButton);
    }
    // id holds the last id tried: if the spinner is found but the button is absent, the message
    // carries the button's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
