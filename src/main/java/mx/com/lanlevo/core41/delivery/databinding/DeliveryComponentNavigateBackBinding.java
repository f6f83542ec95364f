/*
 * Declares the handle for the delivery_component_navigate_back layout, exposing one view of type
 * RippleBackground and no bindable values. The static inflate and bind overloads without a
 * component use DataBindingUtil's default component. They forward to the versions that call
 * inflateInternal or bind with this layout id, which cast the result to this type.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DeliveryComponentNavigateBackBinding extends ViewDataBinding {
    @NonNull
    public final mx.com.lanlevo.core41.delivery.view.RippleBackground ripple;

    /**
     * Takes the ripple view already found in the inflated tree; the count is the number of
     * observed local fields.
     */
    public DeliveryComponentNavigateBackBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , mx.com.lanlevo.core41.delivery.view.RippleBackground ripple
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ripple = ripple;
    }
    @NonNull
    public static DeliveryComponentNavigateBackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeliveryComponentNavigateBackBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating anew.
     */
    public static DeliveryComponentNavigateBackBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeliveryComponentNavigateBackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DeliveryComponentNavigateBackBinding)inflateInternal(inflater, mx.com.lanlevo.core41.delivery.R.layout.delivery_component_navigate_back, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DeliveryComponentNavigateBackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (DeliveryComponentNavigateBackBinding)inflateInternal(inflater, mx.com.lanlevo.core41.delivery.R.layout.delivery_component_navigate_back, null, false, component);
    }
    @Deprecated
    public static DeliveryComponentNavigateBackBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DeliveryComponentNavigateBackBinding)bind(component, view, mx.com.lanlevo.core41.delivery.R.layout.delivery_component_navigate_back);
    }
}
