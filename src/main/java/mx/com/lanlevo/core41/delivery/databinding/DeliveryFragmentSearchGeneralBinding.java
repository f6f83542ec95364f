/*
 * Declares the binding type for delivery_fragment_search_general. It exposes three included
 * component bindings and two plain views, a loading View and a RecyclerView, as final fields. Its
 * static inflate and bind overloads supply DataBindingUtil.getDefaultComponent() when no component
 * is passed, then delegate to ViewDataBinding with the delivery_fragment_search_general layout id.
 * DeliveryFragmentSearchGeneralBindingImpl fills the fields and drives the child bindings.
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

public abstract class DeliveryFragmentSearchGeneralBinding extends ViewDataBinding {


    /**
     * Each of the three included fields is a full ViewDataBinding of its own layout, and that
     * layout's views are reached through it.
     */
    @NonNull
    public final DeliveryComponentHeaderSearchBinding header;
    @NonNull
    public final DeliveryComponentContentSearchBinding inSearchComponent;
    @NonNull
    public final DeliveryComponentEmptySearchBinding inSearchNotFound;
    /**
     * Typed as a plain View, so callers get only View methods unless they cast.
     */
    @NonNull
    public final View loading;
    /**
     * This class only holds the list view; it sets no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView rcSearchItemsList;

    /**
     * Arguments come in the order header, inSearchComponent, inSearchNotFound, loading,
     * rcSearchItemsList. The three included bindings have distinct types, but loading accepts any
     * View, including the RecyclerView, so swapping those two would still compile.
     */
    public DeliveryFragmentSearchGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   DeliveryComponentHeaderSearchBinding header,
                                                   DeliveryComponentContentSearchBinding inSearchComponent,
                                                   DeliveryComponentEmptySearchBinding inSearchNotFound,
                                                   View loading, RecyclerView rcSearchItemsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.inSearchComponent = inSearchComponent;
        this.inSearchNotFound = inSearchNotFound;
        this.loading = loading;
        this.rcSearchItemsList = rcSearchItemsList;
    }

    @NonNull
    public static DeliveryFragmentSearchGeneralBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and goes through the deprecated two-argument form, which
        // inflates with no parent and leaves the root detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeliveryFragmentSearchGeneralBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryFragmentSearchGeneralBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, LayoutInflater adds the inflated root to root before the binding
        // is returned. With false and a non-null root, it only takes layout params from it.
        return ViewDataBinding.<DeliveryFragmentSearchGeneralBinding>inflateInternal(inflater, mx.com.lanlevo.core41.delivery.R.layout.delivery_fragment_search_general, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DeliveryFragmentSearchGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DeliveryFragmentSearchGeneralBinding>inflateInternal(inflater, mx.com.lanlevo.core41.delivery.R.layout.delivery_fragment_search_general, null, false, component);
    }

    public static DeliveryFragmentSearchGeneralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryFragmentSearchGeneralBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree instead of inflating one; the cast expects a
        // delivery_fragment_search_general tree.
        return (DeliveryFragmentSearchGeneralBinding)bind(component, view, mx.com.lanlevo.core41.delivery.R.layout.delivery_fragment_search_general);
    }
}
