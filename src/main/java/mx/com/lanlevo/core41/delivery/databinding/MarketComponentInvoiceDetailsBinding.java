/*
 * Declares the typed handle for the invoice-details layout, exposing its EditText, its title
 * TextView and a bindable concept string. Every inflate and bind overload ends in a
 * ViewDataBinding call on R.layout.market_component_invoice_details, and the overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones. The concrete subclass
 * supplies setConcept and the rebinding logic.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public abstract class MarketComponentInvoiceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView labelTitleConcept;

  @Bindable
  public String mConcept;

  /**
   * Receives views the subclass has already located in the inflated tree; _localFieldCount tells
   * the base class how many observed fields to track.
   */
  public MarketComponentInvoiceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText, TextView labelTitleConcept) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.labelTitleConcept = labelTitleConcept;
  }

  @Nullable
  public String getConcept() {
    return mConcept;
  }

  /**
   * Left abstract so the implementation can mark a dirty flag and schedule a rebind as well as
   * storing the value.
   */
  public abstract void setConcept(@Nullable String concept);

  @NonNull
  public static MarketComponentInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketComponentInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<MarketComponentInvoiceDetailsBinding>inflateInternal(inflater, R.layout.market_component_invoice_details, root, attachToRoot, component);
  }

  @NonNull
  public static MarketComponentInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketComponentInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view that has no parent layout parameters.
    return ViewDataBinding.<MarketComponentInvoiceDetailsBinding>inflateInternal(inflater, R.layout.market_component_invoice_details, null, false, component);
  }

  public static MarketComponentInvoiceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketComponentInvoiceDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that has already been inflated; the cast relies on the layout id resolving to
    // this binding type.
    return (MarketComponentInvoiceDetailsBinding)bind(component, view, R.layout.market_component_invoice_details);
  }
}
