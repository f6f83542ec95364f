/*
 * Binds the address book list row layout, a ConstraintLayout root with five text views and one
 * image view exposed as public final fields. inflate creates the view tree and hands it to bind.
 * bind looks up each child by ID in a fixed order and builds the binding only if all six are
 * found; otherwise it throws naming the missing ID.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;

public final class AddressBookListItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressBookCityStateZipTv;

  @NonNull
  public final TextView addressBookFirstLineTv;

  @NonNull
  public final TextView addressBookInvalidTv;

  @NonNull
  public final TextView addressBookSecondLineTv;

  @NonNull
  public final ImageView addressBookSelectedCb;

  @NonNull
  public final TextView addressBookShipToTv;

  private AddressBookListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressBookCityStateZipTv, @NonNull TextView addressBookFirstLineTv,
      @NonNull TextView addressBookInvalidTv, @NonNull TextView addressBookSecondLineTv,
      @NonNull ImageView addressBookSelectedCb, @NonNull TextView addressBookShipToTv) {
    this.rootView = rootView;
    this.addressBookCityStateZipTv = addressBookCityStateZipTv;
    this.addressBookFirstLineTv = addressBookFirstLineTv;
    this.addressBookInvalidTv = addressBookInvalidTv;
    this.addressBookSecondLineTv = addressBookSecondLineTv;
    this.addressBookSelectedCb = addressBookSelectedCb;
    this.addressBookShipToTv = addressBookShipToTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressBookListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout parameters from a container until
    // it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressBookListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attaching is done explicitly below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.address_book_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressBookListItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up, so a failed lookup breaks out with id naming
    // the first missing view. If both the first-line and ship-to views were absent, the message
    // would name address_book_first_line_tv, since it is checked earlier.
    missingId: {
      id = R.id.address_book_city_state_zip_tv;
      TextView addressBookCityStateZipTv = ViewBindings.findChildViewById(rootView, id);
      if (addressBookCityStateZipTv == null) {
        break missingId;
      }

      id = R.id.address_book_first_line_tv;
      TextView addressBookFirstLineTv = ViewBindings.findChildViewById(rootView, id);
      if (addressBookFirstLineTv == null) {
        break missingId;
      }

      id = R.id.address_book_invalid_tv;
      TextView addressBookInvalidTv = ViewBindings.findChildViewById(rootView, id);
      if (addressBookInvalidTv == null) {
        break missingId;
      }

      id = R.id.address_book_second_line_tv;
      TextView addressBookSecondLineTv = ViewBindings.findChildViewById(rootView, id);
      if (addressBookSecondLineTv == null) {
        break missingId;
      }

      id = R.id.address_book_selected_cb;
      ImageView addressBookSelectedCb = ViewBindings.findChildViewById(rootView, id);
      if (addressBookSelectedCb == null) {
        break missingId;
      }

      id = R.id.address_book_ship_to_tv;
      TextView addressBookShipToTv = ViewBindings.findChildViewById(rootView, id);
      if (addressBookShipToTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new AddressBookListItemViewBinding((ConstraintLayout) rootView,
          addressBookCityStateZipTv, addressBookFirstLineTv, addressBookInvalidTv,
          addressBookSecondLineTv, addressBookSelectedCb, addressBookShipToTv);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
