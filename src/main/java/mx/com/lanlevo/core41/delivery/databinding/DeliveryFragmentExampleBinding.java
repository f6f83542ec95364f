/*
 * Gives typed access to seven views of the delivery_fragment_example layout, including a map view,
 * an illustration and two card buttons. bind wraps a view tree that already exists, and inflate
 * builds a new one. Each overload without a component supplies the default component and delegates
 * to the deprecated overload that takes one. The constructor stores the views in parameter order,
 * which a subclass must follow.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton;
import mx.com.lanlevo.maps.TotalplayMapView;

public abstract class DeliveryFragmentExampleBinding extends ViewDataBinding {
    /**
     * These fields are assigned once in the constructor and are marked non-null.
     */
    @NonNull
    public final CardView btnBack;

    @NonNull
    public final CardView btnFinish;

    @NonNull
    public final SimpleDraweeView ivTrackStateIlustration;

    @NonNull
    public final LinearLayout ivTrackStateMap;

    @NonNull
    public final TotalplayMapView mapTrackingFood;

    @NonNull
    public final DeliveryNavigationBackButton navToBack;

    @NonNull
    public final LinearLayout trackingCardContainer;

    /**
     * btnBack and btnFinish are both CardView, as are ivTrackStateMap and trackingCardContainer
     * both LinearLayout. Swapping either pair of arguments compiles but wires the wrong view.
     */
    public DeliveryFragmentExampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          CardView btnBack, CardView btnFinish,
                                          SimpleDraweeView ivTrackStateIlustration,
                                          LinearLayout ivTrackStateMap, TotalplayMapView mapTrackingFood,
                                          DeliveryNavigationBackButton navToBack,
                                          LinearLayout trackingCardContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnFinish = btnFinish;
        this.ivTrackStateIlustration = ivTrackStateIlustration;
        this.ivTrackStateMap = ivTrackStateMap;
        this.mapTrackingFood = mapTrackingFood;
        this.navToBack = navToBack;
        this.trackingCardContainer = trackingCardContainer;
    }

    public static DeliveryFragmentExampleBinding bind(@NonNull View view) {
        // Routes to the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeliveryFragmentExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        // root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryFragmentExampleBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing delivery_fragment_example restricts the lookup to this layout, which the cast
        // depends on.
        return (DeliveryFragmentExampleBinding) bind(component, view, R.layout.delivery_fragment_example);
    }

    @Deprecated
    @NonNull
    public static DeliveryFragmentExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the caller attaches
        // the view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.delivery_fragment_example, root, attachToRoot, component);
    }

    @NonNull
    public static DeliveryFragmentExampleBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the overload that passes no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryFragmentExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with a null parent and not attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.delivery_fragment_example, null, false, component);
    }
}
