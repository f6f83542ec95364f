/*
 * Binds the loading spinner layout: a LinearLayout root that also fills the container field, and
 * one LoadingProgressSpinnerView found by ID. The inflate overloads create the root and hand it to
 * bind, which either builds the object or throws a NullPointerException naming the spinner's ID.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;
import com.paypal.pyplcheckout.home.view.customviews.LoadingProgressSpinnerView;

public final class PaypalLoadingSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingSpinnerParentContainer;

  @NonNull
  public final LoadingProgressSpinnerView loadingSpinnerView;

  private PaypalLoadingSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingSpinnerParentContainer,
      @NonNull LoadingProgressSpinnerView loadingSpinnerView) {
    this.rootView = rootView;
    this.loadingSpinnerParentContainer = loadingSpinnerParentContainer;
    this.loadingSpinnerView = loadingSpinnerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalLoadingSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalLoadingSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout parameters from it,
    // while the addView below does the attaching. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.paypal_loading_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalLoadingSpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs first, so a root that is not a LinearLayout throws ClassCastException before
      // the spinner lookup.
      LinearLayout loadingSpinnerParentContainer = (LinearLayout) rootView;

      id = R.ViewIds.loading_spinner_view;
      // Assigning to LoadingProgressSpinnerView casts the found view. A view of another class at
      // this ID throws ClassCastException, not the missing-ID error.
      LoadingProgressSpinnerView loadingSpinnerView = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinnerView == null) {
        break missingId;
      }

      return new PaypalLoadingSpinnerBinding((LinearLayout) rootView,
          loadingSpinnerParentContainer, loadingSpinnerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
