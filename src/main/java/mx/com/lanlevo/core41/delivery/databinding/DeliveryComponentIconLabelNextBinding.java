/*
 * Declares the typed handle for the delivery_component_icon_label_next layout: four views as final
 * fields and two bindable values, a drawable and a label, whose setters a subclass must supply.
 * Static inflate and bind methods turn a LayoutInflater or an existing view into an instance. The
 * short overloads forward to the ones that take a component, passing DataBindingUtil's default
 * component. Each path ends in ViewDataBinding's inflateInternal or bind with the same layout id,
 * and the result is cast to this type.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DeliveryComponentIconLabelNextBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btnShipAddress;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.view.View view3;
    @NonNull
    public final android.view.View view4;
    /**
     * Holds the last value given to setLefticon; the getter reads it directly, so it stays null
     * until a setter runs.
     */
    @Bindable
    public android.graphics.drawable.Drawable mLefticon;
    @Bindable
    public String mCenterlabel;

    /**
     * Stores views the caller has already pulled out of the inflated tree; the super call gets the
     * count of observed local fields.
     */
    public DeliveryComponentIconLabelNextBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout btnShipAddress
        , android.widget.TextView textView2
        , android.view.View view3
        , android.view.View view4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShipAddress = btnShipAddress;
        this.textView2 = textView2;
        this.view3 = view3;
        this.view4 = view4;
    }
    public abstract void setLefticon(@Nullable android.graphics.drawable.Drawable lefticon);
    @Nullable
    public android.graphics.drawable.Drawable getLefticon() {
        return mLefticon;
    }
    public abstract void setCenterlabel(@Nullable String centerlabel);
    @Nullable
    public String getCenterlabel() {
        return mCenterlabel;
    }
    @NonNull
    public static DeliveryComponentIconLabelNextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeliveryComponentIconLabelNextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static DeliveryComponentIconLabelNextBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeliveryComponentIconLabelNextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DeliveryComponentIconLabelNextBinding)inflateInternal(inflater, mx.com.lanlevo.core41.delivery.R.layout.delivery_component_icon_label_next, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DeliveryComponentIconLabelNextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (DeliveryComponentIconLabelNextBinding)inflateInternal(inflater, mx.com.lanlevo.core41.delivery.R.layout.delivery_component_icon_label_next, null, false, component);
    }
    @Deprecated
    public static DeliveryComponentIconLabelNextBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DeliveryComponentIconLabelNextBinding)bind(component, view, mx.com.lanlevo.core41.delivery.R.layout.delivery_component_icon_label_next);
    }
}
