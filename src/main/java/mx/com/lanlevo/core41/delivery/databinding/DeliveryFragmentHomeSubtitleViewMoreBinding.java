/*
 * Declares the typed binding for the subtitle layout with a view-more row. It exposes one text
 * view and a bindable subtitle string, and its static inflate and bind factories all use
 * delivery_fragment_home_subtitle_view_more. The home screen binding includes this layout and
 * calls setSubtitle on it during a full invalidation. The concrete subclass implements
 * setSubtitle.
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

public abstract class DeliveryFragmentHomeSubtitleViewMoreBinding extends ViewDataBinding {

    /**
     * Stores the text view from the subclass's slot array and passes the observed-field count on
     * to the parent.
     */
    public DeliveryFragmentHomeSubtitleViewMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }
    @NonNull
    public static DeliveryFragmentHomeSubtitleViewMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Calls the four-argument overload with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryFragmentHomeSubtitleViewMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // params.
        return (DeliveryFragmentHomeSubtitleViewMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.delivery_fragment_home_subtitle_view_more, root, attachToRoot, component);
    }

    @NonNull
    public static DeliveryFragmentHomeSubtitleViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryFragmentHomeSubtitleViewMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the row starts detached.
        return (DeliveryFragmentHomeSubtitleViewMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.delivery_fragment_home_subtitle_view_more, null, false, component);
    }

    public static DeliveryFragmentHomeSubtitleViewMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryFragmentHomeSubtitleViewMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the cast expects the view to come from this subtitle layout.
        return (DeliveryFragmentHomeSubtitleViewMoreBinding)ViewDataBinding.bind(component, view, R.layout.delivery_fragment_home_subtitle_view_more);
    }

    @Nullable
    public String getSubtitle() {
        return this.mSubtitle;
    }

    /**
     * Implemented by the concrete subclass; getSubtitle only returns the stored field.
     */
    public abstract void setSubtitle(@Nullable String subtitle);
    @NonNull
    public final TextView text;
    /**
     * May be null. The home screen binding sets it only when its full-invalidation bit is set.
     */
    @Bindable
    public String mSubtitle;
}
