/*
 * Binds the home activity layout's root CoordinatorLayout and two child views, the bottom sheet
 * container and the mask layout. The inflate overloads create the root and hand it to bind. bind
 * finds both children by ID and throws a NullPointerException naming the first missing one. The
 * fields are final and set once by the private constructor.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;

public final class PaypalHomeActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout bottomSheetContainer;

  @NonNull
  public final LinearLayout homeBgdMaskLayout;

  private PaypalHomeActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout bottomSheetContainer, @NonNull LinearLayout homeBgdMaskLayout) {
    this.rootView = rootView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.homeBgdMaskLayout = homeBgdMaskLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout parameters from it,
    // while the addView below does the attaching. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.paypal_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalHomeActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The bottom sheet container is checked first, so if both views are absent, the exception
      // names its ID.
      id = R.ViewIds.bottom_sheet_container;
      FrameLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = R.ViewIds.homeBgdMaskLayout;
      LinearLayout homeBgdMaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeBgdMaskLayout == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after both lookups succeed. A root of another
      // type therefore throws ClassCastException, but only when no child is missing.
      return new PaypalHomeActivityBinding((CoordinatorLayout) rootView, bottomSheetContainer,
          homeBgdMaskLayout);
    }
    // Only a break reaches this line, with id holding the failing lookup's ID. getResourceName
    // turns it into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
