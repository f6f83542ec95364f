/*
 * Binds the views of the snapping recycler layout after they are added to a caller's container,
 * exposing six required children, a SnappingRecyclerView among them, as typed final fields. The
 * only inflate method adds the layout's views straight into parent and then binds parent itself,
 * so the binding's root is the caller's container rather than a new detached view. bind can also
 * be called on any view that already holds these children. It checks them in a fixed order and
 * throws on the first that is absent.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;
import com.paypal.pyplcheckout.R.ViewIds;
import com.paypal.pyplcheckout.home.view.customviews.SnappingRecyclerView;

import java.util.Objects;

public final class PaypalSnappingRecyclerViewBinding implements ViewBinding {
  /**
   * Kept as a plain View with no cast, because the root here is whatever container the views were
   * added to.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomPadding;

  @NonNull
  public final TextView bufText;

  @NonNull
  public final TextView conversionOptionsCarouselText;

  @NonNull
  public final TextView creditOfferDescriptionText;

  @NonNull
  public final TextView dummyAnchorView;

  @NonNull
  public final SnappingRecyclerView picker;

  private PaypalSnappingRecyclerViewBinding(@NonNull View rootView,
      @NonNull View bottomPadding, @NonNull TextView bufText,
      @NonNull TextView conversionOptionsCarouselText,
      @NonNull TextView creditOfferDescriptionText, @NonNull TextView dummyAnchorView,
      @NonNull SnappingRecyclerView picker) {
    this.rootView = rootView;
    this.bottomPadding = bottomPadding;
    this.bufText = bufText;
    this.conversionOptionsCarouselText = conversionOptionsCarouselText;
    this.creditOfferDescriptionText = creditOfferDescriptionText;
    this.dummyAnchorView = dummyAnchorView;
    this.picker = picker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalSnappingRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException whose message is "parent", before inflation, since
    // both the attach and the bind below need a real container.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to a non-null root and returns that root, so the return
    // value is ignored and parent is bound directly.
    inflater.inflate(R.layout.paypal_snapping_recycler_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PaypalSnappingRecyclerViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // For example, if bottom_padding and buf_text are found but conversion_options_carousel_text
    // is not, the break leaves id set to that third id, and the throw below names it.
    missingId: {
      id = ViewIds.bottom_padding;
      View bottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (bottomPadding == null) {
        break missingId;
      }

      id = ViewIds.buf_text;
      TextView bufText = ViewBindings.findChildViewById(rootView, id);
      if (bufText == null) {
        break missingId;
      }

      id = ViewIds.conversion_options_carousel_text;
      TextView conversionOptionsCarouselText = ViewBindings.findChildViewById(rootView, id);
      if (conversionOptionsCarouselText == null) {
        break missingId;
      }

      id = ViewIds.credit_offer_description_text;
      TextView creditOfferDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (creditOfferDescriptionText == null) {
        break missingId;
      }

      id = ViewIds.dummy_anchor_view;
      TextView dummyAnchorView = ViewBindings.findChildViewById(rootView, id);
      if (dummyAnchorView == null) {
        break missingId;
      }

      id = ViewIds.picker;
      SnappingRecyclerView picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      return new PaypalSnappingRecyclerViewBinding(rootView, bottomPadding, bufText,
          conversionOptionsCarouselText, creditOfferDescriptionText, dummyAnchorView, picker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
