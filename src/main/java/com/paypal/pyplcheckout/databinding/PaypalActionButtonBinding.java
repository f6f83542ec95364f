/*
 * Binds the checkout-button layout: a FrameLayout root holding a PayPalActionButton and a
 * ProgressBar. Inflate builds the tree and delegates to bind, which takes the parent-view field
 * from the root, resolves the two children by id, and builds the holder. The first child not found
 * aborts with a NullPointerException naming its id.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;
import com.paypal.pyplcheckout.home.view.customviews.PayPalActionButton;

public final class PaypalActionButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same instance as the root view. bind casts rootView for it, so getRoot and this
   * field refer to one FrameLayout.
   */
  @NonNull
  public final FrameLayout checkoutButtonParentView;

  @NonNull
  public final PayPalActionButton checkoutButtonView;

  @NonNull
  public final ProgressBar checkoutPb;

  private PaypalActionButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout checkoutButtonParentView,
      @NonNull PayPalActionButton checkoutButtonView, @NonNull ProgressBar checkoutPb) {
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
  public static PaypalActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the button detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent needs a non-null parent, since
    // attaching is done by addView.
    View root = inflater.inflate(R.layout.paypal_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalActionButtonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a FrameLayout therefore fails with
      // ClassCastException even when both children exist. No break can happen before id is first
      // set on the next step.
      FrameLayout checkoutButtonParentView = (FrameLayout) rootView;

      id = R.ViewIds.checkout_button_view;
      // If the view under this id is not a PayPalActionButton, the assignment throws
      // ClassCastException instead of the missing-view error.
      PayPalActionButton checkoutButtonView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButtonView == null) {
        break missingId;
      }

      id = R.ViewIds.checkout_pb;
      ProgressBar checkoutPb = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPb == null) {
        break missingId;
      }

      return new PaypalActionButtonBinding((FrameLayout) rootView, checkoutButtonParentView,
          checkoutButtonView, checkoutPb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
