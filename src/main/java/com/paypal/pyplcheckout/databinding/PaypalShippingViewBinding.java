/*
 * Wraps one inflated shipping layout, a ConstraintLayout root with nine required child views, in
 * an object whose final fields give typed access to each child. Callers can inflate the layout
 * through either inflate method, both of which end in bind, or they can pass an already inflated
 * root to bind. bind looks up each child by resource id in a fixed order and builds the object
 * only when all nine are present. Otherwise it throws, naming the first missing id. The fields are
 * final and only set in the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;
import com.paypal.pyplcheckout.R.ViewIds;

public final class PaypalShippingViewBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline horizontalGuide;

  @NonNull
  public final TextView invalidShippingTv;

  @NonNull
  public final View lineBreak;

  @NonNull
  public final TextView shipToAddressLineOneTv;

  @NonNull
  public final TextView shipToTv;

  @NonNull
  public final RelativeLayout shippingInfoContainer;

  @NonNull
  public final ImageView shippingInfoIv;

  @NonNull
  public final RelativeLayout shippingMethodContainer;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private PaypalShippingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline horizontalGuide, @NonNull TextView invalidShippingTv,
      @NonNull View lineBreak, @NonNull TextView shipToAddressLineOneTv, @NonNull TextView shipToTv,
      @NonNull RelativeLayout shippingInfoContainer, @NonNull ImageView shippingInfoIv,
      @NonNull RelativeLayout shippingMethodContainer, @NonNull View view) {
    this.rootView = rootView;
    this.horizontalGuide = horizontalGuide;
    this.invalidShippingTv = invalidShippingTv;
    this.lineBreak = lineBreak;
    this.shipToAddressLineOneTv = shipToAddressLineOneTv;
    this.shipToTv = shipToTv;
    this.shippingInfoContainer = shippingInfoContainer;
    this.shippingInfoIv = shippingInfoIv;
    this.shippingMethodContainer = shippingMethodContainer;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalShippingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalShippingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always asking not to attach lets the inflater build the root's layout
    // params from parent; attaching, if requested, happens separately below. attachToParent true
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.paypal_shipping_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalShippingViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Each failed lookup breaks out of this block to the throw below. For example, if the first
    // six views are found but shipping_info_iv is not, id equals ViewIds.shipping_info_iv when the
    // break runs, and the message names that resource.
    missingId: {
      id = ViewIds.horizontal_guide;
      Guideline horizontalGuide = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuide == null) {
        break missingId;
      }

      id = ViewIds.invalid_shipping_tv;
      TextView invalidShippingTv = ViewBindings.findChildViewById(rootView, id);
      if (invalidShippingTv == null) {
        break missingId;
      }

      id = ViewIds.line_break;
      View lineBreak = ViewBindings.findChildViewById(rootView, id);
      if (lineBreak == null) {
        break missingId;
      }

      id = ViewIds.ship_to_address_line_one_tv;
      TextView shipToAddressLineOneTv = ViewBindings.findChildViewById(rootView, id);
      if (shipToAddressLineOneTv == null) {
        break missingId;
      }

      id = ViewIds.ship_to_tv;
      TextView shipToTv = ViewBindings.findChildViewById(rootView, id);
      if (shipToTv == null) {
        break missingId;
      }

      id = ViewIds.shipping_info_container;
      RelativeLayout shippingInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (shippingInfoContainer == null) {
        break missingId;
      }

      id = ViewIds.shipping_info_iv;
      ImageView shippingInfoIv = ViewBindings.findChildViewById(rootView, id);
      if (shippingInfoIv == null) {
        break missingId;
      }

      id = ViewIds.shipping_method_container;
      RelativeLayout shippingMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodContainer == null) {
        break missingId;
      }

      id = ViewIds.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new PaypalShippingViewBinding((ConstraintLayout) rootView, horizontalGuide,
          invalidShippingTv, lineBreak, shipToAddressLineOneTv, shipToTv, shippingInfoContainer,
          shippingInfoIv, shippingMethodContainer, view);
    }
    // Reached only after a break. getResourceName turns the numeric id into its resource name for
    // the message, and itself throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
