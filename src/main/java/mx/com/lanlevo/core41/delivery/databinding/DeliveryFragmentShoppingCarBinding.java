/*
 * Declares the binding type for delivery_fragment_shopping_car. It holds final references to two
 * included bindings and fourteen plain views of that layout, all set once in the constructor. Its
 * static inflate and bind overloads use DataBindingUtil.getDefaultComponent() when no component is
 * passed, and every path ends in ViewDataBinding with the delivery_fragment_shopping_car layout
 * id.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DeliveryFragmentShoppingCarBinding extends ViewDataBinding {


    /**
     * Binding of an included button layout. Its own views are reached through it, not through
     * fields here.
     */
    @NonNull
    public final DeliveryComponentButtonActionBinding btnSendOrder;
    @NonNull
    public final View divide2;
    @NonNull
    public final CardView divider;
    /**
     * Included binding for an empty-cart item layout. It is separate from the shoppingCarEmptyCart
     * views declared below.
     */
    @NonNull
    public final DeliveryItemEmptyCartBinding inEmptyCartComponent;
    /**
     * The list is exposed as is; this class configures no adapter.
     */
    @NonNull
    public final RecyclerView rvShoppingCarList;
    /**
     * The five shoppingCarEmptyCart fields are separate views of different types: Accept is a
     * TextView, Cancel an ImageView, Confirm and Label are LinearLayouts, and Layout is a
     * FrameLayout.
     */
    @NonNull
    public final TextView shoppingCarEmptyCartAccept;
    @NonNull
    public final ImageView shoppingCarEmptyCartCancel;
    @NonNull
    public final LinearLayout shoppingCarEmptyCartConfirm;
    @NonNull
    public final LinearLayout shoppingCarEmptyCartLabel;
    @NonNull
    public final FrameLayout shoppingCarEmptyCartLayout;
    /**
     * Label views and value views are held separately: shoppingCarShipCostLabel and
     * shoppingCarTotalLabel sit alongside tvShoppingCarShipCost and tvShoppingCarTotal.
     */
    @NonNull
    public final TextView shoppingCarShipCostLabel;
    @NonNull
    public final TextView shoppingCarTotalLabel;
    @NonNull
    public final TextView tvShoppingCarRestaurantName;
    @NonNull
    public final TextView tvShoppingCarShipCost;
    @NonNull
    public final TextView tvShoppingCarTitle;
    @NonNull
    public final TextView tvShoppingCarTotal;

    /**
     * Parameters follow the alphabetical order of the field names. Seven are TextView and two are
     * LinearLayout, so swapping two of the same type still compiles and assigns the wrong view to
     * a field.
     */
    public DeliveryFragmentShoppingCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 DeliveryComponentButtonActionBinding btnSendOrder, View divide2,
                                                 CardView divider, DeliveryItemEmptyCartBinding inEmptyCartComponent,
                                                 RecyclerView rvShoppingCarList, TextView shoppingCarEmptyCartAccept,
                                                 ImageView shoppingCarEmptyCartCancel,
                                                 LinearLayout shoppingCarEmptyCartConfirm,
                                                 LinearLayout shoppingCarEmptyCartLabel,
                                                 FrameLayout shoppingCarEmptyCartLayout,
                                                 TextView shoppingCarShipCostLabel, TextView shoppingCarTotalLabel,
                                                 TextView tvShoppingCarRestaurantName, TextView tvShoppingCarShipCost,
                                                 TextView tvShoppingCarTitle, TextView tvShoppingCarTotal) {
        // _localFieldCount sizes the observed-field table kept by ViewDataBinding. This class
        // itself registers no observers.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendOrder = btnSendOrder;
        this.divide2 = divide2;
        this.divider = divider;
        this.inEmptyCartComponent = inEmptyCartComponent;
        this.rvShoppingCarList = rvShoppingCarList;
        this.shoppingCarEmptyCartAccept = shoppingCarEmptyCartAccept;
        this.shoppingCarEmptyCartCancel = shoppingCarEmptyCartCancel;
        this.shoppingCarEmptyCartConfirm = shoppingCarEmptyCartConfirm;
        this.shoppingCarEmptyCartLabel = shoppingCarEmptyCartLabel;
        this.shoppingCarEmptyCartLayout = shoppingCarEmptyCartLayout;
        this.shoppingCarShipCostLabel = shoppingCarShipCostLabel;
        this.shoppingCarTotalLabel = shoppingCarTotalLabel;
        this.tvShoppingCarRestaurantName = tvShoppingCarRestaurantName;
        this.tvShoppingCarShipCost = tvShoppingCarShipCost;
        this.tvShoppingCarTitle = tvShoppingCarTitle;
        this.tvShoppingCarTotal = tvShoppingCarTotal;
    }

    @NonNull
    public static DeliveryFragmentShoppingCarBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and falls through to the deprecated two-argument form, so the
        // root comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeliveryFragmentShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryFragmentShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot,
                                                             @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root. With false and a non-null
        // root, LayoutInflater only uses root to build the layout params.
        return ViewDataBinding.<DeliveryFragmentShoppingCarBinding>inflateInternal(inflater, mx.com.lanlevo.core41.delivery.R.layout.delivery_fragment_shopping_car, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DeliveryFragmentShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the root's layout_ attributes
        // have no parent to become params for.
        return ViewDataBinding.<DeliveryFragmentShoppingCarBinding>inflateInternal(inflater, mx.com.lanlevo.core41.delivery.R.layout.delivery_fragment_shopping_car, null, false, component);
    }

    public static DeliveryFragmentShoppingCarBinding bind(@NonNull View view) {
        // Binds an already inflated tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryFragmentShoppingCarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view tree inflated from delivery_fragment_shopping_car.
        return (DeliveryFragmentShoppingCarBinding)bind(component, view, mx.com.lanlevo.core41.delivery.R.layout.delivery_fragment_shopping_car);
    }
}
