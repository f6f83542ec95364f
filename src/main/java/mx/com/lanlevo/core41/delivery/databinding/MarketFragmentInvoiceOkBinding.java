/*
 * Declares the typed view handle for the market_fragment_invoice_ok layout: an included action
 * button binding, an image view and two text views, held as public final references that the
 * subclass constructor fills. Every static bind and inflate overload ends in ViewDataBinding's
 * bind or inflateInternal with this layout id. The shorter overloads add DataBindingUtil's default
 * component, and each overload casts the result to this type.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public abstract class MarketFragmentInvoiceOkBinding extends ViewDataBinding {
  @NonNull
  public final DeliveryComponentButtonActionBinding btnPayCheckout;

  @NonNull
  public final ImageView icOk;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView30;

  /**
   * textView19 and textView30 share a type, so swapping them in a call still compiles but swaps
   * which view each field names.
   */
  public MarketFragmentInvoiceOkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeliveryComponentButtonActionBinding btnPayCheckout, ImageView icOk,
      TextView textView19, TextView textView30) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayCheckout = btnPayCheckout;
    this.icOk = icOk;
    this.textView19 = textView19;
    this.textView30 = textView30;
  }

  /**
   * Wraps a view already inflated from this layout, using the default component, which is null
   * unless one was set in DataBindingUtil.
   */
  public static MarketFragmentInvoiceOkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketFragmentInvoiceOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MarketFragmentInvoiceOkBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (MarketFragmentInvoiceOkBinding)bind(bindingComponent, view, R.layout.market_fragment_invoice_ok);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MarketFragmentInvoiceOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (MarketFragmentInvoiceOkBinding)inflateInternal(inflater, R.layout.market_fragment_invoice_ok, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MarketFragmentInvoiceOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MarketFragmentInvoiceOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root comes back unattached and without parent
    // layout params, so the caller must attach it.
    return (MarketFragmentInvoiceOkBinding)inflateInternal(inflater, R.layout.market_fragment_invoice_ok, null, false, bindingComponent);
  }
}
