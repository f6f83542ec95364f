/*
 * Holds final handles to the eight views of the market_item_order_product layout, root included,
 * and offers the static bind and inflate factories for that layout. Overloads without a component
 * fill in DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * the ViewDataBinding base helpers with R.layout.market_item_order_product and cast the result to
 * this type. Field values come only from the constructor, which a concrete subclass calls with
 * views it has already located.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class MarketItemOrderProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardContent;

  @NonNull
  public final FrameLayout flRateProduct;

  @NonNull
  public final SimpleDraweeView ivFoodImage;

  @NonNull
  public final MaterialCardView materialCardView;

  /**
   * The subclass fills this from slot 0 of its mapped array, which is the layout root.
   */
  @NonNull
  public final ConstraintLayout rowContent;

  @NonNull
  public final TextView tvProductLabel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRestaurantRaiting;

  /**
   * Views are taken in alphabetical field order and stored unchanged; the NonNull annotations on
   * the fields depend on the caller passing every view.
   */
  public MarketItemOrderProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cardContent, FrameLayout flRateProduct,
      SimpleDraweeView ivFoodImage, MaterialCardView materialCardView, ConstraintLayout rowContent,
      TextView tvProductLabel, TextView tvProductName, TextView tvRestaurantRaiting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContent = cardContent;
    this.flRateProduct = flRateProduct;
    this.ivFoodImage = ivFoodImage;
    this.materialCardView = materialCardView;
    this.rowContent = rowContent;
    this.tvProductLabel = tvProductLabel;
    this.tvProductName = tvProductName;
    this.tvRestaurantRaiting = tvRestaurantRaiting;
  }

  public static MarketItemOrderProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketItemOrderProductBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast succeeds only if the binding created for this layout id is a subclass of this type.
    return (MarketItemOrderProductBinding)bind(bindingComponent, view, R.layout.market_item_order_product);
  }

  @NonNull
  public static MarketItemOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root's layout params from a parent are
    // not applied and the caller must add the root itself.
    return (MarketItemOrderProductBinding)inflateInternal(inflater, R.layout.market_item_order_product,
      null, false, bindingComponent);
  }

  @NonNull
  public static MarketItemOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // A non-null parent with attachToParent false still lets the root's layout params be resolved
    // against that parent without adding the root to it.
    return (MarketItemOrderProductBinding)inflateInternal(inflater, R.layout.market_item_order_product, parent, attachToParent, bindingComponent);
  }
}
