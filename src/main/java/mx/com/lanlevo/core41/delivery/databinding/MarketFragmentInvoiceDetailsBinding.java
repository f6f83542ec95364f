/*
 * Declares the typed view handle for the market_fragment_invoice_details layout: a back button, a
 * title text view, three nested invoice-detail rows and an action button, each held as a public
 * final reference. Every static bind and inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with this layout id. The shorter overloads supply DataBindingUtil's default
 * component, and each overload casts the result to this type, whose fields a concrete subclass
 * fills through the constructor.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton;

public abstract class MarketFragmentInvoiceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final DeliveryComponentButtonActionBinding btnPayCheckout;

  @NonNull
  public final TextView labelTitle;

  /**
   * Three fields share the MarketComponentInvoiceDetailsBinding type. Each one is a nested binding
   * for its own included row, not a view, so that row's views and setters are reached through it.
   */
  @NonNull
  public final MarketComponentInvoiceDetailsBinding labelTitleEmail;

  @NonNull
  public final MarketComponentInvoiceDetailsBinding labelTitleName;

  @NonNull
  public final MarketComponentInvoiceDetailsBinding labelTitleRfc;

  @NonNull
  public final DeliveryNavigationBackButton navToBack;

  /**
   * Arguments are stored by position, and the three row bindings share one type, so passing them
   * in the wrong order still compiles but wires each field to the wrong row.
   */
  public MarketFragmentInvoiceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeliveryComponentButtonActionBinding btnPayCheckout, TextView labelTitle,
      MarketComponentInvoiceDetailsBinding labelTitleEmail,
      MarketComponentInvoiceDetailsBinding labelTitleName,
      MarketComponentInvoiceDetailsBinding labelTitleRfc, DeliveryNavigationBackButton navToBack) {
    // _localFieldCount sizes the base class's table of observed fields, one entry per object the
    // subclass watches for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayCheckout = btnPayCheckout;
    this.labelTitle = labelTitle;
    this.labelTitleEmail = labelTitleEmail;
    this.labelTitleName = labelTitleName;
    this.labelTitleRfc = labelTitleRfc;
    this.navToBack = navToBack;
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the default
   * component is null unless one was set in DataBindingUtil.
   */
  public static MarketFragmentInvoiceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketFragmentInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MarketFragmentInvoiceDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (MarketFragmentInvoiceDetailsBinding)bind(bindingComponent, view, R.layout.market_fragment_invoice_details);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MarketFragmentInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (MarketFragmentInvoiceDetailsBinding)inflateInternal(inflater, R.layout.market_fragment_invoice_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MarketFragmentInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MarketFragmentInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root comes back unattached and without layout
    // params from any parent, so the caller must add it to a container.
    return (MarketFragmentInvoiceDetailsBinding)inflateInternal(inflater, R.layout.market_fragment_invoice_details, null, false, bindingComponent);
  }
}
