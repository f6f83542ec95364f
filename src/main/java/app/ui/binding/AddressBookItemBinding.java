/*
 * Holds typed references to the six child views of an address-book list row whose root is a
 * ConstraintLayout, so callers read fields instead of searching the tree. Both inflate overloads
 * build the row from its layout and pass the new root to bind. bind looks up each child by id,
 * stops at the first one that is absent and throws naming it, and otherwise returns a binding
 * built from the views it found. The constructor is private, so instances come only from these
 * static factories.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;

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

import app.strings.StringDecoder;

public final class AddressBookItemBinding implements ViewBinding {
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

  private AddressBookItemBinding(@NonNull ConstraintLayout rootView,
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
  public static AddressBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below, so bind receives the row's own
    // root rather than the parent; the parent is still passed so that the root gets layout params
    // suited to it.
    View root = inflater.inflate(R.layout.address_book_list_item_view, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressBookItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.address_book_city_state_zip_tv;
      TextView addressBookCityStateZipTv = ViewBindings.findChildViewById(rootView, id);
      // Checks run in field order: if both the first-line and invalid views are absent, the break
      // here leaves id at address_book_first_line_tv, and only that name is reported.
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root throws
      // ClassCastException here instead of returning.
      return new AddressBookItemBinding((ConstraintLayout) rootView, addressBookCityStateZipTv,
          addressBookFirstLineTv, addressBookInvalidTv, addressBookSecondLineTv,
          addressBookSelectedCb, addressBookShipToTv);
    }
    // Reached only through a break, so id holds the one view found missing; the message is
    // StringDecoder's text for a fixed key followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decryptSafe("77263").concat(missingId));
  }
}
