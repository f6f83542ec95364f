/*
 * Holds typed references to the views of the all-favorites layout: two included bindings, a plain
 * view and a RecyclerView. Every bind and inflate overload targets
 * R.layout.delivery__fragment_all_favorites and casts the base class result to this type. The
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent().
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

public abstract class DeliveryFragmentAllFavoritesBinding extends ViewDataBinding {
    @NonNull
    public final DeliveryComponentHeaderBinding header;

    @NonNull
    public final DeliveryComponentContentSearchBinding inSearchComponent;

    @NonNull
    public final View loading;

    @NonNull
    public final RecyclerView rvFavoriteAdapter;

    /**
     * Each argument is stored once in a final field. The subclass supplies views that mapBindings
     * has already found.
     */
    public DeliveryFragmentAllFavoritesBinding(Object _bindingComponent, View _root,
            int _localFieldCount, DeliveryComponentHeaderBinding header,
            DeliveryComponentContentSearchBinding inSearchComponent, View loading,
            RecyclerView rvFavoriteAdapter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.inSearchComponent = inSearchComponent;
        this.loading = loading;
        this.rvFavoriteAdapter = rvFavoriteAdapter;
    }

    /**
     * Use this on a view that was inflated from this layout. It delegates to the overload that
     * takes a component.
     */
    public static DeliveryFragmentAllFavoritesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryFragmentAllFavoritesBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DeliveryFragmentAllFavoritesBinding)bind(component, view, R.layout.delivery__fragment_all_favorites);
    }

    @NonNull
    public static DeliveryFragmentAllFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes through the default component, and then inflates with a null parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryFragmentAllFavoritesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DeliveryFragmentAllFavoritesBinding)inflateInternal(inflater, R.layout.delivery__fragment_all_favorites, null, false, component);
    }

    @NonNull
    public static DeliveryFragmentAllFavoritesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryFragmentAllFavoritesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DeliveryFragmentAllFavoritesBinding)inflateInternal(inflater, R.layout.delivery__fragment_all_favorites, root, attachToRoot, component);
    }
}
