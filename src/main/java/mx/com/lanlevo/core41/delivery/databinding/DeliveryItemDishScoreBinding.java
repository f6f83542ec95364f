/*
 * Gives typed access to seven views of the delivery_item_dish_score layout and creates bindings
 * for that layout. The views are a comments container, a DeliveryChipsScore view, like and dislike
 * images, and three text views. The inflate overloads go through ViewDataBinding.inflateInternal
 * with this layout id, and the bind overloads go through ViewDataBinding.bind over an existing
 * view. Any overload without a component uses DataBindingUtil.getDefaultComponent(). A concrete
 * subclass passes the found views to the constructor.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryChipsScore;

/**
 * This class holds all references to views of delivery_item_dish_score XML layout
 *
 * @see DataBindingUtil
 */

public abstract class DeliveryItemDishScoreBinding  extends  ViewDataBinding {
    @NonNull
    public final ConstraintLayout containerCommentaries;
    @NonNull
    public final DeliveryChipsScore cvChipsPromotion;
    @NonNull
    public final ImageView imgDislike;
    @NonNull
    public final ImageView imgLike;
    @NonNull
    public final TextView txtChangeCommentaries;
    @NonNull
    public final TextView txtCommentaries;
    @NonNull
    public final TextView txtDishName;
    /**
     * The three TextView parameters share a type, so their order alone decides which field gets
     * which view. For example, passing txtCommentaries and txtChangeCommentaries the other way
     * round compiles but swaps the two fields.
     */
    public DeliveryItemDishScoreBinding(Object _bindingComponent, View _root, int localFieldCount
            , ConstraintLayout containerCommentaries, DeliveryChipsScore cvChipsPromotion,
                                        ImageView imgDislike, ImageView imgLike,
                                        TextView txtChangeCommentaries, TextView txtCommentaries,
                                        TextView text) {
        // localFieldCount is forwarded unchanged to ViewDataBinding.
        super(_bindingComponent, _root, localFieldCount);
        this.containerCommentaries = containerCommentaries;
        this.cvChipsPromotion = cvChipsPromotion;
        this.imgDislike = imgDislike;
        this.imgLike = imgLike;
        this.txtChangeCommentaries = txtChangeCommentaries;
        this.txtCommentaries = txtCommentaries;
        // The last parameter, named text, is the view stored as the dish name.
        this.txtDishName = text;
    }

    @NonNull
    public static DeliveryItemDishScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryItemDishScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the root gets no layout params from
        // a container and the caller must add it.
        return (DeliveryItemDishScoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.delivery_item_dish_score, null, false, component);
    }

    @NonNull
    public static DeliveryItemDishScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryItemDishScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true, inflation adds the root to parent. With a null parent,
        // nothing is attached.
        return (DeliveryItemDishScoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.delivery_item_dish_score, parent, attachToParent, component);
    }

    public static DeliveryItemDishScoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryItemDishScoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an existing view. The layout id given here, not the view, selects which binding
        // is built over it.
        return (DeliveryItemDishScoreBinding)bind(component, view, R.layout.delivery_item_dish_score);
    }
}
