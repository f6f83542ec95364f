/*
 * Declares the views and bindable values for a rounded button layout with an optional icon, plus
 * static entry points that create or attach a binding for that layout. The getters read the
 * m-prefixed fields directly. Each setter is abstract, so the concrete binding can record a dirty
 * bit and schedule a view update whenever a value changes. The short inflate and bind overloads
 * pass the default component from DataBindingUtil to the deprecated overloads, which name
 * R.layout.delivery_component_button_rounded_with_icon.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryComponentButtonRoundedWithIconBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnActionBordered;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final View view10;

  @Bindable
  public Drawable mBorder;

  @Bindable
  public String mBtnText;

  @Bindable
  public Drawable mIcon;

  @Bindable
  public float mOpacity;

  @Bindable
  public int mTextColor;

  @Bindable
  public Boolean mWithIcon;

  /**
   * The concrete binding passes 0 for _localFieldCount and hands in views already cast from its
   * mapped bindings array; this constructor only stores them.
   */
  public DeliveryComponentButtonRoundedWithIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnActionBordered, TextView textView22, View view10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActionBordered = btnActionBordered;
    this.textView22 = textView22;
    this.view10 = view10;
  }

  public abstract void setBorder(@Nullable Drawable border);

  @Nullable
  public Drawable getBorder() {
    return mBorder;
  }

  public abstract void setBtnText(@Nullable String btnText);

  @Nullable
  public String getBtnText() {
    return mBtnText;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setOpacity(float opacity);

  public float getOpacity() {
    return mOpacity;
  }

  public abstract void setTextColor(int textColor);

  public int getTextColor() {
    return mTextColor;
  }

  public abstract void setWithIcon(@Nullable Boolean withIcon);

  @Nullable
  public Boolean getWithIcon() {
    return mWithIcon;
  }

  @NonNull
  public static DeliveryComponentButtonRoundedWithIconBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryComponentButtonRoundedWithIconBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DeliveryComponentButtonRoundedWithIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentButtonRoundedWithIconBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DeliveryComponentButtonRoundedWithIconBinding>inflateInternal(inflater, R.layout.delivery_component_button_rounded_with_icon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentButtonRoundedWithIconBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated root is left detached for the
    // caller to add.
    return ViewDataBinding.<DeliveryComponentButtonRoundedWithIconBinding>inflateInternal(inflater, R.layout.delivery_component_button_rounded_with_icon, null, false, component);
  }

  @Deprecated
  public static DeliveryComponentButtonRoundedWithIconBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view; the cast then
    // narrows the result to this type.
    return (DeliveryComponentButtonRoundedWithIconBinding)bind(component, view, R.layout.delivery_component_button_rounded_with_icon);
  }
}
