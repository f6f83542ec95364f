/*
 * Holds the views of the empty-cart layout as typed fields. The constructor stores six views once.
 * The static factories either inflate the layout or attach to a view tree that already exists, and
 * in both cases the data-binding runtime builds the concrete subclass for that layout. The
 * overloads that take no component pass DataBindingUtil's default component, so callers normally
 * call inflate or bind with just the inflater or the view.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryItemEmptyCartBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clComponentEmptyCard;
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout framelayoutemptycart;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivEmptyCartDelivery;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivEmptyCartShop;
    @NonNull
    public final mx.com.lanlevo.core41.delivery.view.customviews.DeliveryPreviewContainer lastOrders;

    /**
     * The fields are final and set only here, so a binding exposes the same view objects for its
     * whole life. Each view arrives already cast by the subclass that maps the layout.
     */
    public DeliveryItemEmptyCartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clComponentEmptyCard
        , View divider
        , FrameLayout framelayoutemptycart
        , com.facebook.drawee.view.SimpleDraweeView ivEmptyCartDelivery
        , com.facebook.drawee.view.SimpleDraweeView ivEmptyCartShop
        , mx.com.lanlevo.core41.delivery.view.customviews.DeliveryPreviewContainer lastOrders
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clComponentEmptyCard = clComponentEmptyCard;
        this.divider = divider;
        this.framelayoutemptycart = framelayoutemptycart;
        this.ivEmptyCartDelivery = ivEmptyCartDelivery;
        this.ivEmptyCartShop = ivEmptyCartShop;
        this.lastOrders = lastOrders;
    }

    @NonNull
    public static DeliveryItemEmptyCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        int mask1 = 1 & 1;
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DeliveryItemEmptyCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        int mask1 = 1 & 1;
        // inflateInternal inflates the layout resource and returns the binding the runtime creates
        // for it. The cast holds only because this layout id is the one this class describes.
        return (DeliveryItemEmptyCartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.delivery__item_empty_cart, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DeliveryItemEmptyCartBinding inflate(@NonNull LayoutInflater inflater) {
        int mask1 = 1 & 1;
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DeliveryItemEmptyCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        int mask1 = 1 & 1;
        // A null parent with no attach inflates the row on its own, so it gets no layout
        // parameters from a parent.
        return (DeliveryItemEmptyCartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.delivery__item_empty_cart, null, false, bindingComponent);
    }
    public static DeliveryItemEmptyCartBinding bind(@NonNull View view) {
        int mask1 = 1 & 1;
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeliveryItemEmptyCartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        int mask1 = 1 & 1;
        // This binds to a view tree already inflated from this layout instead of inflating a new
        // one. The layout id lets the runtime pick the matching binding class.
        return (DeliveryItemEmptyCartBinding)bind(bindingComponent, view, mx.com.lanlevo.core41.delivery.R.layout.delivery__item_empty_cart);
    }
}
