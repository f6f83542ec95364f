package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryBtnPlusRemoveDish;

/**
 * Binding for delivery_item_shopping_car_edit_quantity.
 */
public abstract class DeliveryItemShoppingCarEditQuantityBinding extends ViewDataBinding {
  @NonNull
  public final DeliveryBtnPlusRemoveDish pmDishAmount;

  @NonNull
  public final ConstraintLayout rowContent;

  protected DeliveryItemShoppingCarEditQuantityBinding(Object _bindingComponent, View _root, int _localFieldCount, DeliveryBtnPlusRemoveDish pmDishAmount, ConstraintLayout rowContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pmDishAmount = pmDishAmount;
    this.rowContent = rowContent;
  }

  @NonNull
  public static DeliveryItemShoppingCarEditQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryItemShoppingCarEditQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryItemShoppingCarEditQuantityBinding>inflateInternal(inflater, R.layout.delivery_item_shopping_car_edit_quantity, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryItemShoppingCarEditQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryItemShoppingCarEditQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeliveryItemShoppingCarEditQuantityBinding>inflateInternal(inflater, R.layout.delivery_item_shopping_car_edit_quantity, null, false, component);
  }

  public static DeliveryItemShoppingCarEditQuantityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryItemShoppingCarEditQuantityBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeliveryItemShoppingCarEditQuantityBinding)bind(component, view, R.layout.delivery_item_shopping_car_edit_quantity);
  }
}
