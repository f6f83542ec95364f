/*
 * Binds the logout layout's progress spinner and logout button, and exposes the layout's root
 * under two names. inflate creates the layout without attaching it, optionally adds it to parent
 * afterwards, then calls bind on the new root. bind throws a NullPointerException naming the first
 * child id it cannot find.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;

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

import app.strings.StringVault;

public final class PaypalLogoutViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar logoutProgressSpinner;

  /**
   * Same object as rootView, because the root RelativeLayout is itself the container, so the
   * constructor is always given the same view for both fields.
   */
  @NonNull
  public final RelativeLayout payPalLogoutContainer;

  @NonNull
  public final Button userProfileLogoutButton;

  private PaypalLogoutViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar logoutProgressSpinner,
      @NonNull RelativeLayout payPalLogoutContainer, @NonNull Button userProfileLogoutButton) {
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
  public static PaypalLogoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalLogoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so attachment happens only through the
    // explicit addView below while parent still supplies the layout params.
    View root = inflater.inflate(R.layout.paypal_logout_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalLogoutViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.logout_progress_spinner;
      ProgressBar logoutProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (logoutProgressSpinner == null) {
        break missingId;
      }

      // Needs no lookup because the root is the container; the cast throws ClassCastException if
      // bind is handed a view that is not a RelativeLayout.
      RelativeLayout payPalLogoutContainer = (RelativeLayout) rootView;

      id = R.id.userProfileLogoutButton;
      Button userProfileLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLogoutButton == null) {
        break missingId;
      }

      return new PaypalLogoutViewBinding(payPalLogoutContainer, logoutProgressSpinner,
          payPalLogoutContainer, userProfileLogoutButton);
    }
    // Reached only via a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringVault.decode("77137").concat(missingId));
  }
}
