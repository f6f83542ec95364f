/*
 * Holds typed references to the views of the business-closed modal layout. It also supplies the
 * static bind and inflate overloads that produce an instance of it. Every overload targets
 * R.layout.delivery_fragment_business_closed_modal and casts the base class result to this type.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The included
 * button layout is exposed as its own binding object, and the other fields are plain views.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryFragmentBusinessClosedModalBinding extends ViewDataBinding {
    /**
     * This is the binding of an included layout. Its inner views are reached through this object,
     * not from the fields here.
     */
    @NonNull
    public final DeliveryComponentButtonActionBinding btnNotificationIsOpen;

    @NonNull
    public final TextView businessClosedModalDetail;

    @NonNull
    public final TextView businessClosedModalOptionsOpenNowLabel;

    @NonNull
    public final TextView businessClosedModalTitle;

    @NonNull
    public final ConstraintLayout contentCoordinator;

    @NonNull
    public final View hanger;

    @NonNull
    public final RecyclerView rvBusinessOpened;

    @NonNull
    public final Space space;

    /**
     * Stores each view in a final field once. The caller must already have located every view, and
     * _localFieldCount goes to the base class unchanged.
     */
    public DeliveryFragmentBusinessClosedModalBinding(Object _bindingComponent, View _root,
            int _localFieldCount, DeliveryComponentButtonActionBinding btnNotificationIsOpen,
            TextView businessClosedModalDetail, TextView businessClosedModalOptionsOpenNowLabel,
            TextView businessClosedModalTitle, ConstraintLayout contentCoordinator, View hanger,
            RecyclerView rvBusinessOpened, Space space) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNotificationIsOpen = btnNotificationIsOpen;
        this.businessClosedModalDetail = businessClosedModalDetail;
        this.businessClosedModalOptionsOpenNowLabel = businessClosedModalOptionsOpenNowLabel;
        this.businessClosedModalTitle = businessClosedModalTitle;
        this.contentCoordinator = contentCoordinator;
        this.hanger = hanger;
        this.rvBusinessOpened = rvBusinessOpened;
        this.space = space;
    }

    /**
     * Binds to an existing view inflated from this layout, using the default component.
     */
    public static DeliveryFragmentBusinessClosedModalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryFragmentBusinessClosedModalBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DeliveryFragmentBusinessClosedModalBinding)bind(component, view, R.layout.delivery_fragment_business_closed_modal);
    }

    @NonNull
    public static DeliveryFragmentBusinessClosedModalBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so no container's layout parameters
        // are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryFragmentBusinessClosedModalBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DeliveryFragmentBusinessClosedModalBinding)inflateInternal(inflater, R.layout.delivery_fragment_business_closed_modal, null, false, component);
    }

    @NonNull
    public static DeliveryFragmentBusinessClosedModalBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryFragmentBusinessClosedModalBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Every inflate overload ends here or in the null-parent variant. Both hand the layout id
        // and the component to inflateInternal.
        return (DeliveryFragmentBusinessClosedModalBinding)inflateInternal(inflater, R.layout.delivery_fragment_business_closed_modal, root, attachToRoot, component);
    }
}
