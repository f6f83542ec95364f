/*
 * Abstract binding for the confirmed-pay fragment layout. It holds final references to eight views
 * of R.layout.delivery_fragment_confirmed_pay and offers static factories that either inflate that
 * layout or bind a view tree already inflated from it. The overloads without a component argument
 * fetch DataBindingUtil's default component and pass it to the deprecated overloads. Those hand
 * the layout id to ViewDataBinding's bind or inflateInternal and cast the result to this type. The
 * view fields are set once, by a subclass constructor, and never change afterwards.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryFragmentConfirmedPayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView deliveryPoliceTitle;

  @NonNull
  public final SimpleDraweeView iconOrderRequesting;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView noOrder;

  @NonNull
  public final TextView noPedido;

  @NonNull
  public final TextView numberOrder;

  @NonNull
  public final Button zalvifenActive;

  /**
   * A subclass calls this after it has located each view. _localFieldCount is the number of
   * observable slots the parent class reserves for change tracking.
   */
  public DeliveryFragmentConfirmedPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, TextView deliveryPoliceTitle,
      SimpleDraweeView iconOrderRequesting, ImageView imageView8, TextView noOrder,
      TextView noPedido, TextView numberOrder, Button zalvifenActive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.deliveryPoliceTitle = deliveryPoliceTitle;
    this.iconOrderRequesting = iconOrderRequesting;
    this.imageView8 = imageView8;
    this.noOrder = noOrder;
    this.noPedido = noPedido;
    this.numberOrder = numberOrder;
    this.zalvifenActive = zalvifenActive;
  }

  /**
   * Binds a tree that was already inflated from this layout, rather than inflating a new one.
   */
  public static DeliveryFragmentConfirmedPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryFragmentConfirmedPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryFragmentConfirmedPayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding created for this layout id is a subclass of this class, so the
    // view must come from the same layout.
    return (DeliveryFragmentConfirmedPayBinding)bind(component, view, R.layout.delivery_fragment_confirmed_pay);
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentConfirmedPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeliveryFragmentConfirmedPayBinding)inflateInternal(inflater, R.layout.delivery_fragment_confirmed_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryFragmentConfirmedPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentConfirmedPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the new tree is detached and gets no
    // parent-derived layout params.
    return (DeliveryFragmentConfirmedPayBinding)inflateInternal(inflater, R.layout.delivery_fragment_confirmed_pay, null, false, component);
  }
}
