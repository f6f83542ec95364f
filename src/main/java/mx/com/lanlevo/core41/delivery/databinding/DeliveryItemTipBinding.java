/*
 * Gives typed access to four views of the delivery_item_tip layout (a card, a selection mask view
 * and two text views) and provides static factories that inflate that layout or bind an existing
 * view from it. The overloads without a component look up the default component and delegate to
 * the deprecated component-taking ones, which pass R.layout.delivery_item_tip to the data binding
 * library. The concrete subclass supplies the located views to the constructor.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryItemTipBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final View onSelectedMask;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvQuantity;

  /**
   * The argument order here (card, mask, percentage, quantity) is the order the subclass must
   * follow when passing its mapped views.
   */
  public DeliveryItemTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, View onSelectedMask, TextView tvPercentage, TextView tvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.onSelectedMask = onSelectedMask;
    this.tvPercentage = tvPercentage;
    this.tvQuantity = tvQuantity;
  }

  @NonNull
  public static DeliveryItemTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryItemTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root, if given,
    // only shapes its layout parameters.
    return ViewDataBinding.<DeliveryItemTipBinding>inflateInternal(inflater, R.layout.delivery_item_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryItemTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryItemTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<DeliveryItemTipBinding>inflateInternal(inflater, R.layout.delivery_item_tip, null, false, component);
  }

  public static DeliveryItemTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryItemTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type, relying on the view having been inflated from delivery_item_tip.
    return (DeliveryItemTipBinding)bind(component, view, R.layout.delivery_item_tip);
  }
}
