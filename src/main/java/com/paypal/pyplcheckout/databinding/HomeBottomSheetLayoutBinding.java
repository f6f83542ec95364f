/*
 * Binds the home bottom-sheet layout: a RelativeLayout root with header, body and footer
 * LinearLayouts and a NestedScrollView below it. The inflate overloads build the tree and pass it
 * to bind, which resolves the four children by id in a fixed order and then wraps them with the
 * root in an immutable holder. The first child not found stops binding with a NullPointerException
 * naming its id, so a layout edit that drops or renames one of these ids fails at bind time rather
 * than at first use.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;

public final class HomeBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bodyContainer;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * This is not a separate child. bind assigns it the cast rootView, so it is the same instance
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout paymentBottomSheetId;

  private HomeBottomSheetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bodyContainer, @NonNull LinearLayout footerContainer,
      @NonNull LinearLayout headerContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout paymentBottomSheetId) {
    this.rootView = rootView;
    this.bodyContainer = bodyContainer;
    this.footerContainer = footerContainer;
    this.headerContainer = headerContainer;
    this.nestedScrollView = nestedScrollView;
    this.paymentBottomSheetId = paymentBottomSheetId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here, and attaching is done by addView. A true
    // attachToParent with a null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.home_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If footer_container and nested_scroll_view are
      // both absent, the break happens at footer_container and only that name reaches the message.
      id = R.ViewIds.body_container;
      LinearLayout bodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodyContainer == null) {
        break missingId;
      }

      id = R.ViewIds.footer_container;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.ViewIds.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.ViewIds.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // There is no lookup here, so id is not updated and this field can never be the one reported
      // missing. A root that is not a RelativeLayout fails with ClassCastException instead, and
      // only after all four lookups succeed.
      RelativeLayout paymentBottomSheetId = (RelativeLayout) rootView;

      return new HomeBottomSheetLayoutBinding((RelativeLayout) rootView, bodyContainer,
          footerContainer, headerContainer, nestedScrollView, paymentBottomSheetId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
