/*
 * Holds the logo and name views of the delivery_item_business layout and offers static bind and
 * inflate factories. The overloads without a component argument pass the default component to the
 * ones that take one. Those overloads give the layout id to ViewDataBinding's bind or
 * inflateInternal and cast the result to this type.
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

public abstract class DeliveryItemBusinessBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView icCommerceLogo;

  @NonNull
  public final TextView tvCommerceName;

  /**
   * Stores both views as passed, without null checks; the root view itself is kept only by the
   * superclass.
   */
  public DeliveryItemBusinessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView icCommerceLogo, TextView tvCommerceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCommerceLogo = icCommerceLogo;
    this.tvCommerceName = tvCommerceName;
  }

  /**
   * Binds an existing view of this layout using the DataBindingUtil default component, which may
   * be null.
   */
  public static DeliveryItemBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The views go into root only when attachToRoot is true; otherwise root just shapes the root's
   * layout parameters.
   */
  @NonNull
  public static DeliveryItemBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryItemBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the view to this layout so the cast to this binding type holds.
    return (DeliveryItemBusinessBinding)bind(component, view, R.layout.delivery_item_business);
  }

  /**
   * Explicit-component form of the three-argument inflate; the component may be null.
   */
  @Deprecated
  @NonNull
  public static DeliveryItemBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeliveryItemBusinessBinding)inflateInternal(inflater, R.layout.delivery_item_business, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, for callers that attach the root later.
   */
  @NonNull
  public static DeliveryItemBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryItemBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the item detached, so an adapter or caller must add getRoot()
    // itself.
    return (DeliveryItemBusinessBinding)inflateInternal(inflater, R.layout.delivery_item_business, null, false, component);
  }
}
