/*
 * Declares the typed view holder for the delivery_component_order_resume layout: ten final
 * references to its views, plus static factories that inflate or bind that layout. Each factory
 * ends in ViewDataBinding.inflateInternal or the base bind with this layout's resource id and
 * casts the result, so the concrete subclass chosen for that layout supplies the views through the
 * constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DeliveryComponentOrderResumeBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView labelShippingCost;
    @NonNull
    public final android.widget.TextView labelTip;
    @NonNull
    public final android.widget.TextView labelTotal;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDishes;
    @NonNull
    public final android.widget.TextView tvBusinessName;
    @NonNull
    public final android.widget.TextView tvOrderId;
    @NonNull
    public final android.widget.TextView tvShippingCost;
    @NonNull
    public final android.widget.TextView tvTip;
    @NonNull
    public final android.widget.TextView tvTotal;

    /**
     * Stores each view once, and the fields are final, so they keep pointing at the views of the
     * one inflated hierarchy for the binding's lifetime. _localFieldCount is handed to the base
     * class, which sizes its observable-field tracking from it.
     */
    public DeliveryComponentOrderResumeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View divider, android.widget.TextView labelShippingCost, android.widget.TextView labelTip, android.widget.TextView labelTotal, androidx.recyclerview.widget.RecyclerView rvDishes, android.widget.TextView tvBusinessName, android.widget.TextView tvOrderId, android.widget.TextView tvShippingCost, android.widget.TextView tvTip, android.widget.TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.labelShippingCost = labelShippingCost;
    this.labelTip = labelTip;
    this.labelTotal = labelTotal;
    this.rvDishes = rvDishes;
    this.tvBusinessName = tvBusinessName;
    this.tvOrderId = tvOrderId;
    this.tvShippingCost = tvShippingCost;
    this.tvTip = tvTip;
    this.tvTotal = tvTotal;
}

    @NonNull
    public static DeliveryComponentOrderResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params for the root, and with attachToParent true the root is
        // also added to it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryComponentOrderResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (DeliveryComponentOrderResumeBinding)ViewDataBinding.inflateInternal(inflater, mx.com.lanlevo.core41.delivery.R.layout.delivery_component_order_resume, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static DeliveryComponentOrderResumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryComponentOrderResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToParent false, the root is inflated detached and gets no
        // parent layout params, so the caller must add binding.getRoot() itself.
        return (DeliveryComponentOrderResumeBinding)ViewDataBinding.inflateInternal(inflater, mx.com.lanlevo.core41.delivery.R.layout.delivery_component_order_resume, null, false, bindingComponent);
    }

    public static DeliveryComponentOrderResumeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryComponentOrderResumeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view instead of inflating, and the view must come from this
        // layout for the cast to hold.
        return (DeliveryComponentOrderResumeBinding)bind(bindingComponent, view, mx.com.lanlevo.core41.delivery.R.layout.delivery_component_order_resume);
    }
}
