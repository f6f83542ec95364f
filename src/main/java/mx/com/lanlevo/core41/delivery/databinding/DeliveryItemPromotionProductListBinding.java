/*
 * Gives typed access to the views of the delivery__item_promotion_product_list layout, one
 * RecyclerView and two TextViews, and creates bindings for that layout. Every inflate overload
 * ends in inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. The shorter forms fill in DataBindingUtil's default component when the
 * caller gives none. A concrete subclass finds the three views in the inflated tree and passes
 * them in through the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryItemPromotionProductListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcCategoriesList;

  @NonNull
  public final TextView tvTitlePromo;

  @NonNull
  public final TextView tvTitlePromotion;

  public DeliveryItemPromotionProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcCategoriesList, TextView tvTitlePromo,
      TextView tvTitlePromotion) {
    // The local field count goes straight to the base class; the concrete binding passes 0 because
    // this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rcCategoriesList = rcCategoriesList;
    this.tvTitlePromo = tvTitlePromo;
    this.tvTitlePromotion = tvTitlePromotion;
  }

  @NonNull
  public static DeliveryItemPromotionProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, so the row is inflated with no parent and is not
    // attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryItemPromotionProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root; only when attachToParent is true is the root
    // also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryItemPromotionProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DeliveryItemPromotionProductListBinding>inflateInternal(inflater, R.layout.delivery__item_promotion_product_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DeliveryItemPromotionProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeliveryItemPromotionProductListBinding>inflateInternal(inflater, R.layout.delivery__item_promotion_product_list, null, false, component);
  }

  public static DeliveryItemPromotionProductListBinding bind(@NonNull View view) {
    // The view must be the root of a delivery__item_promotion_product_list layout for the cast in
    // the overload below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryItemPromotionProductListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeliveryItemPromotionProductListBinding)bind(component, view, R.layout.delivery__item_promotion_product_list);
  }
}
