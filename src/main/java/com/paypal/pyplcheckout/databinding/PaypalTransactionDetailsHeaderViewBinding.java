/*
 * Binds the transaction details header, a RelativeLayout root with one required back arrow
 * ImageView. The header layout field is the root itself, so bind needs a single id lookup, and
 * getRoot and transactionDetailsHeaderLayout return the same object. A missing back arrow makes
 * bind throw with its resource name.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;
import com.paypal.pyplcheckout.R.ViewIds;

public final class PaypalTransactionDetailsHeaderViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView transactionDetailsBackArrowImageView;

  @NonNull
  public final RelativeLayout transactionDetailsHeaderLayout;

  private PaypalTransactionDetailsHeaderViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView transactionDetailsBackArrowImageView,
      @NonNull RelativeLayout transactionDetailsHeaderLayout) {
    this.rootView = rootView;
    this.transactionDetailsBackArrowImageView = transactionDetailsBackArrowImageView;
    this.transactionDetailsHeaderLayout = transactionDetailsHeaderLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalTransactionDetailsHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalTransactionDetailsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params. Attaching is done separately, and
    // asking for it with a null parent throws at addView.
    View root = inflater.inflate(R.layout.paypal_transaction_details_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalTransactionDetailsHeaderViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // The only lookup, so this is the only id the missing-view message can ever name.
      id = ViewIds.transactionDetailsBackArrowImageView;
      ImageView transactionDetailsBackArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsBackArrowImageView == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it cannot be missing; a root of
      // another type throws ClassCastException here.
      RelativeLayout transactionDetailsHeaderLayout = (RelativeLayout) rootView;

      return new PaypalTransactionDetailsHeaderViewBinding((RelativeLayout) rootView,
          transactionDetailsBackArrowImageView, transactionDetailsHeaderLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
