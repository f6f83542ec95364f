/*
 * Resolves the nine named children of the shipping summary layout (a guideline, texts, containers,
 * an image and two plain views) into typed fields on a ConstraintLayout root. inflate builds the
 * layout detached, attaches it to parent only on request, and delegates to bind. bind checks the
 * ids one by one in declaration order and stops at the first absent one. A single call therefore
 * either yields a binding with every field non-null or throws naming exactly one missing id.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;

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

import app.strings.StringVault;

public final class PaypalShippingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that positions sibling views rather than showing content; it is
   * bound here because it carries an id in the layout.
   */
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

  private PaypalShippingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline horizontalGuide, @NonNull TextView invalidShippingTv,
      @NonNull View lineBreak, @NonNull TextView shipToAddressLineOneTv,
      @NonNull TextView shipToTv, @NonNull RelativeLayout shippingInfoContainer,
      @NonNull ImageView shippingInfoIv, @NonNull RelativeLayout shippingMethodContainer,
      @NonNull View view) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalShippingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply the layout params; attachment happens
    // only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.paypal_shipping_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalShippingViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on a break, it identifies the failing view. For example,
    // if the first five lookups succeed and shipping_info_container is missing, id equals
    // R.id.shipping_info_container and the message names that resource.
    int id;
    missingId: {
      id = R.id.horizontal_guide;
      Guideline horizontalGuide = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuide == null) {
        break missingId;
      }

      id = R.id.invalid_shipping_tv;
      TextView invalidShippingTv = ViewBindings.findChildViewById(rootView, id);
      if (invalidShippingTv == null) {
        break missingId;
      }

      id = R.id.line_break;
      View lineBreak = ViewBindings.findChildViewById(rootView, id);
      if (lineBreak == null) {
        break missingId;
      }

      id = R.id.ship_to_address_line_one_tv;
      TextView shipToAddressLineOneTv = ViewBindings.findChildViewById(rootView, id);
      if (shipToAddressLineOneTv == null) {
        break missingId;
      }

      id = R.id.ship_to_tv;
      TextView shipToTv = ViewBindings.findChildViewById(rootView, id);
      if (shipToTv == null) {
        break missingId;
      }

      id = R.id.shipping_info_container;
      RelativeLayout shippingInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (shippingInfoContainer == null) {
        break missingId;
      }

      id = R.id.shipping_info_iv;
      ImageView shippingInfoIv = ViewBindings.findChildViewById(rootView, id);
      if (shippingInfoIv == null) {
        break missingId;
      }

      id = R.id.shipping_method_container;
      RelativeLayout shippingMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodContainer == null) {
        break missingId;
      }

      // This is the last lookup, and only once it succeeds are all constructor arguments known to
      // be non-null.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casts the root without a lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException even after all nine children were found.
      return new PaypalShippingViewBinding((ConstraintLayout) rootView, horizontalGuide,
          invalidShippingTv, lineBreak, shipToAddressLineOneTv, shipToTv, shippingInfoContainer,
          shippingInfoIv, shippingMethodContainer, view);
    }
    // getResourceName maps the id stored before the break to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringVault.decode("77284").concat(missingId));
  }
}
