/*
 * Declares the view handles for one dish row of the order cart layout. These are the included
 * edit/delete buttons binding, a plain View, a SimpleDraweeView, the row's ConstraintLayout and
 * three TextViews (tvDishName, tvDishDescription, tvDishPrice). The constructor stores the handles
 * its subclass extracts. The static inflate and bind overloads create or attach a binding for
 * delivery_item_order_cart_dish, and the shorter forms supply DataBindingUtil's default component
 * to the deprecated forms.
 */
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

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryItemOrderCartDishBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a plain view, so its own views are reached
   * through it; the subclass observes it as local field 0.
   */
  @NonNull
  public final DeliveryComponentEditDeleteButtonsOnListItemBinding actionButtons;

  /**
   * Typed as a plain View, so callers that need a specific widget type must cast it.
   */
  @NonNull
  public final View icContextMenu;

  @NonNull
  public final SimpleDraweeView ivFoodImage;

  @NonNull
  public final ConstraintLayout rowContent;

  @NonNull
  public final TextView tvDishDescription;

  @NonNull
  public final TextView tvDishName;

  @NonNull
  public final TextView tvDishPrice;

  public DeliveryItemOrderCartDishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeliveryComponentEditDeleteButtonsOnListItemBinding actionButtons,
      View icContextMenu, SimpleDraweeView ivFoodImage, ConstraintLayout rowContent,
      TextView tvDishDescription, TextView tvDishName, TextView tvDishPrice) {
    // Every handle is final and set once here; the subclass picks each one from its mapped
    // bindings array by index.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtons = actionButtons;
    this.icContextMenu = icContextMenu;
    this.ivFoodImage = ivFoodImage;
    this.rowContent = rowContent;
    this.tvDishDescription = tvDishDescription;
    this.tvDishName = tvDishName;
    this.tvDishPrice = tvDishPrice;
  }

  @NonNull
  public static DeliveryItemOrderCartDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryItemOrderCartDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root at once; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<DeliveryItemOrderCartDishBinding>inflateInternal(inflater, R.layout.delivery_item_order_cart_dish, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryItemOrderCartDishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryItemOrderCartDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached with no parent layout
    // parameters applied.
    return ViewDataBinding.<DeliveryItemOrderCartDishBinding>inflateInternal(inflater, R.layout.delivery_item_order_cart_dish, null, false, component);
  }

  public static DeliveryItemOrderCartDishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryItemOrderCartDishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if the view is the root of this layout.
    return (DeliveryItemOrderCartDishBinding)bind(component, view, R.layout.delivery_item_order_cart_dish);
  }
}
