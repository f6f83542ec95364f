/*
 * Binds the profile info layout, a RelativeLayout root holding name and email text views, to typed
 * fields. inflate creates the layout and hands the root to bind. bind exposes the root twice,
 * through getRoot and as payPalProfileInfoContainer. It then finds the two text views by id,
 * throwing with the name of the first id that is absent.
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

public final class PaypalProfileInfoViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout payPalProfileInfoContainer;

  @NonNull
  public final TextView userProfileEmailTextView;

  @NonNull
  public final TextView userProfileNameTextView;

  private PaypalProfileInfoViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout payPalProfileInfoContainer,
      @NonNull TextView userProfileEmailTextView, @NonNull TextView userProfileNameTextView) {
    this.rootView = rootView;
    this.payPalProfileInfoContainer = payPalProfileInfoContainer;
    this.userProfileEmailTextView = userProfileEmailTextView;
    this.userProfileNameTextView = userProfileNameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalProfileInfoViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; add getRoot() to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalProfileInfoViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.paypal_profile_info_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalProfileInfoViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The cast comes before the lookups, so a wrong root type fails with ClassCastException
      // ahead of any missing-view check.
      RelativeLayout payPalProfileInfoContainer = (RelativeLayout) rootView;

      // Email is looked up before name, so if both are missing the message names
      // userProfileEmailTextView.
      id = R.ViewIds.userProfileEmailTextView;
      TextView userProfileEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (userProfileEmailTextView == null) {
        break missingId;
      }

      id = R.ViewIds.userProfileNameTextView;
      TextView userProfileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userProfileNameTextView == null) {
        break missingId;
      }

      return new PaypalProfileInfoViewLayoutBinding((RelativeLayout) rootView,
          payPalProfileInfoContainer, userProfileEmailTextView, userProfileNameTextView);
    }
    // Reachable only through a break, with id set to the view whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
