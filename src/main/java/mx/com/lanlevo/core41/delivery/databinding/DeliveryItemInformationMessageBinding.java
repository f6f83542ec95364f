/*
 * Holds the three views of the information message layout, two ConstraintLayouts and a text view,
 * set once by the constructor. Callers get the binding from the static inflate or bind factories.
 * These pass the layout id to the data-binding runtime and get back the concrete binding for that
 * layout, and the shorter overloads supply DataBindingUtil's default component.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryItemInformationMessageBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout btnShipAddress;
    @NonNull
    public final ConstraintLayout containerInformation;
    @NonNull
    public final TextView textView2;

    /**
     * The views arrive already cast by the subclass, and the final fields keep them fixed for the
     * life of the binding.
     */
    public DeliveryItemInformationMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout btnShipAddress
        , ConstraintLayout containerInformation
        , TextView textView2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShipAddress = btnShipAddress;
        this.containerInformation = containerInformation;
        this.textView2 = textView2;
    }


    @NonNull
    public static DeliveryItemInformationMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        int mask1 = 1 & 1;
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DeliveryItemInformationMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        int mask1 = 1 & 1;
        return (DeliveryItemInformationMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.delivery_item_information_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DeliveryItemInformationMessageBinding inflate(@NonNull LayoutInflater inflater) {
        int mask1 = 1 & 1;
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DeliveryItemInformationMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        int mask1 = 1 & 1;
        // This works like the three-argument form with a null root and no attach, but takes an
        // explicit component.
        return (DeliveryItemInformationMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.delivery_item_information_message, null, false, bindingComponent);
    }
    public static DeliveryItemInformationMessageBinding bind(@NonNull View view) {
        int mask1 = 1 & 1;
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeliveryItemInformationMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        int mask1 = 1 & 1;
        // The layout id tells the runtime which binding class to build for the given view tree.
        return (DeliveryItemInformationMessageBinding)bind(bindingComponent, view, mx.com.lanlevo.core41.delivery.R.layout.delivery_item_information_message);
    }
}
