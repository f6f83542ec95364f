/*
 * Binds the shipping-methods header layout, whose RelativeLayout root holds a title text view and
 * a back-arrow image. Either inflate overload loads the layout and passes it to bind. bind
 * resolves both children by ID and also exposes the root a second time as
 * payPalShippingMethodHeaderContainer.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;
import com.paypal.pyplcheckout.R.ViewIds;

public final class PaypalShippingMethodsHeaderViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressBookTitleTextView;

  /**
   * Same object as the root: bind assigns the root view here without any lookup.
   */
  @NonNull
  public final RelativeLayout payPalShippingMethodHeaderContainer;

  @NonNull
  public final ImageView shippingMethodBackArrowImg;

  private PaypalShippingMethodsHeaderViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressBookTitleTextView,
      @NonNull RelativeLayout payPalShippingMethodHeaderContainer,
      @NonNull ImageView shippingMethodBackArrowImg) {
    this.rootView = rootView;
    this.addressBookTitleTextView = addressBookTitleTextView;
    this.payPalShippingMethodHeaderContainer = payPalShippingMethodHeaderContainer;
    this.shippingMethodBackArrowImg = shippingMethodBackArrowImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalShippingMethodsHeaderViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalShippingMethodsHeaderViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done by addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.paypal_shipping_methods_header_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalShippingMethodsHeaderViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id records the ID being searched, so a break leaves it at the first missing child for the
    // exception message.
    missingId: {
      id = ViewIds.addressBookTitleTextView;
      TextView addressBookTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressBookTitleTextView == null) {
        break missingId;
      }

      // The root's own ID cannot be found by findChildViewById, which searches only descendants,
      // so the container comes from a cast; a non-RelativeLayout root throws ClassCastException
      // here, after the title lookup.
      RelativeLayout payPalShippingMethodHeaderContainer = (RelativeLayout) rootView;

      id = ViewIds.shipping_method_back_arrow_img;
      ImageView shippingMethodBackArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodBackArrowImg == null) {
        break missingId;
      }

      return new PaypalShippingMethodsHeaderViewLayoutBinding((RelativeLayout) rootView,
          addressBookTitleTextView, payPalShippingMethodHeaderContainer, shippingMethodBackArrowImg);
    }
    // For example, if addressBookTitleTextView is missing, id holds
    // ViewIds.addressBookTitleTextView, the back-arrow image is never searched, and the message
    // carries the title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
