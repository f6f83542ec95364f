/*
 * Declares the binding type for the delivery_fragment_home_subtitle_bold layout. It exposes the
 * layout's TextView and a bindable subtitle string, and leaves setSubtitle to the implementing
 * class, which stores the value and triggers the rebind. The static inflate overloads create a new
 * view from the layout, while the bind overloads wrap a view that already exists. The shorter
 * overloads forward to the deprecated ones using DataBindingUtil's default component.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryFragmentHomeSubtitleBoldBinding extends ViewDataBinding {

    /**
     * Set once by the subclass constructor from the inflated view tree and never reassigned.
     */
    @NonNull
    public final TextView text;
    /**
     * Holds the last value given to setSubtitle, which may be null; getSubtitle returns it as is.
     */
    @Bindable
    public String mSubtitle;

    public DeliveryFragmentHomeSubtitleBoldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    /**
     * Left abstract so the implementation can flag the change and schedule a rebind, not just
     * store the string.
     */
    public abstract void setSubtitle(@Nullable String Subtitle);

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    @NonNull
    public static DeliveryFragmentHomeSubtitleBoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DeliveryFragmentHomeSubtitleBoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only lends layout parameters to the inflated view.
        return ((DeliveryFragmentHomeSubtitleBoldBinding)ViewDataBinding.<DeliveryFragmentHomeSubtitleBoldBinding>inflateInternal(inflater, R.layout.delivery_fragment_home_subtitle_bold, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static DeliveryFragmentHomeSubtitleBoldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DeliveryFragmentHomeSubtitleBoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the returned root view is attached to nothing.
        return ((DeliveryFragmentHomeSubtitleBoldBinding)ViewDataBinding.<DeliveryFragmentHomeSubtitleBoldBinding>inflateInternal(inflater, R.layout.delivery_fragment_home_subtitle_bold, null, false, bindingComponent));
    }
    public static DeliveryFragmentHomeSubtitleBoldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeliveryFragmentHomeSubtitleBoldBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout rather than inflating a new one.
        return (DeliveryFragmentHomeSubtitleBoldBinding)bind(bindingComponent, view, R.layout.delivery_fragment_home_subtitle_bold);
    }
}
