/*
 * Supplies the static entry points that create or attach a binding for the
 * delivery_item_navigation_btn_zoom layout, which exposes no child view fields, so the binding
 * only wraps its root. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads that take one. Those overloads hand the layout id to
 * ViewDataBinding's inflateInternal or bind, which build the binding object for that id.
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

public abstract class DeliveryItemNavigationBtnZoomBinding extends ViewDataBinding {
    @NonNull
    public static DeliveryItemNavigationBtnZoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component-taking overload with the default component, so callers need
        // only the inflater, parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryItemNavigationBtnZoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeliveryItemNavigationBtnZoomBinding>inflateInternal(
                inflater, R.layout.delivery_item_navigation_btn_zoom, root, attachToRoot, component);
    }

    @NonNull
    public static DeliveryItemNavigationBtnZoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryItemNavigationBtnZoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a container itself.
        return ViewDataBinding.<DeliveryItemNavigationBtnZoomBinding>inflateInternal(inflater, R.layout.delivery_item_navigation_btn_zoom, null, false, component);
    }

    public static DeliveryItemNavigationBtnZoomBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryItemNavigationBtnZoomBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast only holds if the view is the root of this layout.
        return (DeliveryItemNavigationBtnZoomBinding)bind(component, view, R.layout.delivery_item_navigation_btn_zoom);
    }

    public DeliveryItemNavigationBtnZoomBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        // The local field count is the number of observed fields the base class tracks for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
