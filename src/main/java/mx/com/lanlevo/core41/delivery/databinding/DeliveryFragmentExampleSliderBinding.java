/*
 * Gives typed access to the single RecyclerView of the delivery_fragment_example_slider layout.
 * Its bind and inflate overloads fill in the default component and delegate to the deprecated
 * forms that take one. Those forms hand the layout id to the base class lookup or inflation.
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

public abstract class DeliveryFragmentExampleSliderBinding extends ViewDataBinding {
    /**
     * This is the only id view in the layout, stored once in the constructor.
     */
    @NonNull
    public final RecyclerView rvDiscoverBusiness;

    /**
     * The base class sizes its field tracking from _localFieldCount.
     */
    public DeliveryFragmentExampleSliderBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, RecyclerView rvDiscoverBusiness) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDiscoverBusiness = rvDiscoverBusiness;
    }

    public static DeliveryFragmentExampleSliderBinding bind(@NonNull View view) {
        // Delegates to the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeliveryFragmentExampleSliderBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryFragmentExampleSliderBinding bind(@NonNull View view,
                                                            @Nullable Object component) {
        // The layout id limits the lookup to this layout, which makes the cast hold.
        return (DeliveryFragmentExampleSliderBinding) bind(component, view, R.layout.delivery_fragment_example_slider);
    }

    @Deprecated
    @NonNull
    public static DeliveryFragmentExampleSliderBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot,
                                                               @Nullable Object component) {
        // root supplies layout parameters, and is also the parent if attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.delivery_fragment_example_slider, root, attachToRoot, component);
    }

    @NonNull
    public static DeliveryFragmentExampleSliderBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the overload that passes no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryFragmentExampleSliderBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        // The result is not attached to any parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.delivery_fragment_example_slider, null, false, component);
    }
}
