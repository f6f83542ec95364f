/*
 * Declares the binding for the current-shipping-address button layout: a constraint layout as the
 * container, two icons typed as plain View, and the address TextView. It has no bindable
 * variables, so any address text must be set on tvActualAddress directly. The inflate overloads
 * inflate delivery_component_button_actual_ship_address, optionally into a parent. bind wraps a
 * view already inflated from it, and the shorter overloads use the default DataBindingComponent.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryComponentButtonActualShipAddressBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btnShipAddress;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View icActualLocation;
    @NonNull
    public final android.view.View icActualLocationShowMore;
    @NonNull
    public final android.widget.TextView tvActualAddress;
    /**
     * The four views come from the mapped array already cast and are stored as given.
     */
    public DeliveryComponentButtonActualShipAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout btnShipAddress
        , android.view.View icActualLocation
        , android.view.View icActualLocationShowMore
        , android.widget.TextView tvActualAddress
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShipAddress = btnShipAddress;
        this.icActualLocation = icActualLocation;
        this.icActualLocationShowMore = icActualLocationShowMore;
        this.tvActualAddress = tvActualAddress;
    }
    @NonNull
    public static DeliveryComponentButtonActualShipAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeliveryComponentButtonActualShipAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflateInternal(inflater, R.layout.delivery_component_button_actual_ship_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DeliveryComponentButtonActualShipAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeliveryComponentButtonActualShipAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the result is detached.
        return inflateInternal(inflater, R.layout.delivery_component_button_actual_ship_address, null, false, bindingComponent);
    }
    public static DeliveryComponentButtonActualShipAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeliveryComponentButtonActualShipAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of this layout for the cast to hold.
        return (DeliveryComponentButtonActualShipAddressBinding)bind(bindingComponent, view, R.layout.delivery_component_button_actual_ship_address);
    }
}
