package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

/**
 * Binding for delivery_item_shopping_car_complement.
 */
public abstract class DeliveryItemShoppingCarComplementBinding extends ViewDataBinding {
  @NonNull
  public final View icContextMenu;

  @NonNull
  public final ConstraintLayout rowContent;

  @NonNull
  public final TextView tvComplementName;

  @NonNull
  public final TextView tvComplementPrice;

  protected DeliveryItemShoppingCarComplementBinding(Object _bindingComponent, View _root, int _localFieldCount, View icContextMenu, ConstraintLayout rowContent, TextView tvComplementName, TextView tvComplementPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icContextMenu = icContextMenu;
    this.rowContent = rowContent;
    this.tvComplementName = tvComplementName;
    this.tvComplementPrice = tvComplementPrice;
  }

  @NonNull
  public static DeliveryItemShoppingCarComplementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryItemShoppingCarComplementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryItemShoppingCarComplementBinding>inflateInternal(inflater, R.layout.delivery_item_shopping_car_complement, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryItemShoppingCarComplementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryItemShoppingCarComplementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeliveryItemShoppingCarComplementBinding>inflateInternal(inflater, R.layout.delivery_item_shopping_car_complement, null, false, component);
  }

  public static DeliveryItemShoppingCarComplementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryItemShoppingCarComplementBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeliveryItemShoppingCarComplementBinding)bind(component, view, R.layout.delivery_item_shopping_car_complement);
  }
}
