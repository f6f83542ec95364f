/*
 * Exposes the card, label and icon views of the action button layout, along with four bindable
 * values: button text, a disabled flag, an icon drawable and a visibility int. Getters return the
 * stored fields directly. The setters are left to a subclass, which updates those fields and
 * triggers a rebind. Static factories bind an existing view or inflate the layout, and the short
 * overloads pass the default component on.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryComponentButtonActionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btnAction;

  @NonNull
  public final TextView labelShowShoppingCar;

  @NonNull
  public final ImageView view2;

  /**
   * Public and written by the subclass setter; assigning it directly skips change notification and
   * rebinding.
   */
  @Bindable
  public String mBtnText;

  /**
   * Null is allowed; the subclass unboxes it so that null counts as not disabled.
   */
  @Bindable
  public Boolean mDisabled;

  @Bindable
  public Drawable mIconnewmenu;

  /**
   * The subclass passes this straight to View.setVisibility, so it should be View.VISIBLE,
   * INVISIBLE or GONE.
   */
  @Bindable
  public int mVisible;

  /**
   * _localFieldCount is forwarded to the base class; the subclass passes 0 because it observes no
   * fields.
   */
  public DeliveryComponentButtonActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView btnAction, TextView labelShowShoppingCar,
      ImageView view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.labelShowShoppingCar = labelShowShoppingCar;
    this.view2 = view2;
  }

  public abstract void setBtnText(@Nullable String btnText);

  @Nullable
  public String getBtnText() {
    return mBtnText;
  }

  public abstract void setDisabled(@Nullable Boolean disabled);

  @Nullable
  public Boolean getDisabled() {
    return mDisabled;
  }

  public abstract void setIconnewmenu(@Nullable Drawable iconnewmenu);

  @Nullable
  public Drawable getIconnewmenu() {
    return mIconnewmenu;
  }

  public abstract void setVisible(int visible);

  public int getVisible() {
    return mVisible;
  }

  public static DeliveryComponentButtonActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryComponentButtonActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryComponentButtonActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeliveryComponentButtonActionBinding)bind(component, view, R.layout.delivery_component_button_action);
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentButtonActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeliveryComponentButtonActionBinding)inflateInternal(inflater, R.layout.delivery_component_button_action, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryComponentButtonActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentButtonActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root view to a hierarchy.
    return (DeliveryComponentButtonActionBinding)inflateInternal(inflater, R.layout.delivery_component_button_action, null, false, component);
  }
}
