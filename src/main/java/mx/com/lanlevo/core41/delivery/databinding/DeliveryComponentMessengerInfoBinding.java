/*
 * Declares the handle for the delivery_component_messenger_info layout: an image view, two text
 * views and a nested binding for the included rating chip, plus one bindable Integer for the
 * rating visibility. Subclasses supply setRatingVisibility, and the getter returns the stored
 * field. The static inflate and bind overloads without a component forward to the component
 * versions with DataBindingUtil's default. Those call inflateInternal or bind with this layout id
 * and cast the result.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DeliveryComponentMessengerInfoBinding extends ViewDataBinding {
    @NonNull
    public final mx.com.lanlevo.widget.TotalBaseDrawee ivDelivererSelfie;
    /**
     * The included layout appears as its own binding object, not a view; its root view is reached
     * through getRoot().
     */
    @NonNull
    public final mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentRatingChipStyleRateNowBinding raiting;
    @NonNull
    public final android.widget.TextView tvDeliverVehicleDescription;
    @NonNull
    public final android.widget.TextView tvDelivererName;
    /**
     * Boxed so it can be null; it stays null until a setter stores a value.
     */
    @Bindable
    public Integer mRatingVisibility;

    /**
     * The caller passes views already taken from the inflated tree, in this fixed order, and the
     * local field count for observed objects.
     */
    public DeliveryComponentMessengerInfoBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , mx.com.lanlevo.widget.TotalBaseDrawee ivDelivererSelfie
        , mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentRatingChipStyleRateNowBinding raiting
        , android.widget.TextView tvDeliverVehicleDescription
        , android.widget.TextView tvDelivererName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelivererSelfie = ivDelivererSelfie;
        this.raiting = raiting;
        this.tvDeliverVehicleDescription = tvDeliverVehicleDescription;
        this.tvDelivererName = tvDelivererName;
    }
    public abstract void setRatingVisibility(@Nullable Integer ratingVisibility);
    @Nullable
    public Integer getRatingVisibility() {
        return mRatingVisibility;
    }
    @NonNull
    public static DeliveryComponentMessengerInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeliveryComponentMessengerInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that already holds this layout rather than inflating.
     */
    public static DeliveryComponentMessengerInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeliveryComponentMessengerInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DeliveryComponentMessengerInfoBinding)inflateInternal(inflater, mx.com.lanlevo.core41.delivery.R.layout.delivery_component_messenger_info, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DeliveryComponentMessengerInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the layout root gets no parent layout parameters and is
        // not attached.
        return (DeliveryComponentMessengerInfoBinding)inflateInternal(inflater, mx.com.lanlevo.core41.delivery.R.layout.delivery_component_messenger_info, null, false, component);
    }
    @Deprecated
    public static DeliveryComponentMessengerInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DeliveryComponentMessengerInfoBinding)bind(component, view, mx.com.lanlevo.core41.delivery.R.layout.delivery_component_messenger_info);
    }
}
