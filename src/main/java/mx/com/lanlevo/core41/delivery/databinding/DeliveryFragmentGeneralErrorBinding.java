/*
 * Gives typed access to the two named views of the delivery_fragment_general_error layout: a
 * message TextView and a Button stored as ontOk. It declares no bindable variables. The overloads
 * without a component supply DataBindingUtil's default one and delegate to the deprecated
 * overloads, which inflate or bind against the layout id.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryFragmentGeneralErrorBinding extends ViewDataBinding {
    @NonNull
    public final TextView message;

    @NonNull
    public final Button ontOk;

    /**
     * Both fields are final and set once here; the subclass passes them from its mapped view
     * array.
     */
    public DeliveryFragmentGeneralErrorBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView message, Button ontOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
        this.ontOk = ontOk;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root or root only supplies layout
     * parameters.
     */
    @NonNull
    public static DeliveryFragmentGeneralErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeliveryFragmentGeneralErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryFragmentGeneralErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeliveryFragmentGeneralErrorBinding>inflateInternal(inflater, R.layout.delivery_fragment_general_error, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DeliveryFragmentGeneralErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned root to a hierarchy
        // itself.
        return ViewDataBinding.<DeliveryFragmentGeneralErrorBinding>inflateInternal(inflater, R.layout.delivery_fragment_general_error, null, false, component);
    }

    /**
     * The view must be this layout's root; it is bound with the default component.
     */
    public static DeliveryFragmentGeneralErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryFragmentGeneralErrorBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (DeliveryFragmentGeneralErrorBinding)bind(component, view, R.layout.delivery_fragment_general_error);
    }
}
