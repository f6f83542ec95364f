/*
 * Declares the typed handle to the pay-shopping-cart button layout, exposing its card, image,
 * frame and three text views as final fields. The static inflate methods create the view hierarchy
 * from R.layout.delivery_component_button_pay_shopping_cart and return a binding for it. bind
 * instead wraps a view that already exists. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which do the work through
 * ViewDataBinding.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryComponentButtonPayShoppingCartBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btnShoppingCar;

  @NonNull
  public final SimpleDraweeView ivFoodOnCart;

  @NonNull
  public final FrameLayout ivLayout;

  @NonNull
  public final TextView labelShoppingCarItems;

  @NonNull
  public final TextView labelShowShoppingCar;

  @NonNull
  public final TextView tvShoppingCarCost;

  /**
   * The Impl subclass passes 0 for _localFieldCount because this layout observes no fields; the
   * view arguments arrive already cast from its mapped slots.
   */
  public DeliveryComponentButtonPayShoppingCartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView btnShoppingCar, SimpleDraweeView ivFoodOnCart,
      FrameLayout ivLayout, TextView labelShoppingCarItems, TextView labelShowShoppingCar,
      TextView tvShoppingCarCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShoppingCar = btnShoppingCar;
    this.ivFoodOnCart = ivFoodOnCart;
    this.ivLayout = ivLayout;
    this.labelShoppingCarItems = labelShoppingCarItems;
    this.labelShowShoppingCar = labelShowShoppingCar;
    this.tvShoppingCarCost = tvShoppingCarCost;
  }

  @NonNull
  public static DeliveryComponentButtonPayShoppingCartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The common entry point; most callers use this one, with attachToRoot false when a
    // RecyclerView or a fragment adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentButtonPayShoppingCartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding created for the new view.
    return ViewDataBinding.<DeliveryComponentButtonPayShoppingCartBinding>inflateInternal(inflater, R.layout.delivery_component_button_pay_shopping_cart, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryComponentButtonPayShoppingCartBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentButtonPayShoppingCartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the view is not attached anywhere and is inflated without
    // layout params from a parent.
    return ViewDataBinding.<DeliveryComponentButtonPayShoppingCartBinding>inflateInternal(inflater, R.layout.delivery_component_button_pay_shopping_cart, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example one pulled in by an include.
   */
  public static DeliveryComponentButtonPayShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryComponentButtonPayShoppingCartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build around the existing view; the
    // cast holds only if the view really came from this layout.
    return (DeliveryComponentButtonPayShoppingCartBinding)bind(component, view, R.layout.delivery_component_button_pay_shopping_cart);
  }
}
