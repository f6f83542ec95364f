/*
 * Binds the profile header layout to typed fields: a FrameLayout root with two RelativeLayouts, a
 * back-arrow ImageView, a CircleImageView and a TextView for initials. The root is exposed both
 * through getRoot and as payPalProfileHeaderContainer, which are the same object. inflate builds
 * the layout and hands its root to bind. bind resolves the five children by id, or throws naming
 * the first one that is absent.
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
import com.paypal.pyplcheckout.home.view.customviews.CircleImageView;

public final class PaypalProfileHeaderViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final FrameLayout payPalProfileHeaderContainer;

  @NonNull
  public final ImageView userProfileBackArrowImageView;

  @NonNull
  public final RelativeLayout userProfileBackArrowLayout;

  @NonNull
  public final CircleImageView userProfileCircleImageView;

  @NonNull
  public final RelativeLayout userProfileCircleLayout;

  @NonNull
  public final TextView userProfileInitialCircleTextView;

  private PaypalProfileHeaderViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout payPalProfileHeaderContainer,
      @NonNull ImageView userProfileBackArrowImageView,
      @NonNull RelativeLayout userProfileBackArrowLayout,
      @NonNull CircleImageView userProfileCircleImageView,
      @NonNull RelativeLayout userProfileCircleLayout,
      @NonNull TextView userProfileInitialCircleTextView) {
    this.rootView = rootView;
    this.payPalProfileHeaderContainer = payPalProfileHeaderContainer;
    this.userProfileBackArrowImageView = userProfileBackArrowImageView;
    this.userProfileBackArrowLayout = userProfileBackArrowLayout;
    this.userProfileCircleImageView = userProfileCircleImageView;
    this.userProfileCircleLayout = userProfileCircleLayout;
    this.userProfileInitialCircleTextView = userProfileInitialCircleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalProfileHeaderViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params from the root's layout attributes,
    // and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalProfileHeaderViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params, while attaching is left to addView, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.paypal_profile_header_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalProfileHeaderViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its resource name.
    int id;
    missingId: {
      // This cast precedes every lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any id is checked.
      FrameLayout payPalProfileHeaderContainer = (FrameLayout) rootView;

      // Children are checked in the order back-arrow image, back-arrow layout, circle image,
      // circle layout, initials text; the first null decides the reported id.
      id = R.ViewIds.userProfileBackArrowImageView;
      ImageView userProfileBackArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (userProfileBackArrowImageView == null) {
        break missingId;
      }

      id = R.ViewIds.userProfileBackArrowLayout;
      RelativeLayout userProfileBackArrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (userProfileBackArrowLayout == null) {
        break missingId;
      }

      id = R.ViewIds.userProfileCircleImageView;
      // The lookup result is cast to CircleImageView on assignment, so a view of another class
      // under this id fails here with ClassCastException.
      CircleImageView userProfileCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (userProfileCircleImageView == null) {
        break missingId;
      }

      id = R.ViewIds.userProfileCircleLayout;
      RelativeLayout userProfileCircleLayout = ViewBindings.findChildViewById(rootView, id);
      if (userProfileCircleLayout == null) {
        break missingId;
      }

      id = R.ViewIds.userProfileInitialCircleTextView;
      TextView userProfileInitialCircleTextView = ViewBindings.findChildViewById(rootView, id);
      if (userProfileInitialCircleTextView == null) {
        break missingId;
      }

      return new PaypalProfileHeaderViewLayoutBinding((FrameLayout) rootView,
          payPalProfileHeaderContainer, userProfileBackArrowImageView, userProfileBackArrowLayout,
          userProfileCircleImageView, userProfileCircleLayout, userProfileInitialCircleTextView);
    }
    // Example: if only userProfileCircleLayout is missing, the three earlier lookups succeed, id
    // holds its id, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
