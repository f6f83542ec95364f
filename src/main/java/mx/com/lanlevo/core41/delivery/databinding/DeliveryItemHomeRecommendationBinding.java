/*
 * Holds the views of the home recommendation card as typed fields: a card root, an order-now
 * frame, a Fresco image and four text views, all set once by the constructor. The static factories
 * are the entry points. inflate creates the view tree from the layout, and bind wraps a tree that
 * already exists. Both return the concrete binding the data-binding runtime builds for that
 * layout. Overloads without a component fall back to DataBindingUtil's default component.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.vellarel.le27fa135.widget.FrescoImageView;
import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryItemHomeRecommendationBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final android.widget.FrameLayout flOrderNow;
    @NonNull
    public final FrescoImageView ivProductImage;
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvRestaurantRaiting;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The subclass supplies every view already cast. Keeping this parameter order in step with its
     * casts is what puts each view in the right field.
     */
    public DeliveryItemHomeRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card
        , android.widget.FrameLayout flOrderNow
        , FrescoImageView ivProductImage
        , android.widget.TextView tvDescription
        , android.widget.TextView tvPrice
        , android.widget.TextView tvRestaurantRaiting
        , android.widget.TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.flOrderNow = flOrderNow;
        this.ivProductImage = ivProductImage;
        this.tvDescription = tvDescription;
        this.tvPrice = tvPrice;
        this.tvRestaurantRaiting = tvRestaurantRaiting;
        this.tvTitle = tvTitle;
    }


    @NonNull
    public static DeliveryItemHomeRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        int mask1 = 1 & 1;
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DeliveryItemHomeRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        int mask1 = 1 & 1;
        // The returned binding is cast to this type, which holds only for the layout id passed
        // here.
        return (DeliveryItemHomeRecommendationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.delivery_item_home_recommendation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DeliveryItemHomeRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
        int mask1 = 1 & 1;
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DeliveryItemHomeRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        int mask1 = 1 & 1;
        // With no parent, the inflated card gets no layout parameters until it is added to a
        // container.
        return (DeliveryItemHomeRecommendationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.delivery_item_home_recommendation, null, false, bindingComponent);
    }
    public static DeliveryItemHomeRecommendationBinding bind(@NonNull View view) {
        int mask1 = 1 & 1;
        // Use bind when the view was inflated elsewhere. It attaches a binding to that tree
        // instead of inflating another one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeliveryItemHomeRecommendationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        int mask1 = 1 & 1;
        return (DeliveryItemHomeRecommendationBinding)bind(bindingComponent, view, mx.com.lanlevo.core41.delivery.R.layout.delivery_item_home_recommendation);
    }
}
