/*
 * Declares the typed handle for the monthly-payment selection layout. It holds the close image and
 * the list, and offers static factories that either inflate that layout or attach to a view that
 * is already inflated. Each non-deprecated factory fills in the library's default binding
 * component and forwards to the deprecated variant that takes an explicit component. That variant
 * asks the base class to inflate or bind the fixed layout id and casts the result.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class MarketFragmentSelectMonthlyPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses call this with views already looked up from the inflated tree. The count goes
   * straight to the base class, and the two views are stored as given.
   */
  public MarketFragmentSelectMonthlyPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MarketFragmentSelectMonthlyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the two-argument variant, which inflates with a null parent and does not attach,
   * so the caller must place the returned root view itself.
   */
  @NonNull
  public static MarketFragmentSelectMonthlyPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a tree that is already inflated instead of creating one. The default binding component
   * is supplied here, as it is in the inflate overloads.
   */
  public static MarketFragmentSelectMonthlyPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketFragmentSelectMonthlyPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MarketFragmentSelectMonthlyPaymentBinding>inflateInternal(inflater, R.layout.market__fragment_select_monthly_payment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MarketFragmentSelectMonthlyPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MarketFragmentSelectMonthlyPaymentBinding>inflateInternal(inflater, R.layout.market__fragment_select_monthly_payment, null, false, component);
  }

  @Deprecated
  public static MarketFragmentSelectMonthlyPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class's bind is looked up by this layout id, and its result is cast to this type.
    return (MarketFragmentSelectMonthlyPaymentBinding)bind(component, view, R.layout.market__fragment_select_monthly_payment);
  }
}
