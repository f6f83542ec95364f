/*
 * Binds one shipping-method list item: a ConstraintLayout root with a selection image and a method
 * text view. Either inflate overload loads the layout and calls bind. bind finds both children by
 * ID before building the binding.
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
import com.paypal.pyplcheckout.R.ViewIds;

public final class PaypalShippingMethodsListItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView shippingMethodSelectedCb;

  @NonNull
  public final TextView shippingMethodTv;

  private PaypalShippingMethodsListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView shippingMethodSelectedCb, @NonNull TextView shippingMethodTv) {
    this.rootView = rootView;
    this.shippingMethodSelectedCb = shippingMethodSelectedCb;
    this.shippingMethodTv = shippingMethodTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalShippingMethodsListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalShippingMethodsListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout parameters only; a true attachToParent adds the view afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.paypal_shipping_methods_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalShippingMethodsListItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so the first missing child is the one named if
    // the block is left by break.
    missingId: {
      id = ViewIds.shipping_method_selected_cb;
      ImageView shippingMethodSelectedCb = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodSelectedCb == null) {
        break missingId;
      }

      id = ViewIds.shipping_method_tv;
      TextView shippingMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodTv == null) {
        break missingId;
      }

      // The root is cast only once both children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view exception.
      return new PaypalShippingMethodsListItemViewBinding((ConstraintLayout) rootView,
          shippingMethodSelectedCb, shippingMethodTv);
    }
    // For example, if shipping_method_tv is absent while the selection image exists, id holds
    // ViewIds.shipping_method_tv and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
