/*
 * Exposes typed handles to the delivery_component_bottom_sheet_tip layout: a CurrencyEditText
 * input, a plain View, a LinearLayout, two TextViews, and a nested binding for an included layout.
 * Construction mirrors the curtain binding. The inflate overloads and bind pass this layout id to
 * the data binding library, and the concrete subclass maps the tree and fills these fields through
 * the constructor.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.widget.CurrencyEditText;
import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryComponentBottomSheetTipBinding extends ViewDataBinding {
  /**
   * Holds a binding object for the included layout, not a view; the subclass reaches into that
   * sub-tree through it, for example with setBtnText.
   */
  @NonNull
  public final DeliveryComponentButtonActionBinding btnPayCheckout;

  @NonNull
  public final CurrencyEditText edCustomTip;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView signo;

  @NonNull
  public final TextView tvTotal;

  /**
   * Every argument comes from the mapped slot array; btnPayCheckout is the binding created for the
   * include, so its root view already sits inside this tree.
   */
  public DeliveryComponentBottomSheetTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeliveryComponentButtonActionBinding btnPayCheckout,
      CurrencyEditText edCustomTip, View line, LinearLayout linearLayout4, TextView signo,
      TextView tvTotal) {
    // The subclass passes 1 here, reserving one observed local field for the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayCheckout = btnPayCheckout;
    this.edCustomTip = edCustomTip;
    this.line = line;
    this.linearLayout4 = linearLayout4;
    this.signo = signo;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static DeliveryComponentBottomSheetTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentBottomSheetTipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The cast is needed because inflateInternal returns the base type.
    return (DeliveryComponentBottomSheetTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.delivery_component_bottom_sheet_tip, null, false, bindingComponent);
  }

  @NonNull
  public static DeliveryComponentBottomSheetTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root at once; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentBottomSheetTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DeliveryComponentBottomSheetTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.delivery_component_bottom_sheet_tip, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of a tree inflated from this layout.
   */
  public static DeliveryComponentBottomSheetTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryComponentBottomSheetTipBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DeliveryComponentBottomSheetTipBinding)bind(bindingComponent, view, R.layout.delivery_component_bottom_sheet_tip);
  }
}
