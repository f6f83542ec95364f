/*
 * Exposes the views of the dish builder action button layout (a card, its inner ConstraintLayout,
 * a label and an icon) together with the same four bindable values as the plain action button:
 * text, a disabled flag, an icon drawable and a visibility int. Getters read the stored fields.
 * The setters are abstract, so storing a value and refreshing the views is up to a subclass. The
 * static factories bind an existing view or inflate this layout, and the short overloads forward
 * the default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryComponentButtonActionDishBuilderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btnAction;

  /**
   * Unlike in the plain action button binding, the inner container is exposed publicly here.
   */
  @NonNull
  public final ConstraintLayout btnActionContent;

  @NonNull
  public final TextView labelShowShoppingCar;

  @NonNull
  public final ImageView view2;

  /**
   * The getters return these fields as stored, with no defaulting, so getBtnText, getDisabled and
   * getIconnewmenu can return null.
   */
  @Bindable
  public String mBtnText;

  @Bindable
  public Boolean mDisabled;

  @Bindable
  public Drawable mIconnewmenu;

  /**
   * Primitive, so getVisible returns 0 until a value is stored.
   */
  @Bindable
  public int mVisible;

  /**
   * _localFieldCount goes to the base class unchanged, and the views arrive already located by
   * whoever calls this constructor.
   */
  public DeliveryComponentButtonActionDishBuilderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView btnAction, ConstraintLayout btnActionContent,
      TextView labelShowShoppingCar, ImageView view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnActionContent = btnActionContent;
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

  /**
   * Uses the library's default binding component, which the deprecated overload then passes to the
   * base bind together with this layout's id.
   */
  public static DeliveryComponentButtonActionDishBuilderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryComponentButtonActionDishBuilderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryComponentButtonActionDishBuilderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeliveryComponentButtonActionDishBuilderBinding)bind(component, view, R.layout.delivery_component_button_action_dish_builder);
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentButtonActionDishBuilderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (DeliveryComponentButtonActionDishBuilderBinding)inflateInternal(inflater, R.layout.delivery_component_button_action_dish_builder, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryComponentButtonActionDishBuilderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentButtonActionDishBuilderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root to a hierarchy.
    return (DeliveryComponentButtonActionDishBuilderBinding)inflateInternal(inflater, R.layout.delivery_component_button_action_dish_builder, null, false, component);
  }
}
