/*
 * Holds typed references to the views of the discover-business fragment layout and offers static
 * factories that produce a binding for it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the component-taking overloads. Those overloads either
 * bind an already inflated view or inflate R.layout.delivery_fragment_discover_business through
 * ViewDataBinding. The subclass in this package supplies every view through the constructor, so
 * the final fields are set once and callers read views from them instead of searching by id.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliverySliderIndicator;

public abstract class DeliveryFragmentDiscoverBusinessBinding extends ViewDataBinding {
    /**
     * This field is a nested binding for an included button layout, not a plain view, so the
     * button's views and setters are reached through it.
     */
    @NonNull
    public final DeliveryComponentButtonActionBinding btnPrincipalBusinessShow;
    @NonNull
    public final Guideline guide;
    @NonNull
    public final SimpleDraweeView ivPrincipalBusinessLogo;
    @NonNull
    public final RecyclerView rvDiscoverBusiness;
    @NonNull
    public final DeliverySliderIndicator rvIndicator;
    @NonNull
    public final TextView tvPrincipalBusinessDescription;
    @NonNull
    public final TextView tvPrincipalBusinessName;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to track; the subclass
     * passes 1, for the included button binding.
     */
    public DeliveryFragmentDiscoverBusinessBinding(Object _bindingComponent, View _root,
            int _localFieldCount, DeliveryComponentButtonActionBinding btnPrincipalBusinessShow,
            Guideline guide, SimpleDraweeView ivPrincipalBusinessLogo,
            RecyclerView rvDiscoverBusiness, DeliverySliderIndicator rvIndicator,
            TextView tvPrincipalBusinessDescription, TextView tvPrincipalBusinessName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrincipalBusinessShow = btnPrincipalBusinessShow;
        this.guide = guide;
        this.ivPrincipalBusinessLogo = ivPrincipalBusinessLogo;
        this.rvDiscoverBusiness = rvDiscoverBusiness;
        this.rvIndicator = rvIndicator;
        this.tvPrincipalBusinessDescription = tvPrincipalBusinessDescription;
        this.tvPrincipalBusinessName = tvPrincipalBusinessName;
    }

    /**
     * Expects a view inflated from this layout and returns its binding through the
     * component-taking overload below.
     */
    public static DeliveryFragmentDiscoverBusinessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeliveryFragmentDiscoverBusinessBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true the inflated tree is added to root, when
        // false root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryFragmentDiscoverBusinessBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DeliveryFragmentDiscoverBusinessBinding) bind(component, view, R.layout.delivery_fragment_discover_business);
    }

    @Deprecated
    @NonNull
    public static DeliveryFragmentDiscoverBusinessBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding with the given component; the
        // cast holds because the layout id is fixed to this layout.
        return (DeliveryFragmentDiscoverBusinessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.delivery_fragment_discover_business, root, attachToRoot, component);
    }

    @NonNull
    public static DeliveryFragmentDiscoverBusinessBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryFragmentDiscoverBusinessBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a hierarchy.
        return (DeliveryFragmentDiscoverBusinessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.delivery_fragment_discover_business, null, false, component);
    }
}
