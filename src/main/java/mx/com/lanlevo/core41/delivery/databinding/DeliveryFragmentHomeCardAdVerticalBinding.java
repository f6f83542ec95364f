/*
 * Declares the typed binding for the vertical ad card. It holds the image view and a bindable ad
 * text, and its static inflate and bind factories all use delivery_fragment_home_card_ad_vertical.
 * The concrete subclass implements setAdText and writes the text when bindings run.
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

public abstract class DeliveryFragmentHomeCardAdVerticalBinding extends ViewDataBinding {

    /**
     * Stores the image view taken from the subclass's slot array and passes the observed-field
     * count to the parent.
     */
    public DeliveryFragmentHomeCardAdVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView ivRestaurantImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRestaurantImage = ivRestaurantImage;
    }
    @NonNull
    public static DeliveryFragmentHomeCardAdVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Calls the four-argument overload with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryFragmentHomeCardAdVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the card is added to root; with false, root only provides layout
        // params.
        return (DeliveryFragmentHomeCardAdVerticalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.delivery_fragment_home_card_ad_vertical, root, attachToRoot, component);
    }

    @NonNull
    public static DeliveryFragmentHomeCardAdVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryFragmentHomeCardAdVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the card is returned detached.
        return (DeliveryFragmentHomeCardAdVerticalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.delivery_fragment_home_card_ad_vertical, null, false, component);
    }

    public static DeliveryFragmentHomeCardAdVerticalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryFragmentHomeCardAdVerticalBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast expects the view to have been inflated from
        // this card layout.
        return (DeliveryFragmentHomeCardAdVerticalBinding)ViewDataBinding.bind(component, view, R.layout.delivery_fragment_home_card_ad_vertical);
    }

    @Nullable
    public String getAdText() {
        return this.mAdText;
    }

    /**
     * The shown subclass stores the value, marks it dirty and requests a rebind; getAdText just
     * returns the field.
     */
    public abstract void setAdText(@Nullable String adText);
    @NonNull
    public final SimpleDraweeView ivRestaurantImage;
    /**
     * May be null; the subclass sets it on the text view as it is.
     */
    @Bindable
    public String mAdText;
}
