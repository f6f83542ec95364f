/*
 * Holds typed references into the loading-spinner layout, rooted at a ConstraintLayout: a
 * FrameLayout wrapper, a message TextView, two ImageViews and a ProgressBar. Inflating builds the
 * tree and passes it to bind, which resolves the five children by id in field order and only then
 * constructs the holder. A caller therefore gets every reference non-null, or a
 * NullPointerException naming the first id the layout lacks. The root is cast to ConstraintLayout
 * only after all lookups succeed.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;

public final class LoadingProgressSpinnerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout imageWrapper;

  @NonNull
  public final TextView loadingMessageTv;

  @NonNull
  public final ImageView loadingProgressIv;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is a second ImageView, separate from loadingProgressIv, and it must exist under its own
   * id for binding to succeed.
   */
  @NonNull
  public final ImageView threeDsProgressIv;

  private LoadingProgressSpinnerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout imageWrapper, @NonNull TextView loadingMessageTv,
      @NonNull ImageView loadingProgressIv, @NonNull ProgressBar progressBar,
      @NonNull ImageView threeDsProgressIv) {
    this.rootView = rootView;
    this.imageWrapper = imageWrapper;
    this.loadingMessageTv = loadingMessageTv;
    this.loadingProgressIv = loadingProgressIv;
    this.progressBar = progressBar;
    this.threeDsProgressIv = threeDsProgressIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingProgressSpinnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingProgressSpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching is left to the explicit addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.loading_progress_spinner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingProgressSpinnerViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Reassigning id before each lookup is what makes the error name accurate. If image_wrapper
      // and progress_bar are both missing, the loop stops at image_wrapper and reports only that
      // one.
      id = R.ViewIds.image_wrapper;
      FrameLayout imageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (imageWrapper == null) {
        break missingId;
      }

      id = R.ViewIds.loading_message_tv;
      TextView loadingMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingMessageTv == null) {
        break missingId;
      }

      id = R.ViewIds.loading_progress_iv;
      ImageView loadingProgressIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressIv == null) {
        break missingId;
      }

      id = R.ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.ViewIds.three_ds_progress_iv;
      ImageView threeDsProgressIv = ViewBindings.findChildViewById(rootView, id);
      if (threeDsProgressIv == null) {
        break missingId;
      }

      // All five lookups have succeeded at this point. The ConstraintLayout cast runs only now, so
      // a wrong root type shows up as ClassCastException only when no child is missing.
      return new LoadingProgressSpinnerViewBinding((ConstraintLayout) rootView, imageWrapper,
          loadingMessageTv, loadingProgressIv, progressBar, threeDsProgressIv);
    }
    // This runs only after a break. getResourceName turns the int id into its resource name, so
    // the message reads as the layout's id and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
