/*
 * Exposes the transaction-details header layout: a back-arrow image found by id, and the root
 * relative layout, which is also exposed as the header layout. inflate builds the tree and passes
 * it to bind. bind checks the single child and creates the instance. If the arrow is absent, bind
 * throws an exception that names its id.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

public final class PaypalTransactionDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView transactionDetailsBackArrowImageView;

  /**
   * This is the same object as rootView, because bind casts the root once for each field.
   */
  @NonNull
  public final RelativeLayout transactionDetailsHeaderLayout;

  private PaypalTransactionDetailsHeaderBinding(@NonNull RelativeLayout rootView,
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
  public static PaypalTransactionDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML size attributes are not applied until the caller adds the
    // view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalTransactionDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the actual attach happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.paypal_transaction_details_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalTransactionDetailsHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The back arrow is the only child that is looked up, so any failure here reports its id.
      id = R.id.transactionDetailsBackArrowImageView;
      ImageView transactionDetailsBackArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsBackArrowImageView == null) {
        break missingId;
      }

      // The header layout is the root itself, so the root must be a RelativeLayout; otherwise this
      // cast throws ClassCastException.
      RelativeLayout transactionDetailsHeaderLayout = (RelativeLayout) rootView;

      return new PaypalTransactionDetailsHeaderBinding((RelativeLayout) rootView,
          transactionDetailsBackArrowImageView, transactionDetailsHeaderLayout);
    }
    // Appends the back arrow's resource name to a message prefix read from StringVault.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringVault.getString("77296").concat(missingId));
  }
}
