/*
 * Binds the action-button layout to typed view fields. Both inflate overloads build the view tree
 * and hand its root to bind. bind fetches each required child by id and throws naming the first
 * one missing. The root also serves as the button's parent frame.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;

import app.ui.payment.checkout.view.widget.CheckoutButtonView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

public final class ActionButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind stores the cast root in both fields.
   */
  @NonNull
  public final FrameLayout checkoutButtonParentView;

  @NonNull
  public final CheckoutButtonView checkoutButtonView;

  @NonNull
  public final ProgressBar checkoutPb;

  private ActionButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout checkoutButtonParentView,
      @NonNull CheckoutButtonView checkoutButtonView, @NonNull ProgressBar checkoutPb) {
    this.rootView = rootView;
    this.checkoutButtonParentView = checkoutButtonParentView;
    this.checkoutButtonView = checkoutButtonView;
    this.checkoutPb = checkoutPb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that parent only lends layout params, then attaches by hand. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.paypal_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionButtonBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the message names the first missing child.
    // For example, it names checkout_pb when only the progress bar is absent.
    int id;
    missingId: {
      // Unchecked cast: a root that is not a FrameLayout throws ClassCastException before any
      // lookup.
      FrameLayout checkoutButtonParentView = (FrameLayout) rootView;
      id = R.id.checkout_button_view;
      CheckoutButtonView checkoutButtonView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButtonView == null) {
        break missingId;
      }

      id = R.id.checkout_pb;
      ProgressBar checkoutPb = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPb == null) {
        break missingId;
      }

      return new ActionButtonBinding((FrameLayout) rootView, checkoutButtonParentView,
          checkoutButtonView, checkoutPb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringVault.decryptSafe("77285").concat(missingId));
  }
}
