/*
 * Binds the commerce-payment layout. inflate builds it without attaching, optionally adds it to a
 * parent, and passes the root to bind. bind looks up ten children by id in a fixed order: a
 * barcode image, two cards, OK and copy-reference rows, a scroll view, a list of other commerces
 * and three text views. It builds the holder only if every child is found; otherwise it throws
 * NullPointerException naming the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

/**
 * Every field is final and annotated non-null. An instance is made by bind only after all ten
 * views were found.
 */
public final class PayCommercesBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView accountBarCode;

  @NonNull
  public final CardView actPayMethodsPaySpeiContent;

  @NonNull
  public final LinearLayout btnOk;

  @NonNull
  public final CardView cardPay;

  @NonNull
  public final LinearLayout copyRef;

  @NonNull
  public final NestedScrollView mScrollContent;

  @NonNull
  public final RecyclerView rvOtherCommerces;

  @NonNull
  public final TextView txtBarcodeNumber;

  @NonNull
  public final TextView txtMinimumPayment;

  @NonNull
  public final TextView txtTotalPay;

  public PayCommercesBinding(@NonNull LinearLayout rootView, @NonNull ImageView accountBarCode,
      @NonNull CardView actPayMethodsPaySpeiContent, @NonNull LinearLayout btnOk,
      @NonNull CardView cardPay, @NonNull LinearLayout copyRef,
      @NonNull NestedScrollView mScrollContent, @NonNull RecyclerView rvOtherCommerces,
      @NonNull TextView txtBarcodeNumber, @NonNull TextView txtMinimumPayment,
      @NonNull TextView txtTotalPay) {
    this.rootView = rootView;
    this.accountBarCode = accountBarCode;
    this.actPayMethodsPaySpeiContent = actPayMethodsPaySpeiContent;
    this.btnOk = btnOk;
    this.cardPay = cardPay;
    this.copyRef = copyRef;
    this.mScrollContent = mScrollContent;
    this.rvOtherCommerces = rvOtherCommerces;
    this.txtBarcodeNumber = txtBarcodeNumber;
    this.txtMinimumPayment = txtMinimumPayment;
    this.txtTotalPay = txtTotalPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayCommercesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the returned view is the layout's own root rather than the parent.
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.zalvifen_fragment_commerces, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayCommercesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on a break it still holds the id that failed. For example,
    // if copy_ref is absent, the four earlier lookups succeed, id is R.id.copy_ref, and the
    // remaining five lookups are skipped.
    missingId: {
      id = R.id.account_bar_code;
      ImageView accountBarCode = ViewBindings.findChildViewById(rootView, id);
      if (accountBarCode == null) {
        break missingId;
      }

      id = R.id.act_pay_methods_pay_spei_content;
      CardView actPayMethodsPaySpeiContent = ViewBindings.findChildViewById(rootView, id);
      if (actPayMethodsPaySpeiContent == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      LinearLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.card_pay;
      CardView cardPay = ViewBindings.findChildViewById(rootView, id);
      if (cardPay == null) {
        break missingId;
      }

      id = R.id.copy_ref;
      LinearLayout copyRef = ViewBindings.findChildViewById(rootView, id);
      if (copyRef == null) {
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

      id = R.id.txt_minimum_payment;
      TextView txtMinimumPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtMinimumPayment == null) {
        break missingId;
      }

      id = R.id.txt_total_pay;
      TextView txtTotalPay = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPay == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new PayCommercesBinding((LinearLayout) rootView, accountBarCode,
          actPayMethodsPaySpeiContent, btnOk, cardPay, copyRef, mScrollContent, rvOtherCommerces,
          txtBarcodeNumber, txtMinimumPayment, txtTotalPay);
    }
    // Converts the failing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a StringVault prefix followed by that resource name.
    throw new NullPointerException(StringVault.decryptSafe("81818").concat(missingId));
  }
}
