/*
 * Holds the views of a currency-entry screen as final public fields: a toolbar, a close ImageView,
 * a CurrencyEditText, a divider View, a LinearLayout, a TextView and a Button. A subclass finds
 * these views in the inflated layout and passes them through the constructor, and callers then
 * read them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.widget.CurrencyEditText;

public abstract class AbstractCurrencyBinding extends ViewDataBinding {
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

  public AbstractCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, CurrencyEditText edCustomPay, View line1, LinearLayout linearLayout4,
      TextView signo, Toolbar toolbar, Button zalvifenActive) {
    // ViewDataBinding is given the binding component, root and count of observed local fields
    // first, because Java requires the super call before the fields are assigned.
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
