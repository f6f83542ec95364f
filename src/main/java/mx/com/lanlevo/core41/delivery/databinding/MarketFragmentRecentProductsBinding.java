/*
 * Declares the abstract binding for the recent-products layout, which exposes its RecyclerView and
 * an included subtitle binding as public final fields. The inflate and bind factories all resolve
 * to the market__fragment_recent_products layout, and the short forms delegate to the long forms
 * using DataBindingUtil's default component.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class MarketFragmentRecentProductsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecentProducts;

  @NonNull
  public final DeliveryFragmentHomeSubtitleViewMoreBinding subtitleRecentProducts;

  /**
   * Only stores the two views passed in; the subclass that maps the layout supplies them.
   */
  public MarketFragmentRecentProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvRecentProducts,
      DeliveryFragmentHomeSubtitleViewMoreBinding subtitleRecentProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecentProducts = rvRecentProducts;
    this.subtitleRecentProducts = subtitleRecentProducts;
  }

  @NonNull
  public static MarketFragmentRecentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // Delegates with the default component, which keeps the deprecated overload below as the
        // single place that does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  @NonNull
  public static MarketFragmentRecentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // inflateInternal inflates the layout into root, attaching only if attachToRoot is true,
        // and returns the binding created for it.
        return ViewDataBinding.<MarketFragmentRecentProductsBinding>inflateInternal(inflater, R.layout.market__fragment_recent_products, root, attachToRoot, component);
    }

  @NonNull
  public static MarketFragmentRecentProductsBinding inflate(@NonNull LayoutInflater inflater) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // Same delegation as the three-argument form, but with no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  @NonNull
  public static MarketFragmentRecentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // Passes a null parent and false, so the inflated view is returned unattached.
        return ViewDataBinding.<MarketFragmentRecentProductsBinding>inflateInternal(inflater, R.layout.market__fragment_recent_products, null, false, component);
    }

  public static MarketFragmentRecentProductsBinding bind(@NonNull View view) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // Binds a view that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  public static MarketFragmentRecentProductsBinding bind(@NonNull View view,
      @Nullable Object component) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // The cast depends on view being the root of this layout, which is the resource id passed
        // to the lookup.
        return (MarketFragmentRecentProductsBinding)bind(component, view, R.layout.market__fragment_recent_products);
    }
}
