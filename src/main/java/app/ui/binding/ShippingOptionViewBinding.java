/*
 * Gives typed access to six views of a row layout that is inflated directly into a required
 * parent. inflate adds the layout's views to parent and passes parent to bind, so parent acts as
 * the root. bind can also be given any existing tree that holds the same ids beneath its root.
 * Lookups run in a fixed order, and the first missing id is reported in a NullPointerException.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

public final class ShippingOptionViewBinding implements ViewBinding {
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

  private ShippingOptionViewBinding(@NonNull View rootView, @NonNull Guideline horizontalGuide,
      @NonNull TextView invalidShippingMethodTv, @NonNull View lineBreak,
      @NonNull ImageView shippingInfoIv, @NonNull TextView shippingMethodTv, @NonNull View view) {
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
    if (1 == 0) {
      int i = 1 & 1;
    }
    return rootView;
  }

  @NonNull
  public static ShippingOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (1 == 0) {
      int i = 1 & 1;
    }
    // Parent becomes the root, so null is rejected before any inflation.
    if (parent == null) {
      throw new NullPointerException(StringVault.decryptSafe("77282"));
    }
    // A non-null root makes the two-argument inflate attach the views to parent immediately; the
    // returned view is ignored because bind searches parent.
    inflater.inflate(R.layout.paypal_shipping_option_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ShippingOptionViewBinding bind(@NonNull View rootView) {
    if (1 == 0) {
      int i = 1 & 1;
    }
    // Updated before every lookup so that a break leaves the failing id here for the error
    // message.
    int id;
    missingId: {
      id = R.id.horizontal_guide;
      // A view under this id that is not a Guideline causes a ClassCastException, not a null
      // result.
      Guideline horizontalGuide = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuide == null) {
        break missingId;
      }

      id = R.id.invalid_shipping_method_tv;
      TextView invalidShippingMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (invalidShippingMethodTv == null) {
        break missingId;
      }

      id = R.id.line_break;
      View lineBreak = ViewBindings.findChildViewById(rootView, id);
      if (lineBreak == null) {
        break missingId;
      }

      id = R.id.shipping_info_iv;
      ImageView shippingInfoIv = ViewBindings.findChildViewById(rootView, id);
      if (shippingInfoIv == null) {
        break missingId;
      }

      id = R.id.shipping_method_tv;
      TextView shippingMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodTv == null) {
        break missingId;
      }

      // This lookup and line_break bind plain View, so they cannot fail on the view's class, only
      // on its absence.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ShippingOptionViewBinding(rootView, horizontalGuide, invalidShippingMethodTv,
          lineBreak, shippingInfoIv, shippingMethodTv, view);
    }
    // Reached only when a lookup returned null; getResourceName turns that id into its full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringVault.decryptSafe("77281").concat(missingId));
  }
}
