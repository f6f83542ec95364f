/*
 * Abstract base binding for the new-shopping-cart button layout: it exposes the layout's five
 * views as public final fields, filled once by the constructor. It also offers static factories.
 * The inflate overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which inflate R.layout.delivery_fragment_button_new_shopping_cart through
 * inflateInternal. bind wraps a view that is already inflated from that layout instead of
 * inflating a new one.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.RippleBackground;

public abstract class DeliveryFragmentButtonNewShoppingCartBinding extends ViewDataBinding {
  @NonNull
  public final RippleBackground btnRipple;

  @NonNull
  public final FloatingActionButton btnShoppingCar;

  @NonNull
  public final FrameLayout ivLayout;

  @NonNull
  public final TextView labelShoppingCarItems;

  @NonNull
  public final ProgressBar progressBarShopping;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes how many observable fields a
   * subclass can track.
   */
  public DeliveryFragmentButtonNewShoppingCartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RippleBackground btnRipple,
      FloatingActionButton btnShoppingCar, FrameLayout ivLayout,
      TextView labelShoppingCarItems, ProgressBar progressBarShopping) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRipple = btnRipple;
    this.btnShoppingCar = btnShoppingCar;
    this.ivLayout = ivLayout;
    this.labelShoppingCarItems = labelShoppingCarItems;
    this.progressBarShopping = progressBarShopping;
  }

  @NonNull
  public static DeliveryFragmentButtonNewShoppingCartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the app-wide default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentButtonNewShoppingCartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<DeliveryFragmentButtonNewShoppingCartBinding>inflateInternal(inflater, R.layout.delivery_fragment_button_new_shopping_cart, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryFragmentButtonNewShoppingCartBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentButtonNewShoppingCartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so no container layout parameters apply and the view stays unattached.
    return ViewDataBinding.<DeliveryFragmentButtonNewShoppingCartBinding>inflateInternal(inflater, R.layout.delivery_fragment_button_new_shopping_cart, null, false, component);
  }

  public static DeliveryFragmentButtonNewShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryFragmentButtonNewShoppingCartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast of ViewDataBinding's bind result to
    // succeed.
    return (DeliveryFragmentButtonNewShoppingCartBinding)bind(component, view, R.layout.delivery_fragment_button_new_shopping_cart);
  }
}
