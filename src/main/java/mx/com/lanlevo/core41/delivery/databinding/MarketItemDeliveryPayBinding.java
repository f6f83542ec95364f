/*
 * Abstract binding for the delivery pay item. It exposes the root ConstraintLayout, a
 * SimpleDraweeView image, a label and a plain view. The bind and inflate overloads fill in the
 * default component or a null, unattached parent. They reach bind(component, view, layoutId) or
 * inflateInternal with the market_item_delivery_pay layout, and MarketItemDeliveryPayBindingImpl
 * supplies the views.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class MarketItemDeliveryPayBinding extends ViewDataBinding {
  /**
   * This field has the same name as in the instructions binding, but here it holds the pay
   * layout's root view, slot 0 of the subclass's array.
   */
  @NonNull
  public final ConstraintLayout btnInstructions;

  /**
   * Fresco's SimpleDraweeView, so callers load the image through its URI or controller setters
   * rather than a bitmap.
   */
  @NonNull
  public final SimpleDraweeView cardDeliveryTipImage;

  @NonNull
  public final TextView cardDeliveryTipLabel;

  @NonNull
  public final View view7;

  /**
   * _localFieldCount goes to the base class; the subclass passes 0.
   */
  public MarketItemDeliveryPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnInstructions, SimpleDraweeView cardDeliveryTipImage,
      TextView cardDeliveryTipLabel, View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInstructions = btnInstructions;
    this.cardDeliveryTipImage = cardDeliveryTipImage;
    this.cardDeliveryTipLabel = cardDeliveryTipLabel;
    this.view7 = view7;
  }

  /**
   * Binds an existing view using the default component.
   */
  public static MarketItemDeliveryPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketItemDeliveryPayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (MarketItemDeliveryPayBinding)bind(component, view, mx.com.lanlevo.core41.delivery.R.layout.market_item_delivery_pay);
  }

  @NonNull
  public static MarketItemDeliveryPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketItemDeliveryPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static MarketItemDeliveryPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the view is added to root; otherwise root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketItemDeliveryPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the pay layout id fixed.
    return (MarketItemDeliveryPayBinding)inflateInternal(inflater, mx.com.lanlevo.core41.delivery.R.layout.market_item_delivery_pay, root, attachToRoot, component);
  }
}
