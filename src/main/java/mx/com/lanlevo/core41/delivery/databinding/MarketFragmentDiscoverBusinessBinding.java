/*
 * Declares the typed view handles of the discover-business layout, plus static entry points that
 * produce them. The inflate overloads create the market_fragment_discover_business view tree, and
 * the bind overloads attach to a view that already exists. Overloads without a component argument
 * fill in DataBindingUtil's default component and forward to the deprecated variants. Only those
 * deprecated variants reach ViewDataBinding. All fields are final and set once by the constructor,
 * with values the concrete subclass reads out of its bindings array.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.braretro.ui.recycler.CustomRecyclerView;
import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.customviews.MarketSliderIndicator;

public abstract class MarketFragmentDiscoverBusinessBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a plain view. Its own views and setters, such
   * as setBtnText, are reached through it.
   */
  @NonNull
  public final DeliveryComponentButtonActionBinding btnPrincipalBusinessShow;

  @NonNull
  public final SimpleDraweeView ivPrincipalBusinessLogo;

  @NonNull
  public final CustomRecyclerView rvDiscoverBusiness;

  @NonNull
  public final MarketSliderIndicator rvIndicator;

  @NonNull
  public final TextView tvPrincipalBusinessDescription;

  @NonNull
  public final TextView tvPrincipalBusinessName;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks. The
   * subclass passes 1, for the included button binding.
   */
  public MarketFragmentDiscoverBusinessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeliveryComponentButtonActionBinding btnPrincipalBusinessShow,
      SimpleDraweeView ivPrincipalBusinessLogo, CustomRecyclerView rvDiscoverBusiness,
      MarketSliderIndicator rvIndicator, TextView tvPrincipalBusinessDescription,
      TextView tvPrincipalBusinessName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrincipalBusinessShow = btnPrincipalBusinessShow;
    this.ivPrincipalBusinessLogo = ivPrincipalBusinessLogo;
    this.rvDiscoverBusiness = rvDiscoverBusiness;
    this.rvIndicator = rvIndicator;
    this.tvPrincipalBusinessDescription = tvPrincipalBusinessDescription;
    this.tvPrincipalBusinessName = tvPrincipalBusinessName;
  }

  @NonNull
  public static MarketFragmentDiscoverBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, defaultComponent): there is no parent, so the root comes
    // back unattached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketFragmentDiscoverBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout params are applied, and the
    // caller must add the returned root to a container itself.
    return ViewDataBinding.<MarketFragmentDiscoverBusinessBinding>inflateInternal(inflater, R.layout.market_fragment_discover_business, null, false, component);
  }

  @NonNull
  public static MarketFragmentDiscoverBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach flag unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketFragmentDiscoverBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketFragmentDiscoverBusinessBinding>inflateInternal(inflater, R.layout.market_fragment_discover_business, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from market_fragment_discover_business. The overload below casts the
   * result to this type, based on that layout id.
   */
  public static MarketFragmentDiscoverBusinessBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketFragmentDiscoverBusinessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MarketFragmentDiscoverBusinessBinding)bind(component, view, R.layout.market_fragment_discover_business);
  }
}
