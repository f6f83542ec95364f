/*
 * Declares the abstract binding for the market_fragment_categories_master layout. It holds the
 * included header's binding and the categories RecyclerView as public final fields. Each static
 * bind or inflate entry point takes either DataBindingUtil's default component or one passed in by
 * the caller. It hands the work to ViewDataBinding, which builds the concrete binding for this
 * layout id, and the result is cast to this type. The constructor passes localFieldCount to the
 * base class and stores the child references it is given.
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

public abstract class MarketFragmentCategoriesMasterBinding extends ViewDataBinding {

    @NonNull
    public final DeliveryComponentHeaderBinding header;

    @NonNull
    public final RecyclerView rvCategories;

    /**
     * Only the concrete subclass calls this, with views it has already found. No lookup happens
     * here, so the fields are only as valid as the objects passed in.
     */
    public MarketFragmentCategoriesMasterBinding(Object bindingComponent, View view, int localFieldCount, DeliveryComponentHeaderBinding deliveryComponentHeaderBinding, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.header = deliveryComponentHeaderBinding;
        this.rvCategories = recyclerView;
    }

    public static MarketFragmentCategoriesMasterBinding bind(@NonNull View view) {
        // Delegates to the two-argument bind with the default component, so both overloads give
        // the same result.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarketFragmentCategoriesMasterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Uses the default component, so callers do not need one of their own.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketFragmentCategoriesMasterBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view that is already inflated; the cast holds only if that view
        // came from this layout.
        return (MarketFragmentCategoriesMasterBinding) ViewDataBinding.bind(component, view, R.layout.market_fragment_categories_master);
    }

    @Deprecated
    @NonNull
    public static MarketFragmentCategoriesMasterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (MarketFragmentCategoriesMasterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.market_fragment_categories_master, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static MarketFragmentCategoriesMasterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given here, so the inflated root comes back detached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketFragmentCategoriesMasterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent and attachToRoot false mean the caller must add the returned root to a
        // hierarchy itself.
        return (MarketFragmentCategoriesMasterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.market_fragment_categories_master, null, false, component);
    }
}
