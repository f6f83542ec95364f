/*
 * Binds the views of a commerces fragment layout by id, with no data-binding expressions. inflate
 * builds the view tree and hands it to bind. bind looks up six required children in a fixed order
 * and either returns a binding that holds all of them or throws, naming the first id it could not
 * find. getRoot exposes the outer LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TotalPlay.totalplay.R;
import com.google.android.material.card.MaterialCardView;

public final class CommercesFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView accountBarCode;

  @NonNull
  public final MaterialCardView buttonAmounts;

  @NonNull
  public final ImageView icnBack;

  @NonNull
  public final NestedScrollView mScrollContent;

  @NonNull
  public final RecyclerView rvOtherCommerces;

  @NonNull
  public final TextView txtBarcodeNumber;

  public CommercesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView accountBarCode, @NonNull MaterialCardView buttonAmounts,
      @NonNull ImageView icnBack, @NonNull NestedScrollView mScrollContent,
      @NonNull RecyclerView rvOtherCommerces, @NonNull TextView txtBarcodeNumber) {
    this.rootView = rootView;
    this.accountBarCode = accountBarCode;
    this.buttonAmounts = buttonAmounts;
    this.icnBack = icnBack;
    this.mScrollContent = mScrollContent;
    this.rvOtherCommerces = rvOtherCommerces;
    this.txtBarcodeNumber = txtBarcodeNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommercesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that parent only supplies layout parameters. When
    // attachToParent is true, the explicit addView below does the attaching, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.zalvifen_fragment_commerces, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommercesFragmentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the lookup that failed.
    int id;
    missingId: {
      // Each step sets id before searching and breaks out on null. For example, if
      // account_bar_code is found but button_amounts is not, the block exits with id equal to
      // R.id.button_amounts and the four later lookups are skipped.
      id = R.id.account_bar_code;
      ImageView accountBarCode = ViewBindings.findChildViewById(rootView, id);
      if (accountBarCode == null) {
        break missingId;
      }

      id = R.id.button_amounts;
      MaterialCardView buttonAmounts = ViewBindings.findChildViewById(rootView, id);
      if (buttonAmounts == null) {
        break missingId;
      }

      id = R.id.icn_back;
      ImageView icnBack = ViewBindings.findChildViewById(rootView, id);
      if (icnBack == null) {
        break missingId;
      }

      id = R.id.mScrollContent;
      NestedScrollView mScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (mScrollContent == null) {
        break missingId;
      }

      id = R.id.rv_other_commerces;
      RecyclerView rvOtherCommerces = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherCommerces == null) {
        break missingId;
      }

      id = R.id.txt_barcode_number;
      TextView txtBarcodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtBarcodeNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CommercesFragmentBinding((LinearLayout) rootView, accountBarCode, buttonAmounts,
          icnBack, mScrollContent, rvOtherCommerces, txtBarcodeNumber);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
