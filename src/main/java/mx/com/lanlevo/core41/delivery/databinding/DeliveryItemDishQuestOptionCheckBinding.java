package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

/**
 * Binding for delivery_item_dish_quest_option_check.
 */
public abstract class DeliveryItemDishQuestOptionCheckBinding extends ViewDataBinding {
  @NonNull
  public final TextView option;

  @NonNull
  public final CheckBox optionCb;

  @NonNull
  public final TextView optionPrice;

  protected DeliveryItemDishQuestOptionCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView option, CheckBox optionCb, TextView optionPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.option = option;
    this.optionCb = optionCb;
    this.optionPrice = optionPrice;
  }

  @NonNull
  public static DeliveryItemDishQuestOptionCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryItemDishQuestOptionCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryItemDishQuestOptionCheckBinding>inflateInternal(inflater, R.layout.delivery_item_dish_quest_option_check, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryItemDishQuestOptionCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryItemDishQuestOptionCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeliveryItemDishQuestOptionCheckBinding>inflateInternal(inflater, R.layout.delivery_item_dish_quest_option_check, null, false, component);
  }

  public static DeliveryItemDishQuestOptionCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryItemDishQuestOptionCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeliveryItemDishQuestOptionCheckBinding)bind(component, view, R.layout.delivery_item_dish_quest_option_check);
  }
}
