/*
 * Holds typed references to the views of the address manager layout and supplies the static ways
 * to create them. Every bind and inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with R.layout.delivery_fragment_address_manager, and casts the result to this
 * type. That cast holds only when the data binding mapper resolves that layout to a subclass of
 * this class. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryFragmentAddressManagerBinding extends ViewDataBinding {
    /**
     * This holds the binding object of the included header layout, not a plain view, so the
     * header's own views are reached through it.
     */
    @NonNull
    public final DeliveryComponentHeaderBinding addressManagerActionBar;

    @NonNull
    public final DeliveryComponentSearchTextBinding inputSearchAddress;

    @NonNull
    public final TextView labelMoreRecents;

    @NonNull
    public final NestedScrollView myScrollView;

    @NonNull
    public final RecyclerView rvAddressNow;

    @NonNull
    public final RecyclerView rvRecentsAddress;

    @NonNull
    public final RecyclerView rvSearchResults;

    @NonNull
    public final TextView tvShipAddress;

    @NonNull
    public final TextView tvShipAddressSubtitle;

    /**
     * Receives views that the subclass has already located with mapBindings, and stores each one
     * once. _localFieldCount goes to the base class, which sizes its table of observed fields from
     * it; the Impl passes 2, one for each included binding.
     */
    public DeliveryFragmentAddressManagerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, DeliveryComponentHeaderBinding addressManagerActionBar,
            DeliveryComponentSearchTextBinding inputSearchAddress, TextView labelMoreRecents,
            NestedScrollView myScrollView, RecyclerView rvAddressNow, RecyclerView rvRecentsAddress,
            RecyclerView rvSearchResults, TextView tvShipAddress, TextView tvShipAddressSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressManagerActionBar = addressManagerActionBar;
        this.inputSearchAddress = inputSearchAddress;
        this.labelMoreRecents = labelMoreRecents;
        this.myScrollView = myScrollView;
        this.rvAddressNow = rvAddressNow;
        this.rvRecentsAddress = rvRecentsAddress;
        this.rvSearchResults = rvSearchResults;
        this.tvShipAddress = tvShipAddress;
        this.tvShipAddressSubtitle = tvShipAddressSubtitle;
    }

    /**
     * Attaches to a view already inflated from this layout and returns the binding for it.
     */
    public static DeliveryFragmentAddressManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryFragmentAddressManagerBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DeliveryFragmentAddressManagerBinding)bind(component, view, R.layout.delivery_fragment_address_manager);
    }

    /**
     * Inflates with no parent and no attaching, so no container's layout parameters are applied to
     * the root.
     */
    @NonNull
    public static DeliveryFragmentAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryFragmentAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DeliveryFragmentAddressManagerBinding)inflateInternal(inflater, R.layout.delivery_fragment_address_manager, null, false, component);
    }

    /**
     * With attachToRoot true the inflated tree is added to root. With false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static DeliveryFragmentAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryFragmentAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is handed to inflateInternal as given, and it may be null.
        return (DeliveryFragmentAddressManagerBinding)inflateInternal(inflater, R.layout.delivery_fragment_address_manager, root, attachToRoot, component);
    }
}
