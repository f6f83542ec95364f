/*
 * Binds a header layout with a FrameLayout root whose descendants are a TextView, an ImageView, a
 * CircleImageView and a RelativeLayout. inflate builds the tree, and bind first casts the root for
 * compoundHeaderParentContainer, then finds the four child IDs in order. bind hands everything to
 * the private constructor. A missing child ends binding with a NullPointerException naming its
 * resource.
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

public final class PaypalCompoundHeaderBinding implements ViewBinding {
  /**
   * Same object as compoundHeaderParentContainer; both come from the one root passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout compoundHeaderParentContainer;

  @NonNull
  public final TextView initialProfilePicTextView;

  @NonNull
  public final ImageView paypalLogoImageView;

  /**
   * The local in bind has this custom type, so a view of another class under this ID throws
   * ClassCastException rather than being reported missing.
   */
  @NonNull
  public final CircleImageView profilePicCircleImageView;

  @NonNull
  public final RelativeLayout profilePicLayout;

  private PaypalCompoundHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout compoundHeaderParentContainer,
      @NonNull TextView initialProfilePicTextView, @NonNull ImageView paypalLogoImageView,
      @NonNull CircleImageView profilePicCircleImageView,
      @NonNull RelativeLayout profilePicLayout) {
    this.rootView = rootView;
    this.compoundHeaderParentContainer = compoundHeaderParentContainer;
    this.initialProfilePicTextView = initialProfilePicTextView;
    this.paypalLogoImageView = paypalLogoImageView;
    this.profilePicCircleImageView = profilePicCircleImageView;
    this.profilePicLayout = profilePicLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalCompoundHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalCompoundHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the returned view is the layout root. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.paypal_compound_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalCompoundHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // The cast comes first in the block, so a root that is not a FrameLayout throws
      // ClassCastException before any child ID is checked. The root fills this field because the
      // lookups search only descendants.
      FrameLayout compoundHeaderParentContainer = (FrameLayout) rootView;

      // Each lookup sets id first, so a break carries the ID that failed. Example: a layout
      // lacking only profilePicLayout passes three lookups and reports profilePicLayout.
      id = R.ViewIds.initialProfilePicTextView;
      TextView initialProfilePicTextView = ViewBindings.findChildViewById(rootView, id);
      if (initialProfilePicTextView == null) {
        break missingId;
      }

      id = R.ViewIds.paypalLogoImageView;
      ImageView paypalLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (paypalLogoImageView == null) {
        break missingId;
      }

      id = R.ViewIds.profilePicCircleImageView;
      CircleImageView profilePicCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (profilePicCircleImageView == null) {
        break missingId;
      }

      id = R.ViewIds.profilePicLayout;
      RelativeLayout profilePicLayout = ViewBindings.findChildViewById(rootView, id);
      if (profilePicLayout == null) {
        break missingId;
      }

      return new PaypalCompoundHeaderBinding((FrameLayout) rootView, compoundHeaderParentContainer,
          initialProfilePicTextView, paypalLogoImageView, profilePicCircleImageView,
          profilePicLayout);
    }
    // Reached only through a break, so id is always one of the four child IDs, never the root's,
    // since the root is cast rather than looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
