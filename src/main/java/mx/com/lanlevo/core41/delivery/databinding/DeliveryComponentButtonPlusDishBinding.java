/*
 * Declares the typed handle to the add and remove dish button layout. It holds the btnLess and
 * btnPlus views, the card and a label as final fields, plus two bindable variables: the dish count
 * and a DeliveryBtnPlusRemoveDish presenter. The setters are abstract and left to a subclass,
 * while the getters return the stored fields. Static inflate and bind methods create or wrap a
 * binding for R.layout.delivery_component_button_plus_dish. The overloads without a component pass
 * the default component to the deprecated ones.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryBtnPlusRemoveDish;

public abstract class DeliveryComponentButtonPlusDishBinding extends ViewDataBinding {
  @NonNull
  public final View btnLess;

  @NonNull
  public final View btnPlus;

  @NonNull
  public final MaterialCardView btnPlusLessDish;

  @NonNull
  public final TextView labelShowShoppingCar;

  /**
   * A short, so it holds counts only from -32768 to 32767; it is 0 until a value is set.
   */
  @Bindable
  public short mDishNumber;

  /**
   * Null until a presenter is set, which is why getPresenter is marked Nullable.
   */
  @Bindable
  public DeliveryBtnPlusRemoveDish mPresenter;

  /**
   * btnLess and btnPlus are typed as plain View, so code that needs widget-specific methods must
   * cast them.
   */
  public DeliveryComponentButtonPlusDishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View btnLess, View btnPlus, MaterialCardView btnPlusLessDish,
      TextView labelShowShoppingCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLess = btnLess;
    this.btnPlus = btnPlus;
    this.btnPlusLessDish = btnPlusLessDish;
    this.labelShowShoppingCar = labelShowShoppingCar;
  }

  public abstract void setDishNumber(short dishNumber);

  public short getDishNumber() {
    return mDishNumber;
  }

  public abstract void setPresenter(@Nullable DeliveryBtnPlusRemoveDish presenter);

  @Nullable
  public DeliveryBtnPlusRemoveDish getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DeliveryComponentButtonPlusDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentButtonPlusDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches the new view to root only when attachToRoot is true, and returns
    // the binding either way.
    return ViewDataBinding.<DeliveryComponentButtonPlusDishBinding>inflateInternal(inflater, R.layout.delivery_component_button_plus_dish, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryComponentButtonPlusDishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentButtonPlusDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is returned detached and without layout params from a
    // parent.
    return ViewDataBinding.<DeliveryComponentButtonPlusDishBinding>inflateInternal(inflater, R.layout.delivery_component_button_plus_dish, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static DeliveryComponentButtonPlusDishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryComponentButtonPlusDishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that came from this layout, since the layout id selects the
    // binding class that is built.
    return (DeliveryComponentButtonPlusDishBinding)bind(component, view, R.layout.delivery_component_button_plus_dish);
  }
}
