/*
 * Declares the typed binding for the horizontal ad card. It exposes the card's image view and a
 * bindable ad text, and its static inflate and bind factories all target
 * delivery_fragment_home_card_ad_horizontal. The concrete subclass provides setAdText and writes
 * the text when bindings run.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryFragmentHomeCardAdHorizontalBinding extends ViewDataBinding {

    /**
     * Keeps the image view that the subclass resolved from its slot array; _localFieldCount tells
     * the parent how many observed fields to track.
     */
    public DeliveryFragmentHomeCardAdHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView ivRestaurantImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRestaurantImage = ivRestaurantImage;
    }
    @NonNull
    public static DeliveryFragmentHomeCardAdHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Calls the four-argument overload with the default binding component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryFragmentHomeCardAdHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules: with true the card is added to root, and with
        // false root only supplies layout params.
        return (DeliveryFragmentHomeCardAdHorizontalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.delivery_fragment_home_card_ad_horizontal, root, attachToRoot, component);
    }

    @NonNull
    public static DeliveryFragmentHomeCardAdHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryFragmentHomeCardAdHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attach, so the card starts detached.
        return (DeliveryFragmentHomeCardAdHorizontalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.delivery_fragment_home_card_ad_horizontal, null, false, component);
    }

    public static DeliveryFragmentHomeCardAdHorizontalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryFragmentHomeCardAdHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast expects the view to come from this card
        // layout.
        return (DeliveryFragmentHomeCardAdHorizontalBinding)ViewDataBinding.bind(component, view, R.layout.delivery_fragment_home_card_ad_horizontal);
    }

    @Nullable
    public String getAdText() {
        return this.mAdText;
    }

    /**
     * The shown subclass stores the value, sets a dirty bit and schedules a rebind; getAdText only
     * reads the field.
     */
    public abstract void setAdText(@Nullable String adText);
    @NonNull
    public final SimpleDraweeView ivRestaurantImage;
    /**
     * May be null; the subclass hands the value unchanged to the text view during executeBindings.
     */
    @Bindable
    public String mAdText;
}
