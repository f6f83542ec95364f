/*
 * Binds a bottom-sheet layout whose LinearLayout root holds header, body and footer
 * RelativeLayouts. inflate builds the view tree and hands it to bind, which finds the three
 * containers by ID and reuses the root as bottomSheetLayout. The private constructor then stores
 * them. A missing container raises a NullPointerException naming its resource.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;

public final class PaypalBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bodyContainer;

  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final RelativeLayout footerContainer;

  @NonNull
  public final RelativeLayout headerContainer;

  /**
   * Called only from bind once every container is known to be non-null; rootView and
   * bottomSheetLayout receive the same object.
   */
  private PaypalBottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bodyContainer, @NonNull LinearLayout bottomSheetLayout,
      @NonNull RelativeLayout footerContainer, @NonNull RelativeLayout headerContainer) {
    this.rootView = rootView;
    this.bodyContainer = bodyContainer;
    this.bottomSheetLayout = bottomSheetLayout;
    this.footerContainer = footerContainer;
    this.headerContainer = headerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so parent can supply layout params while the
    // returned view is still the layout root. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.paypal_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // id is set before each lookup so that a break carries the ID of the container that was not
    // found.
    missingId: {
      id = R.ViewIds.body_container;
      RelativeLayout bodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodyContainer == null) {
        break missingId;
      }

      // The root fills this field, so no lookup is done. The cast sits between the body and footer
      // lookups. A missing body is reported as a missing ID first. A root that is not a
      // LinearLayout throws ClassCastException before footer or header are checked.
      LinearLayout bottomSheetLayout = (LinearLayout) rootView;

      id = R.ViewIds.footer_container;
      RelativeLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.ViewIds.header_container;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      return new PaypalBottomSheetLayoutBinding((LinearLayout) rootView, bodyContainer,
          bottomSheetLayout, footerContainer, headerContainer);
    }
    // id holds whichever of body, footer or header was assigned last, which is the first one found
    // missing in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
