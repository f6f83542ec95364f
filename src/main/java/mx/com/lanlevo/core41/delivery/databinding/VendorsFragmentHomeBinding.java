/*
 * Defines the typed view handles for the vendors home screen layout, one public final field per
 * view or included sub-layout, all set once by the constructor. The static inflate and bind
 * methods are the entry points: they either inflate R.layout.vendors__fragment_home or wrap a view
 * that is already inflated, and each ends in a ViewDataBinding helper that builds the concrete
 * binding object. The overloads that take no component fill it in from
 * DataBindingUtil.getDefaultComponent() and then call the overloads marked deprecated. Callers
 * read the fields after one of these factories returns.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNestedRecycler;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNestedScrollView;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryPreviewContainer;

/**
 * Abstract so that the concrete subclass can supply dirty tracking and rebinding, while this type
 * exposes only the fields and the factories.
 */
public abstract class VendorsFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView bannerRevolvingCredit;

  @NonNull
  public final DeliveryPreviewContainer bannerSquare;

  /**
   * A nested binding for an included layout rather than a View, so callers reach its inner views
   * through that binding's own fields.
   */
  @NonNull
  public final DeliveryComponentButtonActualShipAddressBinding btnActualShipAddress;

  @NonNull
  public final DeliveryPreviewContainer btnHome;

  @NonNull
  public final DeliveryPreviewContainer btnShoppingCar;

  @NonNull
  public final DeliveryPreviewContainer cardTrackResume;

  @NonNull
  public final DeliveryPreviewContainer discoverBusinessFragment;

  @NonNull
  public final DeliveryPreviewContainer featured;

  @NonNull
  public final View ghostView;

  @NonNull
  public final DeliveryPreviewContainer icMenuNew;

  @NonNull
  public final DeliveryNavigationBackButton icNavExitApp;

  @NonNull
  public final DeliveryPreviewContainer lastOrders;

  @NonNull
  public final DeliveryPreviewContainer lastSearched;

  @NonNull
  public final View loading;

  @NonNull
  public final DeliveryPreviewContainer portraitBanner;

  @NonNull
  public final DeliveryPreviewContainer promotions;

  @NonNull
  public final DeliveryPreviewContainer recent;

  @NonNull
  public final DeliveryNestedRecycler rvBusiness;

  @NonNull
  public final DeliveryPreviewContainer rvMarks;

  @NonNull
  public final DeliveryNestedScrollView scrollView;

  @NonNull
  public final View space;

  /**
   * This field and subtitleMainStores share the same binding type because both come from one
   * included subtitle layout used twice.
   */
  @NonNull
  public final DeliveryFragmentHomeSubtitleBoldBinding subtitleAllStores;

  @NonNull
  public final DeliveryFragmentHomeSubtitleBoldBinding subtitleMainStores;

  @NonNull
  public final DeliveryFragmentHomeSubtitleViewMoreBinding subtitleRestaurants;

  @NonNull
  public final DeliveryPreviewContainer suggested;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The arguments are assigned to the fields one for one by name, so a subclass must pass each
   * view in this exact order; _localFieldCount tells ViewDataBinding how many observed local
   * fields to track.
   */
  public VendorsFragmentHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView bannerRevolvingCredit, DeliveryPreviewContainer bannerSquare,
      DeliveryComponentButtonActualShipAddressBinding btnActualShipAddress,
      DeliveryPreviewContainer btnHome, DeliveryPreviewContainer btnShoppingCar,
      DeliveryPreviewContainer cardTrackResume, DeliveryPreviewContainer discoverBusinessFragment,
      DeliveryPreviewContainer featured, View ghostView, DeliveryPreviewContainer icMenuNew,
      DeliveryNavigationBackButton icNavExitApp, DeliveryPreviewContainer lastOrders,
      DeliveryPreviewContainer lastSearched, View loading, DeliveryPreviewContainer portraitBanner,
      DeliveryPreviewContainer promotions, DeliveryPreviewContainer recent,
      DeliveryNestedRecycler rvBusiness, DeliveryPreviewContainer rvMarks,
      DeliveryNestedScrollView scrollView, View space,
      DeliveryFragmentHomeSubtitleBoldBinding subtitleAllStores,
      DeliveryFragmentHomeSubtitleBoldBinding subtitleMainStores,
      DeliveryFragmentHomeSubtitleViewMoreBinding subtitleRestaurants,
      DeliveryPreviewContainer suggested, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerRevolvingCredit = bannerRevolvingCredit;
    this.bannerSquare = bannerSquare;
    this.btnActualShipAddress = btnActualShipAddress;
    this.btnHome = btnHome;
    this.btnShoppingCar = btnShoppingCar;
    this.cardTrackResume = cardTrackResume;
    this.discoverBusinessFragment = discoverBusinessFragment;
    this.featured = featured;
    this.ghostView = ghostView;
    this.icMenuNew = icMenuNew;
    this.icNavExitApp = icNavExitApp;
    this.lastOrders = lastOrders;
    this.lastSearched = lastSearched;
    this.loading = loading;
    this.portraitBanner = portraitBanner;
    this.promotions = promotions;
    this.recent = recent;
    this.rvBusiness = rvBusiness;
    this.rvMarks = rvMarks;
    this.scrollView = scrollView;
    this.space = space;
    this.subtitleAllStores = subtitleAllStores;
    this.subtitleMainStores = subtitleMainStores;
    this.subtitleRestaurants = subtitleRestaurants;
    this.suggested = suggested;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static VendorsFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VendorsFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, when attachToRoot is false a non-null root only supplies layout
    // params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VendorsFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and creates the binding, passing the optional
    // component on to it.
    return ViewDataBinding.<VendorsFragmentHomeBinding>inflateInternal(inflater, R.layout.vendors__fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VendorsFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<VendorsFragmentHomeBinding>inflateInternal(inflater, R.layout.vendors__fragment_home, null, false, component);
  }

  /**
   * Expects a view inflated from vendors__fragment_home; the cast in the two-argument overload
   * relies on that layout id.
   */
  public static VendorsFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VendorsFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(component, view, layoutId) returns a general ViewDataBinding, hence the
    // cast to this type.
    return (VendorsFragmentHomeBinding)bind(component, view, R.layout.vendors__fragment_home);
  }
}
