/*
 * Declares the seven view fields of the restaurant menu item and the static ways to obtain this
 * binding. The fields are final and set once by the constructor, which a concrete subclass calls
 * with views it has already found. Overloads without a component argument pass DataBindingUtil's
 * default component on to the deprecated overloads, which cast the library result for layout
 * delivery_item_menu. No bindable variables are declared, so the binding only gives typed access
 * to the views.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.chip.ChipGroup;

import mx.com.lanlevo.core41.delivery.R;

//  DeliveryItemMenuBinding Class.
//  este componente se usa para crear el menu de los restaurantes en delivery
public abstract class DeliveryItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView chipSpecialFeature;

  @NonNull
  public final ChipGroup cvChipsPromotion;

  @NonNull
  public final SimpleDraweeView ivDish;

  @NonNull
  public final TextView tvDishCategory;

  @NonNull
  public final TextView tvDishCost;

  @NonNull
  public final TextView tvDishDescription;

  @NonNull
  public final TextView tvDishName;

  /**
   * Parameters follow the alphabetical order of the field names, and callers must pass views in
   * that order.
   */
  public DeliveryItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chipSpecialFeature, ChipGroup cvChipsPromotion, SimpleDraweeView ivDish,
      TextView tvDishCategory, TextView tvDishCost, TextView tvDishDescription,
      TextView tvDishName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipSpecialFeature = chipSpecialFeature;
    this.cvChipsPromotion = cvChipsPromotion;
    this.ivDish = ivDish;
    this.tvDishCategory = tvDishCategory;
    this.tvDishCost = tvDishCost;
    this.tvDishDescription = tvDishDescription;
    this.tvDishName = tvDishName;
  }

  /**
   * Binds an existing view from this layout with the default component.
   */
  public static DeliveryItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeliveryItemMenuBinding)bind(component, view, R.layout.delivery_item_menu);
  }

  @Deprecated
  @NonNull
  public static DeliveryItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeliveryItemMenuBinding)inflateInternal(inflater, R.layout.delivery_item_menu, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static DeliveryItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root's XML layout parameters are not applied.
    return (DeliveryItemMenuBinding)inflateInternal(inflater, R.layout.delivery_item_menu, null, false, component);
  }
}
