/*
 * Declares the abstract binding for the market_fragment_category_subcategory layout. It holds a
 * DeliveryNavigationBackButton, the categories RecyclerView and the included subtitle binding as
 * public final fields. The static bind and inflate overloads supply DataBindingUtil's default
 * component when none is passed. They then delegate to ViewDataBinding with this layout's id,
 * which builds the concrete subclass, and the result is cast to this type.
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
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton;

public abstract class MarketFragmentCategorySubcategoryBinding extends ViewDataBinding {

    /**
     * Holds the custom back-button view itself, typed as DeliveryNavigationBackButton, so no cast
     * is needed.
     */
    @NonNull
    public final DeliveryNavigationBackButton icNavExitApp;

    @NonNull
    public final RecyclerView rvCategories;

    /**
     * Holds a binding rather than a view; reach the included layout's views and variables through
     * it.
     */
    @NonNull
    public final DeliveryFragmentHomeSubtitleViewMoreBinding subtitleRecentProducts;

    /**
     * The concrete subclass passes the three children in this order: back button, list, subtitle
     * binding. Nothing is looked up here.
     */
    public MarketFragmentCategorySubcategoryBinding(Object bindingComponent, View view, int localFieldCount, DeliveryNavigationBackButton deliveryNavigationBackButton, RecyclerView recyclerView, DeliveryFragmentHomeSubtitleViewMoreBinding deliveryFragmentHomeSubtitleViewMoreBinding) {
        super(bindingComponent, view, localFieldCount);
        this.icNavExitApp = deliveryNavigationBackButton;
        this.rvCategories = recyclerView;
        this.subtitleRecentProducts = deliveryFragmentHomeSubtitleViewMoreBinding;
    }

    public static MarketFragmentCategorySubcategoryBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarketFragmentCategorySubcategoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Same as the four-argument inflate, using the default component.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketFragmentCategorySubcategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an inflated view. The cast assumes the view came from
        // market_fragment_category_subcategory.
        return (MarketFragmentCategorySubcategoryBinding) ViewDataBinding.bind(component, view, R.layout.market_fragment_category_subcategory);
    }

    /**
     * A null component is allowed and is forwarded unchanged.
     */
    @Deprecated
    @NonNull
    public static MarketFragmentCategorySubcategoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the root is attached to viewGroup immediately. Pass false
        // where the caller attaches the view itself.
        return (MarketFragmentCategorySubcategoryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.market_fragment_category_subcategory, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static MarketFragmentCategorySubcategoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is passed, so the root comes back detached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketFragmentCategorySubcategoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave attaching the root to the caller.
        return (MarketFragmentCategorySubcategoryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.market_fragment_category_subcategory, null, false, component);
    }
}
