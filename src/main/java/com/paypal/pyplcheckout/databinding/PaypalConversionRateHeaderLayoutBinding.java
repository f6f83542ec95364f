/*
 * Binds the views of the conversion rate header layout to typed fields, so callers reach them
 * without doing their own lookups. Both inflate overloads produce a root view and pass it to bind.
 * bind finds four child views by ID and uses the root itself as the container. It then either
 * builds the object or throws, naming the first view it could not find. The private constructor
 * sets every field once, and the container field holds the same FrameLayout object as the root.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;

public final class PaypalConversionRateHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView conversionBackArrowImageView;

  @NonNull
  public final ImageView conversionCircleImageView;

  @NonNull
  public final RelativeLayout conversionHeaderLayout;

  @NonNull
  public final TextView conversionTitleTextView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final FrameLayout payPalConversionRateHeaderContainer;

  private PaypalConversionRateHeaderLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView conversionBackArrowImageView, @NonNull ImageView conversionCircleImageView,
      @NonNull RelativeLayout conversionHeaderLayout, @NonNull TextView conversionTitleTextView,
      @NonNull FrameLayout payPalConversionRateHeaderContainer) {
    this.rootView = rootView;
    this.conversionBackArrowImageView = conversionBackArrowImageView;
    this.conversionCircleImageView = conversionCircleImageView;
    this.conversionHeaderLayout = conversionHeaderLayout;
    this.conversionTitleTextView = conversionTitleTextView;
    this.payPalConversionRateHeaderContainer = payPalConversionRateHeaderContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout parameters from a container and stays
   * unattached.
   */
  @NonNull
  public static PaypalConversionRateHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalConversionRateHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout parameters from the
    // parent while leaving attachment to the explicit addView below. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.paypal_conversion_rate_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalConversionRateHeaderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.ViewIds.conversionBackArrowImageView;
      ImageView conversionBackArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (conversionBackArrowImageView == null) {
        break missingId;
      }

      id = R.ViewIds.conversionCircleImageView;
      ImageView conversionCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (conversionCircleImageView == null) {
        break missingId;
      }

      id = R.ViewIds.conversionHeaderLayout;
      RelativeLayout conversionHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversionHeaderLayout == null) {
        break missingId;
      }

      id = R.ViewIds.conversionTitleTextView;
      TextView conversionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (conversionTitleTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here, after all four lookups have succeeded.
      FrameLayout payPalConversionRateHeaderContainer = (FrameLayout) rootView;

      return new PaypalConversionRateHeaderLayoutBinding((FrameLayout) rootView,
          conversionBackArrowImageView, conversionCircleImageView, conversionHeaderLayout,
          conversionTitleTextView, payPalConversionRateHeaderContainer);
    }
    // Only a break reaches this line, while id still holds the ID whose lookup returned null.
    // getResourceName turns that ID into a readable resource name for the message, and later
    // lookups that would also fail are never reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
