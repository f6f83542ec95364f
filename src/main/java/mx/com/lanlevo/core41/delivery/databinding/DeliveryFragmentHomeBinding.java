/*
 * Gives typed access to the views of the delivery__fragment_home layout. These include many
 * DeliveryPreviewContainer sections, a nested scroll view and recycler, a back-navigation button,
 * two plain View fields and three bindings of included layouts. No bindable variable is declared.
 * The static factories inflate or bind against the layout id, and the non-deprecated overloads
 * fill in DataBindingUtil's default component. Every field is final and assigned once by the
 * constructor, so the set of referenced views cannot change after the binding is built.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNestedRecycler;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNestedScrollView;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryPreviewContainer;

public abstract class DeliveryFragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final DeliveryPreviewContainer bannerSquare;

    /**
     * A nested binding for an included layout, not a View; the included views are reached through
     * its own fields.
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
    public final DeliveryPreviewContainer categories;

    @NonNull
    public final LinearLayout containerTrackingCard;

    @NonNull
    public final DeliveryPreviewContainer discoverBusinessFragment;

    /**
     * Typed only as View, so anything beyond View methods needs a cast by the caller.
     */
    @NonNull
    public final View ghostView;

    /**
     * Another included-layout binding; its fields expose the included search views.
     */
    @NonNull
    public final DeliveryComponentSearchTextBinding headerSearch;

    @NonNull
    public final DeliveryPreviewContainer icMenuNew;

    @NonNull
    public final DeliveryNavigationBackButton icNavExitApp;

    @NonNull
    public final DeliveryPreviewContainer lastOrders;

    @NonNull
    public final DeliveryPreviewContainer lastSearched;

    /**
     * Also a plain View, with the same cast requirement as ghostView.
     */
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
    public final DeliveryNestedScrollView scrollView;

    /**
     * Included-layout binding, reached like btnActualShipAddress through its own fields.
     */
    @NonNull
    public final DeliveryFragmentHomeSubtitleViewMoreBinding subtitleRestaurants;

    @NonNull
    public final DeliveryPreviewContainer suggested;

    /**
     * Parameters follow the alphabetical order of the fields. Many share the
     * DeliveryPreviewContainer type, so a subclass that swaps two of them still compiles but wires
     * the wrong views.
     */
    public DeliveryFragmentHomeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, DeliveryPreviewContainer bannerSquare,
        DeliveryComponentButtonActualShipAddressBinding btnActualShipAddress,
        DeliveryPreviewContainer btnHome, DeliveryPreviewContainer btnShoppingCar,
        DeliveryPreviewContainer cardTrackResume, DeliveryPreviewContainer categories,
        LinearLayout containerTrackingCard, DeliveryPreviewContainer discoverBusinessFragment,
        View ghostView, DeliveryComponentSearchTextBinding headerSearch,
        DeliveryPreviewContainer icMenuNew, DeliveryNavigationBackButton icNavExitApp,
        DeliveryPreviewContainer lastOrders, DeliveryPreviewContainer lastSearched, View loading,
        DeliveryPreviewContainer portraitBanner, DeliveryPreviewContainer promotions,
        DeliveryPreviewContainer recent, DeliveryNestedRecycler rvBusiness,
        DeliveryNestedScrollView scrollView,
        DeliveryFragmentHomeSubtitleViewMoreBinding subtitleRestaurants,
        DeliveryPreviewContainer suggested) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerSquare = bannerSquare;
        this.btnActualShipAddress = btnActualShipAddress;
        this.btnHome = btnHome;
        this.btnShoppingCar = btnShoppingCar;
        this.cardTrackResume = cardTrackResume;
        this.categories = categories;
        this.containerTrackingCard = containerTrackingCard;
        this.discoverBusinessFragment = discoverBusinessFragment;
        this.ghostView = ghostView;
        this.headerSearch = headerSearch;
        this.icMenuNew = icMenuNew;
        this.icNavExitApp = icNavExitApp;
        this.lastOrders = lastOrders;
        this.lastSearched = lastSearched;
        this.loading = loading;
        this.portraitBanner = portraitBanner;
        this.promotions = promotions;
        this.recent = recent;
        this.rvBusiness = rvBusiness;
        this.scrollView = scrollView;
        this.subtitleRestaurants = subtitleRestaurants;
        this.suggested = suggested;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root or root only supplies layout
     * parameters.
     */
    @NonNull
    public static DeliveryFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeliveryFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Note the double underscore in the layout id; the factories and bind must all use the
        // same id.
        return ViewDataBinding.<DeliveryFragmentHomeBinding>inflateInternal(inflater, R.layout.delivery__fragment_home, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DeliveryFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DeliveryFragmentHomeBinding>inflateInternal(inflater, R.layout.delivery__fragment_home, null, false, component);
    }

    /**
     * The view must be the root of this layout; it is bound with the default component.
     */
    public static DeliveryFragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which layout the view belongs to, and the cast
        // narrows the result to this type.
        return (DeliveryFragmentHomeBinding)bind(component, view, R.layout.delivery__fragment_home);
    }
}
