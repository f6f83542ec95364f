/*
 * Holds typed references to the views of the dish-builder fragment layout and offers static
 * factories that produce a binding for it. The short overloads pass
 * DataBindingUtil.getDefaultComponent() on to the component-taking ones. Those either bind an
 * existing view or inflate R.layout.delivery_fragment_dish_builder through ViewDataBinding. Every
 * view arrives through the constructor, so the final fields are set once and read directly by
 * callers.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.customviews.ConstraintSquare;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationButtonShare;

public abstract class DeliveryFragmentDishBuilderBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintSquare constraintsquare;
    @NonNull
    public final ConstraintLayout contentCoordinator;
    @NonNull
    public final View ghostView;
    @NonNull
    public final LinearLayout indicatorsContainer;
    @NonNull
    public final ViewPager2 ivFoodImage;
    @NonNull
    public final DeliveryNavigationBackButton navToBack;
    @NonNull
    public final DeliveryNavigationButtonShare navToShare;

    /**
     * contentCoordinator receives the layout's root view from the subclass, unlike the other
     * fields, which are children found by id.
     */
    public DeliveryFragmentDishBuilderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintSquare constraintsquare, ConstraintLayout contentCoordinator,
            View ghostView, LinearLayout indicatorsContainer, ViewPager2 ivFoodImage,
            DeliveryNavigationBackButton navToBack, DeliveryNavigationButtonShare navToShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintsquare = constraintsquare;
        this.contentCoordinator = contentCoordinator;
        this.ghostView = ghostView;
        this.indicatorsContainer = indicatorsContainer;
        this.ivFoodImage = ivFoodImage;
        this.navToBack = navToBack;
        this.navToShare = navToShare;
    }

    /**
     * Expects a view inflated from this layout and returns its binding through the deprecated
     * component-taking overload.
     */
    public static DeliveryFragmentDishBuilderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeliveryFragmentDishBuilderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryFragmentDishBuilderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding for this layout id, and the cast narrows it to
        // this type.
        return (DeliveryFragmentDishBuilderBinding) bind(component, view, R.layout.delivery_fragment_dish_builder);
    }

    @Deprecated
    @NonNull
    public static DeliveryFragmentDishBuilderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return (DeliveryFragmentDishBuilderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.delivery_fragment_dish_builder, root, attachToRoot, component);
    }

    /**
     * Shortcut for inflating without a parent, using the default component.
     */
    @NonNull
    public static DeliveryFragmentDishBuilderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryFragmentDishBuilderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and attachToRoot false: the returned root is detached and the caller must
        // add it to a hierarchy.
        return (DeliveryFragmentDishBuilderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.delivery_fragment_dish_builder, null, false, component);
    }
}
