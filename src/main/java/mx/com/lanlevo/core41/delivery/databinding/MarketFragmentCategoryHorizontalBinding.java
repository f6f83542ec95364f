/*
 * Declares the abstract binding for the market__fragment_category_horizontal layout. Its only
 * child field is the rcCategoriesList RecyclerView. The static bind and inflate overloads fill in
 * DataBindingUtil's default component when the caller gives none. They then delegate to
 * ViewDataBinding with this layout's id, which builds the concrete binding, and the result is cast
 * to this type.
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

public abstract class MarketFragmentCategoryHorizontalBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rcCategoriesList;

    /**
     * Called by the concrete subclass with a RecyclerView it has already located. This constructor
     * does no lookup of its own.
     */
    public MarketFragmentCategoryHorizontalBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.rcCategoriesList = recyclerView;
    }

    public static MarketFragmentCategoryHorizontalBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarketFragmentCategoryHorizontalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Same as the four-argument inflate, using the default component.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketFragmentCategoryHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast assumes the view came from the
        // market__fragment_category_horizontal layout.
        return (MarketFragmentCategoryHorizontalBinding) ViewDataBinding.bind(component, view, R.layout.market__fragment_category_horizontal);
    }

    /**
     * The component argument may be null, and it is passed straight to ViewDataBinding.
     */
    @Deprecated
    @NonNull
    public static MarketFragmentCategoryHorizontalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated root is added to viewGroup right away. A
        // RecyclerView or fragment container normally expects false.
        return (MarketFragmentCategoryHorizontalBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.market__fragment_category_horizontal, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static MarketFragmentCategoryHorizontalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The parent is omitted, so this returns a detached root.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketFragmentCategoryHorizontalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller is responsible for adding the
        // returned root to a view hierarchy.
        return (MarketFragmentCategoryHorizontalBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.market__fragment_category_horizontal, null, false, component);
    }
}
