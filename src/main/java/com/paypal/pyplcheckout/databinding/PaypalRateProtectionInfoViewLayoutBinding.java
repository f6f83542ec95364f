/*
 * Wraps the inflated rate-protection info layout and holds typed references to its button wrapper,
 * OK button, content text and why72 text alongside the ConstraintLayout root. Both inflate
 * overloads load the layout and pass the resulting view to bind. bind looks up each required child
 * by ID, so callers get a binding whose views are all present, or an exception. Instances are
 * created only through bind, and every field is final once constructed.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;
import com.paypal.pyplcheckout.R.ViewIds;

public final class PaypalRateProtectionInfoViewLayoutBinding implements ViewBinding {
  /**
   * Root stored for getRoot; the same object is also exposed publicly as
   * payPalRateProtectionInfoViewContainer.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout buttonWrapper;

  @NonNull
  public final Button okButton;

  /**
   * Not a separate child: bind fills this with the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout
      payPalRateProtectionInfoViewContainer;

  @NonNull
  public final TextView rateProtectionContent;

  @NonNull
  public final TextView why72;

  private PaypalRateProtectionInfoViewLayoutBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull RelativeLayout buttonWrapper, @NonNull Button okButton,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout payPalRateProtectionInfoViewContainer,
      @NonNull TextView rateProtectionContent, @NonNull TextView why72) {
    this.rootView = rootView;
    this.buttonWrapper = buttonWrapper;
    this.okButton = okButton;
    this.payPalRateProtectionInfoViewContainer = payPalRateProtectionInfoViewContainer;
    this.rateProtectionContent = rateProtectionContent;
    this.why72 = why72;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalRateProtectionInfoViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout parameters from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalRateProtectionInfoViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply to the root, but attaching is always
    // done by hand below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.paypal_rate_protection_info_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalRateProtectionInfoViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id at
    // the first view that was not found, and the message below names that one.
    missingId: {
      id = ViewIds.button_wrapper;
      RelativeLayout buttonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buttonWrapper == null) {
        break missingId;
      }

      id = ViewIds.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // Taken from the root by cast rather than searched for, because findChildViewById looks only
      // among the root's descendants; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      androidx.constraintlayout.widget.ConstraintLayout payPalRateProtectionInfoViewContainer = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = ViewIds.rate_protection_content;
      TextView rateProtectionContent = ViewBindings.findChildViewById(rootView, id);
      if (rateProtectionContent == null) {
        break missingId;
      }

      id = ViewIds.why_72;
      TextView why72 = ViewBindings.findChildViewById(rootView, id);
      if (why72 == null) {
        break missingId;
      }

      return new PaypalRateProtectionInfoViewLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          buttonWrapper, okButton, payPalRateProtectionInfoViewContainer, rateProtectionContent,
          why72);
    }
    // For example, if okButton is absent, the button wrapper lookup has already succeeded and id
    // still holds ViewIds.okButton, so the message ends with that ID's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
