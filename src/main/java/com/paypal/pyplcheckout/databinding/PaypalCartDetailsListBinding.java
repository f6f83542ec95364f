/*
 * Binds a cart-details layout: a LinearLayout root whose descendants include a RecyclerView, label
 * and amount TextViews, a container LinearLayout, a RelativeLayout and two plain Views. Both
 * inflate overloads end in bind, which checks seventeen required IDs one after another in the
 * order the fields are declared. bind then passes them, together with the root, to the private
 * constructor. The first ID that cannot be found is reported in a NullPointerException, and
 * nothing after it is looked up. The binding holds only these final references and no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;

public final class PaypalCartDetailsListBinding implements ViewBinding {
  /**
   * No public field refers to the root, so getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomBreak;

  /**
   * The binding holds only the RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView cartItemRv;

  @NonNull
  public final LinearLayout cartListParentContainer;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final TextView grandTotalAmountTextview;

  @NonNull
  public final TextView insuranceAmountTextview;

  @NonNull
  public final TextView insuranceLabel;

  @NonNull
  public final TextView itemTotalAmountTextview;

  @NonNull
  public final RelativeLayout lineItemLayout;

  @NonNull
  public final TextView shippingAndHandlingAmountTextview;

  @NonNull
  public final TextView shippingDiscountAmountTextview;

  @NonNull
  public final TextView shippingLabel;

  /**
   * Bound as a TextView, so the view under show_product_details_arrow must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView showProductDetailsArrow;

  @NonNull
  public final TextView subtotalLabel;

  @NonNull
  public final TextView taxAmountTextview;

  @NonNull
  public final TextView taxLabel;

  /**
   * Bound from the ID named view as a plain View, so any widget type under that ID satisfies the
   * lookup.
   */
  @NonNull
  public final View view;

  /**
   * Takes eighteen arguments in the same order bind passes them. Many share the TextView type, so
   * putting two of them in the wrong order still compiles.
   */
  private PaypalCartDetailsListBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomBreak, @NonNull RecyclerView cartItemRv,
      @NonNull LinearLayout cartListParentContainer, @NonNull TextView discountLabel,
      @NonNull TextView grandTotalAmountTextview, @NonNull TextView insuranceAmountTextview,
      @NonNull TextView insuranceLabel, @NonNull TextView itemTotalAmountTextview,
      @NonNull RelativeLayout lineItemLayout, @NonNull TextView shippingAndHandlingAmountTextview,
      @NonNull TextView shippingDiscountAmountTextview, @NonNull TextView shippingLabel,
      @NonNull TextView showProductDetailsArrow, @NonNull TextView subtotalLabel,
      @NonNull TextView taxAmountTextview, @NonNull TextView taxLabel, @NonNull View view) {
    this.rootView = rootView;
    this.bottomBreak = bottomBreak;
    this.cartItemRv = cartItemRv;
    this.cartListParentContainer = cartListParentContainer;
    this.discountLabel = discountLabel;
    this.grandTotalAmountTextview = grandTotalAmountTextview;
    this.insuranceAmountTextview = insuranceAmountTextview;
    this.insuranceLabel = insuranceLabel;
    this.itemTotalAmountTextview = itemTotalAmountTextview;
    this.lineItemLayout = lineItemLayout;
    this.shippingAndHandlingAmountTextview = shippingAndHandlingAmountTextview;
    this.shippingDiscountAmountTextview = shippingDiscountAmountTextview;
    this.shippingLabel = shippingLabel;
    this.showProductDetailsArrow = showProductDetailsArrow;
    this.subtotalLabel = subtotalLabel;
    this.taxAmountTextview = taxAmountTextview;
    this.taxLabel = taxLabel;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalCartDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached, with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalCartDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent with attach set to false, so the call returns the layout root rather
    // than parent. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.paypal_cart_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalCartDetailsListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // Each step sets id before its lookup. Example: if bottom_break, cart_item_rv and
    // cart_list_parent_container are present but discount_label is absent, the break leaves id
    // equal to discount_label, and the thirteen lookups after it never run.
    missingId: {
      id = R.ViewIds.bottom_break;
      View bottomBreak = ViewBindings.findChildViewById(rootView, id);
      if (bottomBreak == null) {
        break missingId;
      }

      id = R.ViewIds.cart_item_rv;
      // Each result goes into a typed local, so a view of the wrong class under an ID throws
      // ClassCastException instead of the missing-view exception.
      RecyclerView cartItemRv = ViewBindings.findChildViewById(rootView, id);
      if (cartItemRv == null) {
        break missingId;
      }

      id = R.ViewIds.cart_list_parent_container;
      LinearLayout cartListParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartListParentContainer == null) {
        break missingId;
      }

      id = R.ViewIds.discount_label;
      TextView discountLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountLabel == null) {
        break missingId;
      }

      id = R.ViewIds.grand_total_amount_textview;
      TextView grandTotalAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalAmountTextview == null) {
        break missingId;
      }

      id = R.ViewIds.insurance_amount_textview;
      TextView insuranceAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAmountTextview == null) {
        break missingId;
      }

      id = R.ViewIds.insurance_label;
      TextView insuranceLabel = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLabel == null) {
        break missingId;
      }

      id = R.ViewIds.item_total_amount_textview;
      TextView itemTotalAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalAmountTextview == null) {
        break missingId;
      }

      id = R.ViewIds.line_item_layout;
      RelativeLayout lineItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineItemLayout == null) {
        break missingId;
      }

      id = R.ViewIds.shipping_and_handling_amount_textview;
      TextView shippingAndHandlingAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (shippingAndHandlingAmountTextview == null) {
        break missingId;
      }

      id = R.ViewIds.shipping_discount_amount_textview;
      TextView shippingDiscountAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (shippingDiscountAmountTextview == null) {
        break missingId;
      }

      id = R.ViewIds.shipping_label;
      TextView shippingLabel = ViewBindings.findChildViewById(rootView, id);
      if (shippingLabel == null) {
        break missingId;
      }

      id = R.ViewIds.show_product_details_arrow;
      TextView showProductDetailsArrow = ViewBindings.findChildViewById(rootView, id);
      if (showProductDetailsArrow == null) {
        break missingId;
      }

      id = R.ViewIds.subtotal_label;
      TextView subtotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtotalLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tax_amount_textview;
      TextView taxAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (taxAmountTextview == null) {
        break missingId;
      }

      id = R.ViewIds.tax_label;
      TextView taxLabel = ViewBindings.findChildViewById(rootView, id);
      if (taxLabel == null) {
        break missingId;
      }

      id = R.ViewIds.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only here, after all seventeen lookups. A root that is not a LinearLayout
      // throws ClassCastException rather than a missing-view exception.
      return new PaypalCartDetailsListBinding((LinearLayout) rootView, bottomBreak, cartItemRv,
          cartListParentContainer, discountLabel, grandTotalAmountTextview,
          insuranceAmountTextview, insuranceLabel, itemTotalAmountTextview, lineItemLayout,
          shippingAndHandlingAmountTextview, shippingDiscountAmountTextview, shippingLabel,
          showProductDetailsArrow, subtotalLabel, taxAmountTextview, taxLabel, view);
    }
    // Only a break from the block reaches this line; the failing ID becomes its full resource name
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
