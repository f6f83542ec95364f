/*
 * Binds the address-book header layout: a FrameLayout root with a RelativeLayout, a back-arrow
 * ImageView and a title TextView below it. Inflate builds the tree and delegates to bind, which
 * resolves the three descendants by id, takes the container field from the root, and builds the
 * immutable holder. The first descendant missing from the layout ends binding with a
 * NullPointerException naming its id.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;

public final class PaypalAddressBookHeaderViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addressBookBackArrowImageView;

  @NonNull
  public final RelativeLayout addressBookHeaderLayout;

  @NonNull
  public final TextView addressBookTitleTextView;

  /**
   * This is not a looked-up child. bind assigns it the cast root, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout payPalAddressBookHeaderContainer;

  private PaypalAddressBookHeaderViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addressBookBackArrowImageView,
      @NonNull RelativeLayout addressBookHeaderLayout, @NonNull TextView addressBookTitleTextView,
      @NonNull FrameLayout payPalAddressBookHeaderContainer) {
    this.rootView = rootView;
    this.addressBookBackArrowImageView = addressBookBackArrowImageView;
    this.addressBookHeaderLayout = addressBookHeaderLayout;
    this.addressBookTitleTextView = addressBookTitleTextView;
    this.payPalAddressBookHeaderContainer = payPalAddressBookHeaderContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalAddressBookHeaderViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the header gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalAddressBookHeaderViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. When attachToParent is true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.paypal_address_book_header_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalAddressBookHeaderViewLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in field order. With addressBookHeaderLayout and addressBookTitleTextView
      // both missing, only addressBookHeaderLayout is reported.
      id = R.ViewIds.addressBookBackArrowImageView;
      ImageView addressBookBackArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (addressBookBackArrowImageView == null) {
        break missingId;
      }

      id = R.ViewIds.addressBookHeaderLayout;
      RelativeLayout addressBookHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressBookHeaderLayout == null) {
        break missingId;
      }

      id = R.ViewIds.addressBookTitleTextView;
      TextView addressBookTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressBookTitleTextView == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a missing child is always reported before a
      // wrong root type could surface as ClassCastException.
      FrameLayout payPalAddressBookHeaderContainer = (FrameLayout) rootView;

      return new PaypalAddressBookHeaderViewLayoutBinding((FrameLayout) rootView,
          addressBookBackArrowImageView, addressBookHeaderLayout, addressBookTitleTextView,
          payPalAddressBookHeaderContainer);
    }
    // This is reached only by a break. id then holds the failed lookup, and getResourceName
    // converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
