/*
 * Binds a single cart-row layout whose ConstraintLayout root holds item name, description and
 * price TextViews, a details LinearLayout and a plain View. inflate creates the row and passes it
 * to bind, which looks up the five children in a fixed order and hands them to the private
 * constructor. The first missing ID ends binding with a NullPointerException that names it. Each
 * instance holds only final references to one inflated row.
 */
package com.paypal.pyplcheckout.databinding;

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

import com.paypal.pyplcheckout.R;

public final class PaypalCartListItemViewBinding implements ViewBinding {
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
   * Only bind calls this, with references already checked for null.
   */
  private PaypalCartListItemViewBinding(@NonNull ConstraintLayout rootView,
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
  public static PaypalCartListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalCartListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so parent can pass its layout params while the row
    // is returned detached. If attachToParent is true with a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.paypal_cart_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalCartListItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // Example: if item_description_tv and item_details_container resolve but item_name_tv does
    // not, id is item_name_tv at the break, and item_price_tv and line_break are never checked.
    missingId: {
      id = R.ViewIds.item_description_tv;
      TextView itemDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (itemDescriptionTv == null) {
        break missingId;
      }

      id = R.ViewIds.item_details_container;
      LinearLayout itemDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailsContainer == null) {
        break missingId;
      }

      id = R.ViewIds.item_name_tv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.ViewIds.item_price_tv;
      TextView itemPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceTv == null) {
        break missingId;
      }

      id = R.ViewIds.line_break;
      View lineBreak = ViewBindings.findChildViewById(rootView, id);
      if (lineBreak == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type fails with
      // ClassCastException, and only after all five children were found.
      return new PaypalCartListItemViewBinding((ConstraintLayout) rootView, itemDescriptionTv,
          itemDetailsContainer, itemNameTv, itemPriceTv, lineBreak);
    }
    // id is the child ID that came back null; its resource name makes the message point at the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
