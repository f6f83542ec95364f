/*
 * Binds the three-ds step-up layout: a RelativeLayout root that also serves as the info view
 * container, plus one required WebView. bind takes the container straight from the root and looks
 * up only the web view by id, throwing with its resource name when it is absent.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;
import com.paypal.pyplcheckout.R.ViewIds;

public final class PaypalThreeDsV1StepUpViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the one cast root.
   */
  @NonNull
  public final RelativeLayout paypalThreeDsInfoViewContainer;

  @NonNull
  public final WebView threeDsWebView;

  private PaypalThreeDsV1StepUpViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout paypalThreeDsInfoViewContainer,
      @NonNull WebView threeDsWebView) {
    this.rootView = rootView;
    this.paypalThreeDsInfoViewContainer = paypalThreeDsInfoViewContainer;
    this.threeDsWebView = threeDsWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalThreeDsV1StepUpViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalThreeDsV1StepUpViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paypal_three_ds_v1_step_up_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalThreeDsV1StepUpViewLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Cast before any id is assigned, so a root of the wrong type fails here with
      // ClassCastException rather than with the missing-view error below. id has no value yet,
      // which is fine because only the web view check can break.
      RelativeLayout paypalThreeDsInfoViewContainer = (RelativeLayout) rootView;

      id = ViewIds.three_ds_web_view;
      WebView threeDsWebView = ViewBindings.findChildViewById(rootView, id);
      if (threeDsWebView == null) {
        break missingId;
      }

      return new PaypalThreeDsV1StepUpViewLayoutBinding((RelativeLayout) rootView,
          paypalThreeDsInfoViewContainer, threeDsWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
