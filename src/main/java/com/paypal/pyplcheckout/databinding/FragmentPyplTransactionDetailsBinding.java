/*
 * Wraps the transaction-details layout, whose root is a CoordinatorLayout, and holds typed
 * references to two LinearLayouts inside it. Either inflate overload builds the view tree and
 * hands it to bind, which looks up each child by id in field order and then builds the immutable
 * holder. bind can also be called directly on a tree that already exists.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;

public final class FragmentPyplTransactionDetailsBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns. The cast in bind needs the layout's root to be a
   * CoordinatorLayout, or it throws ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout transactionDetailsBgdMaskLayout;

  @NonNull
  public final LinearLayout transactionDetailsBottomSheetLayout;

  private FragmentPyplTransactionDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout transactionDetailsBgdMaskLayout,
      @NonNull LinearLayout transactionDetailsBottomSheetLayout) {
    this.rootView = rootView;
    this.transactionDetailsBgdMaskLayout = transactionDetailsBgdMaskLayout;
    this.transactionDetailsBottomSheetLayout = transactionDetailsBottomSheetLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPyplTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPyplTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from it, while
    // the explicit addView below does the attaching. attachToParent set to true needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pypl_transaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPyplTransactionDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.ViewIds.transactionDetailsBgdMaskLayout;
      LinearLayout transactionDetailsBgdMaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsBgdMaskLayout == null) {
        break missingId;
      }

      id = R.ViewIds.transactionDetailsBottomSheetLayout;
      LinearLayout transactionDetailsBottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsBottomSheetLayout == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a missing child is reported before any
      // ClassCastException for a wrong root type.
      return new FragmentPyplTransactionDetailsBinding((CoordinatorLayout) rootView,
          transactionDetailsBgdMaskLayout, transactionDetailsBottomSheetLayout);
    }
    // This is reached only through a break, so id holds the failed lookup. getResourceName turns
    // it into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
