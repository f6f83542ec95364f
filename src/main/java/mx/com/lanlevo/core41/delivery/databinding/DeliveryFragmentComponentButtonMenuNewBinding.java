/*
 * Declares the binding type for the button-menu layout and exposes its root ConstraintLayout as
 * btnMenu. Every static factory ends in ViewDataBinding.inflateInternal or bind with this layout's
 * id. The overloads that take no component pass DataBindingUtil's default component.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryFragmentComponentButtonMenuNewBinding extends ViewDataBinding {
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout btnMenu;

	/**
	 * _localFieldCount tells the base class how many observed fields a subclass tracks; the Impl
	 * passes 0.
	 */
	public DeliveryFragmentComponentButtonMenuNewBinding(Object _bindingComponent, View _root, int _localFieldCount
		, androidx.constraintlayout.widget.ConstraintLayout btnMenu
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnMenu = btnMenu;
	}

	@NonNull
	public static DeliveryFragmentComponentButtonMenuNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// When attachToRoot is false, root only supplies layout parameters, and the inflated view
		// is not added to it.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static DeliveryFragmentComponentButtonMenuNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (DeliveryFragmentComponentButtonMenuNewBinding)androidx.databinding.ViewDataBinding.<DeliveryFragmentComponentButtonMenuNewBinding>inflateInternal(inflater, R.layout.delivery_fragment_component_button_menu_new, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static DeliveryFragmentComponentButtonMenuNewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static DeliveryFragmentComponentButtonMenuNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// The layout is inflated with no parent, so it is not attached and gets no parent layout
		// parameters.
		return (DeliveryFragmentComponentButtonMenuNewBinding)androidx.databinding.ViewDataBinding.<DeliveryFragmentComponentButtonMenuNewBinding>inflateInternal(inflater, R.layout.delivery_fragment_component_button_menu_new, null, false, bindingComponent);
	}
	public static DeliveryFragmentComponentButtonMenuNewBinding bind(@NonNull View view) {
		// This wraps a view that is already inflated; passing the layout id lets the base class
		// check that the view came from this layout.
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DeliveryFragmentComponentButtonMenuNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (DeliveryFragmentComponentButtonMenuNewBinding)bind(bindingComponent, view, R.layout.delivery_fragment_component_button_menu_new);
	}
}
