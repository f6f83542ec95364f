/*
 * Declares the typed handle for the qualify-tracking layout, holding its product FrescoImageView,
 * its MaterialCardView, the nested binding of the included rate-now chip layout, and a bindable
 * Integer rating visibility. All static inflate and bind overloads end in ViewDataBinding calls on
 * R.layout.market_component_qualify_traking; the overloads without a component supply
 * DataBindingUtil's default component. The implementation subclass decides how setRatingVisibility
 * reaches the nested binding.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import mx.vellarel.le27fa135.widget.FrescoImageView;
import mx.com.lanlevo.core41.delivery.R;

public abstract class MarketComponentQualifyTrakingBinding extends ViewDataBinding {
  @NonNull
  public final FrescoImageView imgMarketProduct;

  @NonNull
  public final MaterialCardView materialCardView2;

  /**
   * A binding of an included layout rather than a plain view; the implementation shows or hides
   * that binding's root.
   */
  @NonNull
  public final DeliveryComponentRatingChipStyleRateNowBinding raiting;

  /**
   * Nullable Integer; the implementation unboxes null as 0, which is View.VISIBLE.
   */
  @Bindable
  public Integer mRatingVisibility;

  /**
   * Takes views and the nested binding that the subclass has already resolved from the mapped
   * array.
   */
  public MarketComponentQualifyTrakingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrescoImageView imgMarketProduct, MaterialCardView materialCardView2,
      DeliveryComponentRatingChipStyleRateNowBinding raiting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMarketProduct = imgMarketProduct;
    this.materialCardView2 = materialCardView2;
    this.raiting = raiting;
  }

  @Nullable
  public Integer getRatingVisibility() {
    return mRatingVisibility;
  }

  public abstract void setRatingVisibility(@Nullable Integer ratingVisibility);

  @NonNull
  public static MarketComponentQualifyTrakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketComponentQualifyTrakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root is used only for layout parameters.
    return ViewDataBinding.<MarketComponentQualifyTrakingBinding>inflateInternal(inflater, R.layout.market_component_qualify_traking, root, attachToRoot, component);
  }

  @NonNull
  public static MarketComponentQualifyTrakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketComponentQualifyTrakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached.
    return ViewDataBinding.<MarketComponentQualifyTrakingBinding>inflateInternal(inflater, R.layout.market_component_qualify_traking, null, false, component);
  }

  public static MarketComponentQualifyTrakingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketComponentQualifyTrakingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (MarketComponentQualifyTrakingBinding)bind(component, view, R.layout.market_component_qualify_traking);
  }
}
