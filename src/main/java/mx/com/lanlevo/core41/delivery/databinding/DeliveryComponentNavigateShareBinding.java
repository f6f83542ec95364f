/*
 * Declares the binding type for the delivery_component_navigate_share layout along with its
 * factory methods. Each inflate overload without a component argument passes DataBindingUtil's
 * default component to its deprecated counterpart. That counterpart inflates the layout through
 * ViewDataBinding.inflateInternal. The bind overloads likewise wrap an already inflated view
 * instead of inflating a new one.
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

public abstract class DeliveryComponentNavigateShareBinding extends ViewDataBinding {
    /**
     * Subclasses pass the number of observable fields they track.
     */
    public DeliveryComponentNavigateShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DeliveryComponentNavigateShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeliveryComponentNavigateShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated view
        // is also added to root.
        return ViewDataBinding.<DeliveryComponentNavigateShareBinding>inflateInternal(inflater, R.layout.delivery_component_navigate_share, root, attachToRoot, component);
    }

    @NonNull
    public static DeliveryComponentNavigateShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeliveryComponentNavigateShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the view is inflated detached, so its root layout params are not
        // resolved against any container.
        return ViewDataBinding.<DeliveryComponentNavigateShareBinding>inflateInternal(inflater, R.layout.delivery_component_navigate_share, null, false, component);
    }

    public static DeliveryComponentNavigateShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryComponentNavigateShareBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view against this layout id and casts it to this type.
        return (DeliveryComponentNavigateShareBinding)bind(component, view, R.layout.delivery_component_navigate_share);
    }
}
