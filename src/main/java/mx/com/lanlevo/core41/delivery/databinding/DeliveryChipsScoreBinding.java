/*
 * Typed access to the delivery_chips_score layout, which also exposes one ChipGroup named
 * cvChipsPromotion. Each static bind or inflate overload reaches ViewDataBinding's bind or
 * inflateInternal with the delivery_chips_score id, casting the result. The overloads without a
 * component argument substitute DataBindingUtil's default component. The binding declares no
 * variables, so nothing in it adds chips to the group.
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

public abstract class DeliveryChipsScoreBinding extends ViewDataBinding {
  /**
   * Shares its name with the field in DeliveryChipsCategoriesBinding, but it is found in a
   * different layout.
   */
  @NonNull
  public final ChipGroup cvChipsPromotion;

  public DeliveryChipsScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup cvChipsPromotion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvChipsPromotion = cvChipsPromotion;
  }

  public static DeliveryChipsScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryChipsScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryChipsScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a delivery_chips_score layout.
    return (DeliveryChipsScoreBinding)bind(component, view, R.layout.delivery_chips_score);
  }

  @Deprecated
  @NonNull
  public static DeliveryChipsScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeliveryChipsScoreBinding)inflateInternal(inflater, R.layout.delivery_chips_score, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryChipsScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryChipsScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot false, so the caller receives a detached root and must
    // place it in a hierarchy.
    return (DeliveryChipsScoreBinding)inflateInternal(inflater, R.layout.delivery_chips_score, null, false, component);
  }
}
