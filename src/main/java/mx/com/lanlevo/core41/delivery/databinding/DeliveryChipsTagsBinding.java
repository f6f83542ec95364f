/*
 * Binding for the delivery_chips_tags layout that gives typed access to its ChipGroup. The inflate
 * and bind overloads that take no component fetch the default component from DataBindingUtil and
 * pass it to their deprecated counterparts. Those pass the layout id to ViewDataBinding, which
 * creates the view tree and returns the binding, here DeliveryChipsTagsBindingImpl.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryChipsTagsBinding extends ViewDataBinding {

    /**
     * The chip group from the layout, set once by the constructor and never null.
     */
    @NonNull
    public final ChipGroup cvChipsTags;

    /**
     * The local field count goes to ViewDataBinding, which uses it to track observed fields; the
     * Impl subclass passes 0 because it observes none.
     */
    public DeliveryChipsTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ChipGroup cvChipsTags) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvChipsTags = cvChipsTags;
    }

    @NonNull
    public static DeliveryChipsTagsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; when false, root is used
        // only for the layout params of the new view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryChipsTagsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the other deprecated overload, so the layout id only
        // has to be right in these two places.
        return ViewDataBinding.<DeliveryChipsTagsBinding>inflateInternal(inflater, R.layout.delivery_chips_tags, root, attachToRoot, component);
    }

    @NonNull
    public static DeliveryChipsTagsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params from a container are not applied to the root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryChipsTagsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // Null root and false attachToRoot leave the returned view detached, so the caller must
        // add it to a parent.
        return ViewDataBinding.<DeliveryChipsTagsBinding>inflateInternal(inflater, R.layout.delivery_chips_tags, null, false, component);
    }

    public static DeliveryChipsTagsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryChipsTagsBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view that is already inflated, and casts the binding that ViewDataBinding
        // finds or builds for this layout id.
        return (DeliveryChipsTagsBinding)bind(component, view, R.layout.delivery_chips_tags);
    }

}
