/*
 * Declares the view handles of the delivery_item_order_type_card layout: an ImageView, a
 * SimpleDraweeView and five TextViews, each set once by the constructor. The static inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, and the bind overloads
 * attach to an existing view. Overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads that take one.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryItemOrderTypeCardBinding extends ViewDataBinding {
  /**
   * Final and non-null; the subclass supplies each of these from the mapped view tree.
   */
  @NonNull
  public final ImageView iconFavoritesNext;

  @NonNull
  public final SimpleDraweeView ivDish;

  @NonNull
  public final TextView tvBussinessName;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDishesOverview;

  @NonNull
  public final TextView tvPurchaseDate;

  @NonNull
  public final TextView tvStateInfo;

  public DeliveryItemOrderTypeCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconFavoritesNext, SimpleDraweeView ivDish,
      TextView tvBussinessName, TextView tvCost, TextView tvDishesOverview,
      TextView tvPurchaseDate, TextView tvStateInfo) {
    // The parameters follow alphabetical field order, which differs from the subclass's slot
    // order, so each argument must be matched to its slot by name, not by position.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFavoritesNext = iconFavoritesNext;
    this.ivDish = ivDish;
    this.tvBussinessName = tvBussinessName;
    this.tvCost = tvCost;
    this.tvDishesOverview = tvDishesOverview;
    this.tvPurchaseDate = tvPurchaseDate;
    this.tvStateInfo = tvStateInfo;
  }

  @NonNull
  public static DeliveryItemOrderTypeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need only the inflater, the parent and the attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryItemOrderTypeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryItemOrderTypeCardBinding>inflateInternal(inflater, R.layout.delivery_item_order_type_card, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryItemOrderTypeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryItemOrderTypeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned view.
    return ViewDataBinding.<DeliveryItemOrderTypeCardBinding>inflateInternal(inflater, R.layout.delivery_item_order_type_card, null, false, component);
  }

  public static DeliveryItemOrderTypeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryItemOrderTypeCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if the view is the root of delivery_item_order_type_card.
    return (DeliveryItemOrderTypeCardBinding)bind(component, view, R.layout.delivery_item_order_type_card);
  }
}
