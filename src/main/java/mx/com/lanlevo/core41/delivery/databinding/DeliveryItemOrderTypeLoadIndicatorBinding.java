/*
 * Declares the two view handles of the delivery_item_order_type_load_indicator layout, a TextView
 * labelNoMore and a ProgressBar, together with the static factories that inflate or bind that
 * layout. The short overloads supply DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those call ViewDataBinding's inflateInternal or bind with the layout id,
 * and the constructor stores the views that its subclass finds.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryItemOrderTypeLoadIndicatorBinding extends ViewDataBinding {
    @NonNull
    public static DeliveryItemOrderTypeLoadIndicatorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so callers avoid the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryItemOrderTypeLoadIndicatorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DeliveryItemOrderTypeLoadIndicatorBinding>inflateInternal(
                inflater, R.layout.delivery_item_order_type_load_indicator, root, attachToRoot, component);
    }

    @NonNull
    public static DeliveryItemOrderTypeLoadIndicatorBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryItemOrderTypeLoadIndicatorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach set to false means the returned root is not added to any
        // container.
        return ViewDataBinding.<DeliveryItemOrderTypeLoadIndicatorBinding>inflateInternal(inflater, R.layout.delivery_item_order_type_load_indicator, null, false, component);
    }

    public static DeliveryItemOrderTypeLoadIndicatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryItemOrderTypeLoadIndicatorBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast only succeeds for the root view of this layout.
        return (DeliveryItemOrderTypeLoadIndicatorBinding)bind(component, view, R.layout.delivery_item_order_type_load_indicator);
    }

    /**
     * Both view fields are final and set only in the constructor below.
     */
    @NonNull
    public final TextView labelNoMore;

    @NonNull
    public final ProgressBar progress;

    public DeliveryItemOrderTypeLoadIndicatorBinding(Object component, View root,
            int localFieldsCount, TextView labelNoMore, ProgressBar progress) {
        // localFieldsCount is the number of observed fields passed up to the base class.
        super(component, root, localFieldsCount);
        this.labelNoMore = labelNoMore;
        this.progress = progress;
    }
}
