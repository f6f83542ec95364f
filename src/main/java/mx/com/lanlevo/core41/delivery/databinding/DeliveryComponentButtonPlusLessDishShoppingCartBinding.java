/*
 * Declares the binding for the shopping-cart variant of the plus/less dish counter. It holds the
 * five views of layout delivery_component_button_plus_less_dish_shopping_cart, the bindable
 * presenter and dish number, and static factories that inflate or bind that layout. The setters
 * are abstract, so a subclass decides how a new presenter or dish number reaches the views, while
 * the getters only return the stored fields.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryBtnPlusRemoveDish;

public abstract class DeliveryComponentButtonPlusLessDishShoppingCartBinding extends ViewDataBinding {
  /**
   * The view references are final and set once by the constructor from the views found in the
   * layout.
   */
  @NonNull
  public final View btnLess;

  @NonNull
  public final View btnPlus;

  @NonNull
  public final MaterialCardView btnPlusLessDish;

  @NonNull
  public final ConstraintLayout cardLess;

  @NonNull
  public final TextView labelShowShoppingCar;

  /**
   * Stored here but written by the subclass setter; it may be null, and getPresenter returns it as
   * is.
   */
  @Bindable
  public DeliveryBtnPlusRemoveDish mPresenter;

  /**
   * A primitive short, so the count is 0 until setDishNumber is called and can never be null.
   */
  @Bindable
  public short mDishNumber;

  public DeliveryComponentButtonPlusLessDishShoppingCartBinding(Object _bindingComponent,
      View _root, int _localFieldCount, View btnLess, View btnPlus,
      MaterialCardView btnPlusLessDish, ConstraintLayout cardLess, TextView labelShowShoppingCar) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLess = btnLess;
    this.btnPlus = btnPlus;
    this.btnPlusLessDish = btnPlusLessDish;
    this.cardLess = cardLess;
    this.labelShowShoppingCar = labelShowShoppingCar;
  }

  public abstract void setPresenter(@Nullable DeliveryBtnPlusRemoveDish presenter);

  @Nullable
  public DeliveryBtnPlusRemoveDish getPresenter() {
    return mPresenter;
  }

  public abstract void setDishNumber(short dishNumber);

  public short getDishNumber() {
    return mDishNumber;
  }

  /**
   * Uses the default binding component from DataBindingUtil; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static DeliveryComponentButtonPlusLessDishShoppingCartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryComponentButtonPlusLessDishShoppingCartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DeliveryComponentButtonPlusLessDishShoppingCartBinding>inflateInternal(inflater, R.layout.delivery_component_button_plus_less_dish_shopping_cart, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the binding's root view
   * to a hierarchy.
   */
  @NonNull
  public static DeliveryComponentButtonPlusLessDishShoppingCartBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryComponentButtonPlusLessDishShoppingCartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeliveryComponentButtonPlusLessDishShoppingCartBinding>inflateInternal(inflater, R.layout.delivery_component_button_plus_less_dish_shopping_cart, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast expects that view to come from this same layout.
   */
  public static DeliveryComponentButtonPlusLessDishShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryComponentButtonPlusLessDishShoppingCartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeliveryComponentButtonPlusLessDishShoppingCartBinding)bind(component, view, R.layout.delivery_component_button_plus_less_dish_shopping_cart);
  }
}
