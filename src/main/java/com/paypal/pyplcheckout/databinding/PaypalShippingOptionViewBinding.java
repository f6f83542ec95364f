/*
 * Binds the shipping-option layout, which is inflated straight into a parent the caller supplies.
 * The binding's root is that parent, typed as a plain View, and the children are looked up beneath
 * it. The single inflate overload always attaches. bind can also be called on any view that
 * already contains these six children.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;
import com.paypal.pyplcheckout.R.ViewIds;

import java.util.Objects;

public final class PaypalShippingOptionViewBinding implements ViewBinding {
  /**
   * Whatever view bind received; when the binding comes from inflate, this is the parent the
   * layout was added to.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline horizontalGuide;

  @NonNull
  public final TextView invalidShippingMethodTv;

  @NonNull
  public final View lineBreak;

  @NonNull
  public final ImageView shippingInfoIv;

  @NonNull
  public final TextView shippingMethodTv;

  @NonNull
  public final View view;

  private PaypalShippingOptionViewBinding(@NonNull View rootView,
      @NonNull Guideline horizontalGuide, @NonNull TextView invalidShippingMethodTv,
      @NonNull View lineBreak, @NonNull ImageView shippingInfoIv,
      @NonNull TextView shippingMethodTv, @NonNull View view) {
    this.rootView = rootView;
    this.horizontalGuide = horizontalGuide;
    this.invalidShippingMethodTv = invalidShippingMethodTv;
    this.lineBreak = lineBreak;
    this.shippingInfoIv = shippingInfoIv;
    this.shippingMethodTv = shippingMethodTv;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalShippingOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws a NullPointerException with the message "parent" before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this two-argument inflate attaches the layout to it, and its return
    // value is not used; bind then searches all of parent's children, so these IDs must be unique
    // under parent for the fields to reach the newly added views.
    inflater.inflate(R.layout.paypal_shipping_option_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PaypalShippingOptionViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being searched, so a break leaves it at the first child that could not be
    // found.
    missingId: {
      id = ViewIds.horizontal_guide;
      Guideline horizontalGuide = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuide == null) {
        break missingId;
      }

      id = ViewIds.invalid_shipping_method_tv;
      TextView invalidShippingMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (invalidShippingMethodTv == null) {
        break missingId;
      }

      id = ViewIds.line_break;
      View lineBreak = ViewBindings.findChildViewById(rootView, id);
      if (lineBreak == null) {
        break missingId;
      }

      id = ViewIds.shipping_info_iv;
      ImageView shippingInfoIv = ViewBindings.findChildViewById(rootView, id);
      if (shippingInfoIv == null) {
        break missingId;
      }

      id = ViewIds.shipping_method_tv;
      TextView shippingMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodTv == null) {
        break missingId;
      }

      id = ViewIds.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View is accepted; a view that is not a ViewGroup
      // gets null from findChildViewById and fails at the first lookup instead.
      return new PaypalShippingOptionViewBinding(rootView, horizontalGuide, invalidShippingMethodTv,
          lineBreak, shippingInfoIv, shippingMethodTv, view);
    }
    // For example, if line_break is missing, the guideline and invalid-method text are found, id
    // holds ViewIds.line_break, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
