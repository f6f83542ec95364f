/*
 * Declares the handle for the delivery_component_navigate_search layout, which exposes no views
 * and no bindable values, only the root reached through the base class. Its static inflate and
 * bind overloads without a component use DataBindingUtil's default and forward to the component
 * versions. Those call inflateInternal or bind with this layout id and cast the result to this
 * type.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DeliveryComponentNavigateSearchBinding extends ViewDataBinding {


    /**
     * Passes only the component, root and observed-field count to ViewDataBinding, having no views
     * of its own to store.
     */
    public DeliveryComponentNavigateSearchBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static DeliveryComponentNavigateSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeliveryComponentNavigateSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view of this layout rather than inflating a new one.
     */
    public static DeliveryComponentNavigateSearchBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeliveryComponentNavigateSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DeliveryComponentNavigateSearchBinding)inflateInternal(inflater, mx.com.lanlevo.core41.delivery.R.layout.delivery_component_navigate_search, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DeliveryComponentNavigateSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root has no parent layout
        // parameters.
        return (DeliveryComponentNavigateSearchBinding)inflateInternal(inflater, mx.com.lanlevo.core41.delivery.R.layout.delivery_component_navigate_search, null, false, component);
    }
    @Deprecated
    public static DeliveryComponentNavigateSearchBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DeliveryComponentNavigateSearchBinding)bind(component, view, mx.com.lanlevo.core41.delivery.R.layout.delivery_component_navigate_search);
    }
}
