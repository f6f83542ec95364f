/*
 * Holds typed references to the delivery_far_bussiness layout: a nested button binding, a divider
 * view, a SimpleDraweeView icon and four text views. All are final and assigned once in the
 * constructor. No binding variables are declared, so callers work only through these references.
 * The factories follow the usual pattern: overloads without a component use DataBindingUtil's
 * default component and reach inflateInternal or bind with the layout id.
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

public abstract class DeliveryFarBussinessBinding extends ViewDataBinding {
  /**
   * This is the child binding of an included layout, not a View. The button is driven through that
   * binding's own setters, such as setBtnText.
   */
  @NonNull
  public final DeliveryComponentButtonActionFlatBinding btnContinue;

  /**
   * Plain View with no type of its own; only its id ties it to the layout.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final SimpleDraweeView iconBussiness;

  @NonNull
  public final TextView txtCancelDelivery;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtMsgAddress;

  @NonNull
  public final TextView txtTitlte;

  /**
   * Parameters follow this constructor's order, not the order of the views in the layout. The
   * subclass maps its array slots into these positions.
   */
  public DeliveryFarBussinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DeliveryComponentButtonActionFlatBinding btnContinue, View divider,
      SimpleDraweeView iconBussiness, TextView txtCancelDelivery, TextView txtHeader,
      TextView txtMsgAddress, TextView txtTitlte) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.divider = divider;
    this.iconBussiness = iconBussiness;
    this.txtCancelDelivery = txtCancelDelivery;
    this.txtHeader = txtHeader;
    this.txtMsgAddress = txtMsgAddress;
    this.txtTitlte = txtTitlte;
  }

  @NonNull
  public static DeliveryFarBussinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent with attachToRoot false, so the result is a detached root view.
   */
  @NonNull
  @Deprecated
  public static DeliveryFarBussinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeliveryFarBussinessBinding>inflateInternal(inflater, R.layout.delivery_far_bussiness, null, false, component);
  }

  /**
   * Forwards with DataBindingUtil's default component. The root only decides attachment and layout
   * parameters.
   */
  @NonNull
  public static DeliveryFarBussinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryFarBussinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryFarBussinessBinding>inflateInternal(inflater, R.layout.delivery_far_bussiness, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from delivery_far_bussiness instead of inflating a new one.
   */
  public static DeliveryFarBussinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryFarBussinessBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeliveryFarBussinessBinding)bind(component, view, R.layout.delivery_far_bussiness);
  }
}
