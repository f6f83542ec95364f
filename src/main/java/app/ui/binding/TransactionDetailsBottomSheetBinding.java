/*
 * Binds the transaction details bottom sheet layout: a LinearLayout root holding header and body
 * RelativeLayouts. inflate builds the tree and passes it to bind, which finds both containers,
 * reuses the root for transactionDetailsBottomSheetLayout and throws naming the first container
 * not found.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

public final class TransactionDetailsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bodyContainer;

  /**
   * CheckoutBottomSheetBehavior searches its child for this same id and uses that view's top edge
   * as the line above which a press opens the exit dialog.
   */
  @NonNull
  public final RelativeLayout headerContainer;

  /**
   * Same object as rootView; bind takes it from the root rather than by lookup, so it is present
   * in every binding.
   */
  @NonNull
  public final LinearLayout transactionDetailsBottomSheetLayout;

  private TransactionDetailsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bodyContainer, @NonNull RelativeLayout headerContainer,
      @NonNull LinearLayout transactionDetailsBottomSheetLayout) {
    this.rootView = rootView;
    this.bodyContainer = bodyContainer;
    this.headerContainer = headerContainer;
    this.transactionDetailsBottomSheetLayout = transactionDetailsBottomSheetLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transaction_details_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionDetailsBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the first missing view for the error message.
    int id;
    // Lookups run body first, then header, so a tree missing both reports body_container; the root
    // cast comes after both, so only a tree holding both containers can fail on the root's type.
    missingId: {
      id = R.id.body_container;
      RelativeLayout bodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodyContainer == null) {
        break missingId;
      }

      id = R.id.header_container;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      LinearLayout transactionDetailsBottomSheetLayout = (LinearLayout) rootView;

      return new TransactionDetailsBottomSheetBinding((LinearLayout) rootView, bodyContainer,
          headerContainer, transactionDetailsBottomSheetLayout);
    }
    // Reached only through a break, after at most two lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringVault.decryptSafe("77341").concat(missingId));
  }
}
