/*
 * Binds the shipping-methods info layout: a RelativeLayout root and a single AddressListView
 * child. inflate loads the layout and hands it to bind. bind exposes the root both through getRoot
 * and as payPalShippingMethodContainer, and it fails if the list view is absent.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;
import com.paypal.pyplcheckout.R.ViewIds;
import com.paypal.pyplcheckout.addressbook.view.customviews.AddressListView;

public final class PaypalShippingMethodsInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root, assigned by bind from the root view itself.
   */
  @NonNull
  public final RelativeLayout payPalShippingMethodContainer;

  @NonNull
  public final AddressListView shippingMethodsRecyclerView;

  private PaypalShippingMethodsInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout payPalShippingMethodContainer,
      @NonNull AddressListView shippingMethodsRecyclerView) {
    this.rootView = rootView;
    this.payPalShippingMethodContainer = payPalShippingMethodContainer;
    this.shippingMethodsRecyclerView = shippingMethodsRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalShippingMethodsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalShippingMethodsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent, but the view is attached only through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.paypal_shipping_methods_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalShippingMethodsInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before the list view is checked.
      RelativeLayout payPalShippingMethodContainer = (RelativeLayout) rootView;

      id = ViewIds.shipping_methods_recyclerView;
      AddressListView shippingMethodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodsRecyclerView == null) {
        break missingId;
      }

      return new PaypalShippingMethodsInfoLayoutBinding((RelativeLayout) rootView,
          payPalShippingMethodContainer, shippingMethodsRecyclerView);
    }
    // Only the list view's ID can be in id here, since it is the one lookup that can break out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
