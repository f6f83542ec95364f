/*
 * Declares typed handles to the four views of the checkout dish row and the static entry points
 * that produce them. Each inflate overload either supplies the default binding component or takes
 * one, then passes the fixed layout resource to ViewDataBinding.inflateInternal. The bind
 * overloads do the same for a view that is already inflated. DeliveryItemCheckoutBindingImpl fills
 * the final fields from the view tree in its constructor, so a binding keeps the same views for
 * its whole lifetime.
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

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryItemCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivFoodImage;

  @NonNull
  public final TextView tvDishDescription;

  @NonNull
  public final TextView tvDishName;

  @NonNull
  public final TextView tvDishPrice;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The Impl passes 0
   * here.
   */
  public DeliveryItemCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView ivFoodImage, TextView tvDishDescription, TextView tvDishName,
      TextView tvDishPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFoodImage = ivFoodImage;
    this.tvDishDescription = tvDishDescription;
    this.tvDishName = tvDishName;
    this.tvDishPrice = tvDishPrice;
  }

  @NonNull
  public static DeliveryItemCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the row is added to root; when false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryItemCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates delivery_item_checkout and returns its binding, cast to this type.
    return ViewDataBinding.<DeliveryItemCheckoutBinding>inflateInternal(inflater, R.layout.delivery_item_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryItemCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryItemCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned view is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<DeliveryItemCheckoutBinding>inflateInternal(inflater, R.layout.delivery_item_checkout, null, false, component);
  }

  public static DeliveryItemCheckoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryItemCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build for view.
    return (DeliveryItemCheckoutBinding)bind(component, view, R.layout.delivery_item_checkout);
  }
}
