/*
 * Binds the cart details layout to typed fields so callers reach its amount and label views, item
 * RecyclerView and containers without their own lookups. Either inflate overload builds the view
 * tree and passes it to bind, which resolves seventeen child ids in a fixed order and hands the
 * views to the private constructor. Callers holding an already inflated tree can call bind
 * directly. The binding only keeps references and sets no text or adapter, and a tree lacking any
 * looked-up id makes bind throw rather than return a partial binding.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;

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

import app.strings.StringVault;

public final class CartDetailsListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; unlike the public fields it is not
   * found by id but is the view passed to bind itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomBreak;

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

  @NonNull
  public final TextView showProductDetailsArrow;

  @NonNull
  public final TextView subtotalLabel;

  @NonNull
  public final TextView taxAmountTextview;

  @NonNull
  public final TextView taxLabel;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, after every lookup succeeded, so each argument is non-null; the argument
   * order must match the call in bind because many parameters share the TextView type and a swap
   * would still compile.
   */
  private CartDetailsListBinding(@NonNull LinearLayout rootView,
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

  /**
   * Satisfies ViewBinding with the narrower LinearLayout type, so callers can use the root as a
   * LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static CartDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root afterwards when asked, so bind always
   * receives the layout's own root rather than the parent; parent is dereferenced when
   * attachToParent is true, so it must be non-null then.
   */
  @NonNull
  public static CartDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even when not attaching lets the inflater build layout params of the parent's
    // type from the root's layout attributes.
    View root = inflater.inflate(R.layout.paypal_cart_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartDetailsListBinding bind(@NonNull View rootView) {
    // id holds the first missing view for the error message.
    int id;
    // A null result breaks out of this labeled block past the return, so the code after the block
    // runs only on failure; searching stops at the first gap, for example with bottom_break
    // present and cart_item_rv absent the error names cart_item_rv and the fifteen later ids are
    // never searched.
    missingId: {
      id = R.id.bottom_break;
      View bottomBreak = ViewBindings.findChildViewById(rootView, id);
      if (bottomBreak == null) {
        break missingId;
      }

      id = R.id.cart_item_rv;
      RecyclerView cartItemRv = ViewBindings.findChildViewById(rootView, id);
      if (cartItemRv == null) {
        break missingId;
      }

      id = R.id.cart_list_parent_container;
      LinearLayout cartListParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartListParentContainer == null) {
        break missingId;
      }

      id = R.id.discount_label;
      TextView discountLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountLabel == null) {
        break missingId;
      }

      id = R.id.grand_total_amount_textview;
      TextView grandTotalAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalAmountTextview == null) {
        break missingId;
      }

      id = R.id.insurance_amount_textview;
      TextView insuranceAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAmountTextview == null) {
        break missingId;
      }

      id = R.id.insurance_label;
      TextView insuranceLabel = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLabel == null) {
        break missingId;
      }

      id = R.id.item_total_amount_textview;
      TextView itemTotalAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalAmountTextview == null) {
        break missingId;
      }

      id = R.id.line_item_layout;
      RelativeLayout lineItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineItemLayout == null) {
        break missingId;
      }

      id = R.id.shipping_and_handling_amount_textview;
      TextView shippingAndHandlingAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (shippingAndHandlingAmountTextview == null) {
        break missingId;
      }

      id = R.id.shipping_discount_amount_textview;
      TextView shippingDiscountAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (shippingDiscountAmountTextview == null) {
        break missingId;
      }

      id = R.id.shipping_label;
      TextView shippingLabel = ViewBindings.findChildViewById(rootView, id);
      if (shippingLabel == null) {
        break missingId;
      }

      id = R.id.show_product_details_arrow;
      TextView showProductDetailsArrow = ViewBindings.findChildViewById(rootView, id);
      if (showProductDetailsArrow == null) {
        break missingId;
      }

      id = R.id.subtotal_label;
      TextView subtotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtotalLabel == null) {
        break missingId;
      }

      id = R.id.tax_amount_textview;
      TextView taxAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (taxAmountTextview == null) {
        break missingId;
      }

      id = R.id.tax_label;
      TextView taxLabel = ViewBindings.findChildViewById(rootView, id);
      if (taxLabel == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views; the cast here is where a root that
      // is not a LinearLayout fails, with ClassCastException.
      return new CartDetailsListBinding((LinearLayout) rootView, bottomBreak, cartItemRv,
          cartListParentContainer, discountLabel, grandTotalAmountTextview,
          insuranceAmountTextview, insuranceLabel, itemTotalAmountTextview, lineItemLayout,
          shippingAndHandlingAmountTextview, shippingDiscountAmountTextview, shippingLabel,
          showProductDetailsArrow, subtotalLabel, taxAmountTextview, taxLabel, view);
    }
    // Turns the failing integer id into its full resource name, with package, type and entry, so
    // the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix, so a layout that does not match this
    // binding fails at bind time rather than at the first use of a field.
    throw new NullPointerException(StringVault.decryptSafe("77065").concat(missingId));
  }
}
