/*
 * Gives typed access to the views of the delivery__item_promotion_products layout: a CardView and
 * two SimpleDraweeView fields. It creates or attaches bindings for that layout. The inflate
 * overloads all end in inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind. The forms that take no component use DataBindingUtil's default one. The
 * concrete subclass supplies the three views through the constructor, and they are final from then
 * on.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryItemPromotionProductsBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final SimpleDraweeView d;

  @NonNull
  public final SimpleDraweeView sdCategoryLogo;

  public DeliveryItemPromotionProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, SimpleDraweeView d, SimpleDraweeView sdCategoryLogo) {
    // The base class keeps the root view and the local field count; the concrete binding passes a
    // count of 0 for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.d = d;
    this.sdCategoryLogo = sdCategoryLogo;
  }

  @NonNull
  public static DeliveryItemPromotionProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form with the default component, so the result has no parent
    // and no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryItemPromotionProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Pass the list or container here with attachToParent false when the row will be added later,
    // so that it still gets the container's layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryItemPromotionProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DeliveryItemPromotionProductsBinding>inflateInternal(inflater, R.layout.delivery__item_promotion_products, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DeliveryItemPromotionProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root's own layout params from the layout are not
    // applied by a container.
    return ViewDataBinding.<DeliveryItemPromotionProductsBinding>inflateInternal(inflater, R.layout.delivery__item_promotion_products, null, false, component);
  }

  public static DeliveryItemPromotionProductsBinding bind(@NonNull View view) {
    // The view has to be the root of a delivery__item_promotion_products layout; otherwise the
    // cast in the two-argument overload fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryItemPromotionProductsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeliveryItemPromotionProductsBinding)bind(component, view, R.layout.delivery__item_promotion_products);
  }
}
