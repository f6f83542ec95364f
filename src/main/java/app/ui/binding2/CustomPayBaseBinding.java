/*
 * Holds the seven views of a layout as public final fields and has no variables or binding logic
 * of its own. A subclass supplies each view through the constructor, which first passes the
 * component, the root and the local field count to ViewDataBinding and then stores the views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.widget.CurrencyEditText;

public abstract class CustomPayBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CurrencyEditText edCustomPay;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView signo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button zalvifenActive;

  public CustomPayBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, CurrencyEditText edCustomPay, View line1, LinearLayout linearLayout4,
      TextView signo, Toolbar toolbar, Button zalvifenActive) {
    // The super call has to come first. Each field is final and assigned once, so the references
    // never change after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.edCustomPay = edCustomPay;
    this.line1 = line1;
    this.linearLayout4 = linearLayout4;
    this.signo = signo;
    this.toolbar = toolbar;
    this.zalvifenActive = zalvifenActive;
  }
}
