/*
 * Wraps the inflated bank reference payment layout so callers get its root LinearLayout and nine
 * child views as typed, non-null fields. inflate builds the view tree and passes it to bind. bind
 * looks each child up in a fixed order and either returns a binding or throws, naming the first id
 * not found. Nothing is cached; every call to bind searches the tree again.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

/**
 * View binding for zalvifen_fragment_pay_bank_references. The root must be a LinearLayout and all
 * nine children must exist.
 */
public final class PayBankReferencesBinding implements ViewBinding {

  /**
   * bind casts the given root to LinearLayout, so a layout whose root is another type fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Like every field here, set once in the constructor and never null in a binding that bind
   * returns.
   */
  @NonNull
  public final CardView actPayMethodsPaySpeiContent;

  @NonNull
  public final TextView bancoAzteca;

  @NonNull
  public final LinearLayout btnOk;

  @NonNull
  public final CardView cardPay;

  @NonNull
  public final LinearLayout copyRef;

  @NonNull
  public final NestedScrollView mScrollContent;

  @NonNull
  public final TextView txtMinimumPayment;

  @NonNull
  public final TextView txtReferenceBank;

  @NonNull
  public final TextView txtTotalPay;

  public PayBankReferencesBinding(@NonNull LinearLayout rootView,
      @NonNull CardView actPayMethodsPaySpeiContent, @NonNull TextView bancoAzteca,
      @NonNull LinearLayout btnOk, @NonNull CardView cardPay, @NonNull LinearLayout copyRef,
      @NonNull NestedScrollView mScrollContent, @NonNull TextView txtMinimumPayment,
      @NonNull TextView txtReferenceBank, @NonNull TextView txtTotalPay) {
    this.rootView = rootView;
    this.actPayMethodsPaySpeiContent = actPayMethodsPaySpeiContent;
    this.bancoAzteca = bancoAzteca;
    this.btnOk = btnOk;
    this.cardPay = cardPay;
    this.copyRef = copyRef;
    this.mScrollContent = mScrollContent;
    this.txtMinimumPayment = txtMinimumPayment;
    this.txtReferenceBank = txtReferenceBank;
    this.txtTotalPay = txtTotalPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayBankReferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout params; the addView
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.zalvifen_fragment_pay_bank_references, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayBankReferencesBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported by name
    int id;
    // id is reassigned before each search, so a break leaves it holding the id that failed. For
    // example, if copy_ref is absent, the first four lookups succeed, the fifth breaks, and the
    // exception names copy_ref even if later views are missing too.
    missingId: {
      id = R.id.act_pay_methods_pay_spei_content;
      CardView actPayMethodsPaySpeiContent = ViewBindings.findChildViewById(rootView, id);
      if (actPayMethodsPaySpeiContent == null) {
        break missingId;
      }

      id = R.id.banco_azteca;
      TextView bancoAzteca = ViewBindings.findChildViewById(rootView, id);
      if (bancoAzteca == null) {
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

      id = R.id.txt_minimum_payment;
      TextView txtMinimumPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtMinimumPayment == null) {
        break missingId;
      }

      id = R.id.txt_reference_bank;
      TextView txtReferenceBank = ViewBindings.findChildViewById(rootView, id);
      if (txtReferenceBank == null) {
        break missingId;
      }

      id = R.id.txt_total_pay;
      TextView txtTotalPay = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPay == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the constructor stores the references as
      // given.
      return new PayBankReferencesBinding((LinearLayout) rootView, actPayMethodsPaySpeiContent,
          bancoAzteca, btnOk, cardPay, copyRef, mScrollContent, txtMinimumPayment,
          txtReferenceBank, txtTotalPay);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringVault.decryptSafe("81866") + missingId);
  }
}
