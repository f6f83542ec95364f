/*
 * Declares the binding type for the delivery_fragment_search layout. It holds the included search
 * bar binding and the back view as final fields. Its static inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() when no component is given, then delegate to
 * ViewDataBinding with that layout id. DeliveryFragmentSearchBindingImpl supplies the fields and
 * runs the bindings.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DeliveryFragmentSearchBinding extends ViewDataBinding {


    /**
     * Binding of the included search bar layout. Its own views and bindings are reached through
     * this object rather than through the outer binding.
     */
    @NonNull
    public final DeliveryComponentSearchBarBinding cardView3;
    @NonNull
    public final View icNavBack;

    /**
     * Only stores the views it is given. _localFieldCount is handed to ViewDataBinding, which uses
     * it to size its table of observed field slots.
     */
    public DeliveryFragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            DeliveryComponentSearchBarBinding cardView3, View icNavBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView3 = cardView3;
        this.icNavBack = icNavBack;
    }

    @NonNull
    public static DeliveryFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload and the three-argument one differ only in using the default component.
        // Every inflate path ends in one of the two deprecated forms.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeliveryFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeliveryFragmentSearchBinding>inflateInternal(inflater, mx.com.lanlevo.core41.delivery.R.layout.delivery_fragment_search, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DeliveryFragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent with attachToRoot false, so the root comes back detached. As with
        // LayoutInflater, the root's layout_ attributes get no parent to become params for.
        return ViewDataBinding.<DeliveryFragmentSearchBinding>inflateInternal(inflater, mx.com.lanlevo.core41.delivery.R.layout.delivery_fragment_search, null, false, component);
    }

    public static DeliveryFragmentSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryFragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view tree instead of inflating a new one. The cast assumes the
        // tree came from delivery_fragment_search.
        return (DeliveryFragmentSearchBinding)bind(component, view, mx.com.lanlevo.core41.delivery.R.layout.delivery_fragment_search);
    }
}
