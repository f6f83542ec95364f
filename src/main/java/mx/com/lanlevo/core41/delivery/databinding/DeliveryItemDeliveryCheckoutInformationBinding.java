/*
 * Exposes the views of the checkout information layout as final public fields: one RecyclerView,
 * eleven TextViews and one plain View. It also provides the static factory methods for
 * delivery__item_delivery_checkout_information. Callers either inflate a new tree through inflate
 * or wrap an existing one through bind. Both routes end in the ViewDataBinding helpers, using the
 * default binding component unless one is passed.
 * DeliveryItemDeliveryCheckoutInformationBindingImpl supplies the field values in its constructor,
 * and the layout binds no variables, so nothing here sets text.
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

public abstract class DeliveryItemDeliveryCheckoutInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelOrder;

  @NonNull
  public final TextView labelServicesCost;

  @NonNull
  public final TextView labelTip;

  /**
   * The only list in the block. This class never sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvDishes;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvCostOrder;

  @NonNull
  public final TextView tvServicesCost;

  @NonNull
  public final TextView tvShippingCost;

  @NonNull
  public final TextView tvShoppingTip;

  @NonNull
  public final TextView tvTotalWithTax;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view2;

  /**
   * Parameters come in alphabetical field order rather than layout order, so the Impl reorders its
   * slot array to match, for example passing slot 3 as labelOrder and slot 1 as textView9.
   */
  public DeliveryItemDeliveryCheckoutInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelOrder, TextView labelServicesCost, TextView labelTip,
      RecyclerView rvDishes, TextView textView10, TextView textView12, TextView textView9,
      TextView tvCostOrder, TextView tvServicesCost, TextView tvShippingCost, TextView tvShoppingTip,
      TextView tvTotalWithTax, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelOrder = labelOrder;
    this.labelServicesCost = labelServicesCost;
    this.labelTip = labelTip;
    this.rvDishes = rvDishes;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView9 = textView9;
    this.tvCostOrder = tvCostOrder;
    this.tvServicesCost = tvServicesCost;
    this.tvShippingCost = tvShippingCost;
    this.tvShoppingTip = tvShoppingTip;
    this.tvTotalWithTax = tvTotalWithTax;
    this.view2 = view2;
  }

  @NonNull
  public static DeliveryItemDeliveryCheckoutInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryItemDeliveryCheckoutInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns the
    // binding cast to this type.
    return ViewDataBinding.<DeliveryItemDeliveryCheckoutInformationBinding>inflateInternal(inflater, R.layout.delivery__item_delivery_checkout_information, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryItemDeliveryCheckoutInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryItemDeliveryCheckoutInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached, and any
    // parent-dependent layout parameters are not applied.
    return ViewDataBinding.<DeliveryItemDeliveryCheckoutInformationBinding>inflateInternal(inflater, R.layout.delivery__item_delivery_checkout_information, null, false, component);
  }

  public static DeliveryItemDeliveryCheckoutInformationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryItemDeliveryCheckoutInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the lookup builds for view.
    return (DeliveryItemDeliveryCheckoutInformationBinding)bind(component, view, R.layout.delivery__item_delivery_checkout_information);
  }
}
