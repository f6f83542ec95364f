/*
 * Declares the public face of the flat action button binding: three view references, four bindable
 * values read through getters, abstract setters for a concrete binding to implement, and static
 * factories. The inflate overloads inflate delivery_component_button_action_flat, with or without
 * a parent. bind wraps a view already inflated from that layout. Overloads without a component
 * pass DataBindingUtil's default one. Values should go through the setters: the fields are public,
 * and writing them directly updates no view.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryComponentButtonActionFlatBinding extends ViewDataBinding {
    /**
     * Nullable; the implementation in this package treats null the same as false, leaving the
     * button enabled.
     */
    @Bindable
    public java.lang.Boolean mDisabled;
    @Bindable
    public String mBtnText;
    @NonNull
    public final com.google.android.material.card.MaterialCardView btnAction;
    @Bindable
    public Drawable mIconnewmenu;
    @NonNull
    public final android.widget.TextView labelShowShoppingCar;
    /**
     * Passed straight to View.setVisibility by the implementation, so it should hold one of View's
     * visibility constants; its default of 0 is View.VISIBLE.
     */
    @Bindable
    public int mVisible;
    @NonNull
    public final android.widget.ImageView view2;
    /**
     * _localFieldCount is the number of observable fields a subclass watches; the views arrive
     * already cast from the mapped array.
     */
    public DeliveryComponentButtonActionFlatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView btnAction
        , android.widget.TextView labelShowShoppingCar
        , android.widget.ImageView view2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.labelShowShoppingCar = labelShowShoppingCar;
        this.view2 = view2;
    }
    //getters
    public int getVisible() {
        return mVisible;
    }
    @Nullable
    public java.lang.Boolean getDisabled() {
        return mDisabled;
    }
    @Nullable
    public Drawable getIconnewmenu() {
        return mIconnewmenu;
    }
    @Nullable
    public String getBtnText() {
        return mBtnText;
    }
    //setters
    public abstract void setVisible(int Visible);
    /**
     * Like setVisible above, each implementation stores the value, sets its dirty bit and
     * schedules a rebind.
     */
    public abstract void setDisabled(@Nullable java.lang.Boolean Disabled);
    public abstract void setIconnewmenu(@Nullable Drawable Iconnewmenu);
    public abstract void setBtnText(@Nullable String BtnText);
    @NonNull
    public static DeliveryComponentButtonActionFlatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeliveryComponentButtonActionFlatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return inflateInternal(inflater, R.layout.delivery_component_button_action_flat, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DeliveryComponentButtonActionFlatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeliveryComponentButtonActionFlatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the view is inflated detached and layout parameters from a parent are
        // not applied.
        return inflateInternal(inflater, R.layout.delivery_component_button_action_flat, null, false, bindingComponent);
    }
    public static DeliveryComponentButtonActionFlatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeliveryComponentButtonActionFlatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of this layout, or the cast to this binding type does not hold.
        return (DeliveryComponentButtonActionFlatBinding)bind(bindingComponent, view, R.layout.delivery_component_button_action_flat);
    }
}
