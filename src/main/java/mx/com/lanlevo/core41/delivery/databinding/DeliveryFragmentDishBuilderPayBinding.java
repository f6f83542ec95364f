/*
 * Typed entry point for the dish-builder pay layout, whose only exposed member is the binding of
 * its included cart button. The short factories forward DataBindingUtil.getDefaultComponent() to
 * the component-taking overloads. Those either bind an existing view or inflate
 * R.layout.delivery_fragment_dish_builder_pay through ViewDataBinding.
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

/**
 * The field is a nested binding, so the button's views and setters are reached through it rather
 * than as plain views.
 */
public abstract class DeliveryFragmentDishBuilderPayBinding extends ViewDataBinding {
    @NonNull
    public final DeliveryComponentButtonActionDishBuilderBinding btnBuildCart;

    /**
     * The subclass passes 1 as _localFieldCount, for observing btnBuildCart.
     */
    public DeliveryFragmentDishBuilderPayBinding(Object _bindingComponent, View _root,
            int _localFieldCount, DeliveryComponentButtonActionDishBuilderBinding btnBuildCart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuildCart = btnBuildCart;
    }

    public static DeliveryFragmentDishBuilderPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeliveryFragmentDishBuilderPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryFragmentDishBuilderPayBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast narrows the binding that ViewDataBinding.bind resolves for this layout id.
        return (DeliveryFragmentDishBuilderPayBinding) bind(component, view, R.layout.delivery_fragment_dish_builder_pay);
    }

    @Deprecated
    @NonNull
    public static DeliveryFragmentDishBuilderPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false uses root only for layout params.
        return (DeliveryFragmentDishBuilderPayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.delivery_fragment_dish_builder_pay, root, attachToRoot, component);
    }

    @NonNull
    public static DeliveryFragmentDishBuilderPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryFragmentDishBuilderPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return (DeliveryFragmentDishBuilderPayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.delivery_fragment_dish_builder_pay, null, false, component);
    }
}
