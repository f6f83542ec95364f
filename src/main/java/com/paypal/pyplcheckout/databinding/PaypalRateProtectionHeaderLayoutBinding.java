/*
 * Binds the rate-protection header, a RelativeLayout root with a back-arrow image and a title
 * text, to typed fields. inflate builds the layout and passes its root to bind. bind treats the
 * root itself as payPalRateProtectionHeaderContainer and looks up the two children by id. It
 * returns an instance only when both are present, and otherwise throws a NullPointerException that
 * names the missing id.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;

public final class PaypalRateProtectionHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout payPalRateProtectionHeaderContainer;

  @NonNull
  public final ImageView rateProtectionBackArrowImageView;

  @NonNull
  public final TextView rateProtectionTitleTextView;

  private PaypalRateProtectionHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout payPalRateProtectionHeaderContainer,
      @NonNull ImageView rateProtectionBackArrowImageView,
      @NonNull TextView rateProtectionTitleTextView) {
    this.rootView = rootView;
    this.payPalRateProtectionHeaderContainer = payPalRateProtectionHeaderContainer;
    this.rateProtectionBackArrowImageView = rateProtectionBackArrowImageView;
    this.rateProtectionTitleTextView = rateProtectionTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalRateProtectionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached: the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalRateProtectionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params; the attachToParent
    // branch then needs parent to be non-null.
    View root = inflater.inflate(R.layout.paypal_rate_protection_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalRateProtectionHeaderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its resource name.
    int id;
    missingId: {
      // A root of another type fails this cast with ClassCastException before any child lookup.
      RelativeLayout payPalRateProtectionHeaderContainer = (RelativeLayout) rootView;

      id = R.ViewIds.rateProtectionBackArrowImageView;
      ImageView rateProtectionBackArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (rateProtectionBackArrowImageView == null) {
        break missingId;
      }

      // Reached only when the back arrow was found, so a missing title alone produces a message
      // naming rateProtectionTitleTextView.
      id = R.ViewIds.rateProtectionTitleTextView;
      TextView rateProtectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateProtectionTitleTextView == null) {
        break missingId;
      }

      return new PaypalRateProtectionHeaderLayoutBinding((RelativeLayout) rootView,
          payPalRateProtectionHeaderContainer, rateProtectionBackArrowImageView,
          rateProtectionTitleTextView);
    }
    // getResourceName gives the package:type/name form, so the message identifies the resource by
    // name, not just by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
