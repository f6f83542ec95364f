/*
 * Exposes the five child views of the cart list item layout as typed, final fields, so callers do
 * not need to look them up. Both inflate overloads build the view tree and pass it to bind. bind
 * can also be called directly on a view that was inflated elsewhere. It finds each child by id and
 * creates the one immutable instance. If a child is missing, bind throws an exception that names
 * that id, so no instance is ever partly filled.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

public final class PaypalCartListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDescriptionTv;

  @NonNull
  public final LinearLayout itemDetailsContainer;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final TextView itemPriceTv;

  @NonNull
  public final View lineBreak;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private PaypalCartListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDescriptionTv, @NonNull LinearLayout itemDetailsContainer,
      @NonNull TextView itemNameTv, @NonNull TextView itemPriceTv, @NonNull View lineBreak) {
    this.rootView = rootView;
    this.itemDescriptionTv = itemDescriptionTv;
    this.itemDetailsContainer = itemDetailsContainer;
    this.itemNameTv = itemNameTv;
    this.itemPriceTv = itemPriceTv;
    this.lineBreak = lineBreak;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalCartListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so any layout_width or
    // layout_height set on the layout's root element is not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalCartListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies the
    // root's layout params, then adds the view by hand. Passing attachToParent true therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.paypal_cart_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalCartListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each step stores its id before searching, so a null result breaks out with the matching id
    // still in place. The order of the checks decides which id is reported when several are
    // missing.
    missingId: {
      id = R.id.item_description_tv;
      TextView itemDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (itemDescriptionTv == null) {
        break missingId;
      }

      id = R.id.item_details_container;
      LinearLayout itemDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailsContainer == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.item_price_tv;
      TextView itemPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceTv == null) {
        break missingId;
      }

      id = R.id.line_break;
      View lineBreak = ViewBindings.findChildViewById(rootView, id);
      if (lineBreak == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead.
      return new PaypalCartListItemBinding((ConstraintLayout) rootView, itemDescriptionTv, itemDetailsContainer, itemNameTv, itemPriceTv, lineBreak);
    }
    // Reached only through a break. It turns the numeric id into its full resource name, such as
    // package:id/line_break, and appends it to a message prefix read from StringVault.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringVault.getString("77151").concat(missingId));
  }
}
