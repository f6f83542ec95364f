/*
 * Binds the footer row layout, whose RelativeLayout root holds the add-new-address text view, and
 * exposes that view as a field. Both inflate overloads end in bind, which looks the child up by ID
 * and throws with its resource name when it is absent.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;

public final class AddressBookFooterItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addNewAddressTextView;

  private AddressBookFooterItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addNewAddressTextView) {
    this.rootView = rootView;
    this.addNewAddressTextView = addNewAddressTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressBookFooterItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressBookFooterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets layout parameters, never attaching it there; attaching
    // happens explicitly below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.address_book_footer_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressBookFooterItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addNewAddressTextView;
      TextView addNewAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddressTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new AddressBookFooterItemViewBinding((RelativeLayout) rootView, addNewAddressTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
