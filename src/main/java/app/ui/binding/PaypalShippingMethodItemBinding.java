/*
 * Binds one shipping-method list row: an image view and the text naming the method. inflate builds
 * the row detached, adds it to parent only when asked, and delegates to bind, which requires both
 * child ids and a ConstraintLayout root.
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

import app.strings.StringVault;

public final class PaypalShippingMethodItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView shippingMethodSelectedCb;

  @NonNull
  public final TextView shippingMethodTv;

  private PaypalShippingMethodItemBinding(@NonNull ConstraintLayout rootView,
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
  public static PaypalShippingMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalShippingMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the addView call, so the row is attached at most once even though
    // parent is given for its layout params.
    View root = inflater.inflate(R.layout.paypal_shipping_methods_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalShippingMethodItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if both children are absent the error names
      // shipping_method_selected_cb.
      id = R.id.shipping_method_selected_cb;
      ImageView shippingMethodSelectedCb = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodSelectedCb == null) {
        break missingId;
      }

      id = R.id.shipping_method_tv;
      TextView shippingMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException rather than the missing-id NullPointerException.
      return new PaypalShippingMethodItemBinding((ConstraintLayout) rootView,
          shippingMethodSelectedCb, shippingMethodTv);
    }
    // getResourceName turns the numeric id into its resource name, which is appended to the
    // StringVault message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringVault.decode("77279").concat(missingId));
  }
}
