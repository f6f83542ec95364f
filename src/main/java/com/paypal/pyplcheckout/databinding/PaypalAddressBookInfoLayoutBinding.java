/*
 * Wraps one inflated address-book layout and gives callers typed references to its views. Both
 * inflate overloads end in bind, which looks up eight required descendants by ID in a fixed order
 * and reuses the root itself as the container field. The private constructor then stores every
 * reference once in final fields. A missing child stops binding with a NullPointerException that
 * names that child's resource, and a root that is not a RelativeLayout fails its cast. Instances
 * hold no other state, so each binding stays tied to the one view tree it was built from.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;
import com.paypal.pyplcheckout.addressbook.view.customviews.AddressListView;

public final class PaypalAddressBookInfoLayoutBinding implements ViewBinding {
  /**
   * Same object as payPalAddressBookInfoViewContainer; it is kept private and reached through
   * getRoot, which returns the layout's top view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressBookCurrentLocationTv;

  @NonNull
  public final LinearLayout addressBookHeaderContainer;

  @NonNull
  public final TextView addressBookLeftTabTv;

  @NonNull
  public final View addressBookLeftTabView;

  /**
   * The local in bind has this custom type, so a view of another class under this ID throws
   * ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final AddressListView addressBookRecyclerView;

  @NonNull
  public final TextView addressBookRightTabTv;

  @NonNull
  public final View addressBookRightTabView;

  @NonNull
  public final LinearLayout addressBookUnderlineContainer;

  @NonNull
  public final RelativeLayout payPalAddressBookInfoViewContainer;

  private PaypalAddressBookInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressBookCurrentLocationTv,
      @NonNull LinearLayout addressBookHeaderContainer, @NonNull TextView addressBookLeftTabTv,
      @NonNull View addressBookLeftTabView, @NonNull AddressListView addressBookRecyclerView,
      @NonNull TextView addressBookRightTabTv, @NonNull View addressBookRightTabView,
      @NonNull LinearLayout addressBookUnderlineContainer,
      @NonNull RelativeLayout payPalAddressBookInfoViewContainer) {
    this.rootView = rootView;
    this.addressBookCurrentLocationTv = addressBookCurrentLocationTv;
    this.addressBookHeaderContainer = addressBookHeaderContainer;
    this.addressBookLeftTabTv = addressBookLeftTabTv;
    this.addressBookLeftTabView = addressBookLeftTabView;
    this.addressBookRecyclerView = addressBookRecyclerView;
    this.addressBookRightTabTv = addressBookRightTabTv;
    this.addressBookRightTabView = addressBookRightTabView;
    this.addressBookUnderlineContainer = addressBookUnderlineContainer;
    this.payPalAddressBookInfoViewContainer = payPalAddressBookInfoViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalAddressBookInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalAddressBookInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent supply layout params while the
    // call still returns the inflated root rather than parent; a null parent is allowed here.
    View root = inflater.inflate(R.layout.paypal_address_book_info_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalAddressBookInfoLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // Each step writes id before its lookup, so when a break leaves the block, id still holds the
    // ID that failed. Example: if the current-location and header views are found but
    // address_book_left_tab_tv is absent, id equals that ID at the break, the exception names it,
    // and the five later IDs are never checked.
    missingId: {
      id = R.ViewIds.address_book_current_location_tv;
      TextView addressBookCurrentLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (addressBookCurrentLocationTv == null) {
        break missingId;
      }

      id = R.ViewIds.address_book_header_container;
      LinearLayout addressBookHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressBookHeaderContainer == null) {
        break missingId;
      }

      id = R.ViewIds.address_book_left_tab_tv;
      TextView addressBookLeftTabTv = ViewBindings.findChildViewById(rootView, id);
      if (addressBookLeftTabTv == null) {
        break missingId;
      }

      id = R.ViewIds.address_book_left_tab_view;
      View addressBookLeftTabView = ViewBindings.findChildViewById(rootView, id);
      if (addressBookLeftTabView == null) {
        break missingId;
      }

      id = R.ViewIds.addressBookRecyclerView;
      AddressListView addressBookRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addressBookRecyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.address_book_right_tab_tv;
      TextView addressBookRightTabTv = ViewBindings.findChildViewById(rootView, id);
      if (addressBookRightTabTv == null) {
        break missingId;
      }

      id = R.ViewIds.address_book_right_tab_view;
      View addressBookRightTabView = ViewBindings.findChildViewById(rootView, id);
      if (addressBookRightTabView == null) {
        break missingId;
      }

      id = R.ViewIds.address_book_underline_container;
      LinearLayout addressBookUnderlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressBookUnderlineContainer == null) {
        break missingId;
      }

      // The root itself backs this field, so it is cast rather than looked up, since the lookups
      // search only descendants. A root that is not a RelativeLayout throws ClassCastException
      // here, but only after all eight children were found.
      RelativeLayout payPalAddressBookInfoViewContainer = (RelativeLayout) rootView;

      return new PaypalAddressBookInfoLayoutBinding((RelativeLayout) rootView,
          addressBookCurrentLocationTv, addressBookHeaderContainer, addressBookLeftTabTv,
          addressBookLeftTabView, addressBookRecyclerView, addressBookRightTabTv,
          addressBookRightTabView, addressBookUnderlineContainer, payPalAddressBookInfoViewContainer);
    }
    // Reached only by a break; it turns the numeric ID into its full resource name so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
