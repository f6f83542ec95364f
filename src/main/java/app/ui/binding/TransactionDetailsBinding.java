/*
 * Binds the transaction details layout: a CoordinatorLayout root holding a background mask layout
 * and a bottom sheet layout. inflate builds the tree and passes its root to bind, which fetches
 * both by id and throws naming the first one missing.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

public final class TransactionDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout transactionDetailsBgdMaskLayout;

  @NonNull
  public final LinearLayout transactionDetailsBottomSheetLayout;

  private TransactionDetailsBinding(@NonNull CoordinatorLayout rootView,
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
  public static TransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params are applied and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root rather than parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_pypl_transaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. The mask layout is fetched first, so with both
    // absent the message names transactionDetailsBgdMaskLayout.
    int id;
    missingId: {
      id = R.id.transactionDetailsBgdMaskLayout;
      LinearLayout transactionDetailsBgdMaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsBgdMaskLayout == null) {
        break missingId;
      }

      id = R.id.transactionDetailsBottomSheetLayout;
      LinearLayout transactionDetailsBottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsBottomSheetLayout == null) {
        break missingId;
      }

      // The root cast is unchecked and comes after both lookups. A root that is not a
      // CoordinatorLayout throws ClassCastException only once both children exist.
      return new TransactionDetailsBinding((CoordinatorLayout) rootView,
          transactionDetailsBgdMaskLayout, transactionDetailsBottomSheetLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringVault.decryptSafe("77277").concat(missingId));
  }
}
