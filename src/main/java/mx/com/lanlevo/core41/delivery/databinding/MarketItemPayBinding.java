/*
 * Gives typed access to the four views of the market_item_pay layout and provides the static bind
 * and inflate factories that create a binding for it. btnInstructions is the layout's root.
 * Factories without a component pass DataBindingUtil's default one to the deprecated variants.
 * Those call the ViewDataBinding helpers with R.layout.market_item_pay and cast the result.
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

import mx.com.lanlevo.core41.delivery.R;

public abstract class MarketItemPayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnInstructions;

  @NonNull
  public final SimpleDraweeView cardDeliveryPaymentImage;

  @NonNull
  public final TextView cardDeliveryPaymentLabel;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view7;

  public MarketItemPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnInstructions, SimpleDraweeView cardDeliveryPaymentImage,
      TextView cardDeliveryPaymentLabel, View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInstructions = btnInstructions;
    this.cardDeliveryPaymentImage = cardDeliveryPaymentImage;
    this.cardDeliveryPaymentLabel = cardDeliveryPaymentLabel;
    this.view7 = view7;
  }

  public static MarketItemPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketItemPayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Goes through the base bind helper with this layout's id; bind(view) reaches here with the
    // default component.
    return (MarketItemPayBinding)bind(bindingComponent, view, R.layout.market_item_pay);
  }

  @NonNull
  public static MarketItemPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach: the root's layout params are dropped and the caller must add the
    // view itself.
    return (MarketItemPayBinding)inflateInternal(inflater, R.layout.market_item_pay,
      null, false, bindingComponent);
  }

  @NonNull
  public static MarketItemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component; the result is the binding whether or not the view was
    // attached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (MarketItemPayBinding)inflateInternal(inflater, R.layout.market_item_pay, parent, attachToParent, bindingComponent);
  }
}
