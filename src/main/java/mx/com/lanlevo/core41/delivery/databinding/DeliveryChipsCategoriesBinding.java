/*
 * Typed access to the delivery_chips_categories layout, whose only named child is a ChipGroup,
 * cvChipsPromotion. The static bind and inflate overloads all reach ViewDataBinding's bind or
 * inflateInternal with that layout id and cast the result to this type. The forms without a
 * component argument first fetch DataBindingUtil's default component. No bindable variables are
 * declared, so nothing in the binding fills the group with chips.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryChipsCategoriesBinding extends ViewDataBinding {
  /**
   * Same field name as in DeliveryChipsScoreBinding, but each belongs to its own layout and
   * binding type.
   */
  @NonNull
  public final ChipGroup cvChipsPromotion;

  public DeliveryChipsCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChipGroup cvChipsPromotion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvChipsPromotion = cvChipsPromotion;
  }

  public static DeliveryChipsCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryChipsCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryChipsCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a delivery_chips_categories layout.
    return (DeliveryChipsCategoriesBinding)bind(component, view, R.layout.delivery_chips_categories);
  }

  @Deprecated
  @NonNull
  public static DeliveryChipsCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeliveryChipsCategoriesBinding)inflateInternal(inflater, R.layout.delivery_chips_categories, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryChipsCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryChipsCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the inflated root comes back unattached, with no layout
    // params taken from a parent.
    return (DeliveryChipsCategoriesBinding)inflateInternal(inflater, R.layout.delivery_chips_categories, null, false, component);
  }
}
