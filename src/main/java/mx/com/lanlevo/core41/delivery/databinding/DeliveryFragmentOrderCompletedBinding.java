/*
 * Typed handle for the order-completed layout. It exposes an included action-button binding, a
 * preview container, an image view, a text view and a constraint layout as public final fields,
 * set once in the constructor. The non-deprecated static factories supply DataBindingUtil's
 * default component and delegate to the overloads taking an explicit component. Those overloads
 * inflate or map R.layout.delivery_fragment_order_completed.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryPreviewContainer;

public abstract class DeliveryFragmentOrderCompletedBinding extends ViewDataBinding {
  /**
   * btnBack is a nested binding, not a view, so callers reach the button's own views and setters
   * such as setBtnText through it.
   */
  @NonNull
  public final DeliveryComponentButtonActionBinding btnBack;

  @NonNull
  public final DeliveryPreviewContainer componentScoreHelp;

  @NonNull
  public final SimpleDraweeView ivLogoPizza;

  @NonNull
  public final TextView tvEnjoy;

  @NonNull
  public final ConstraintLayout txtContainer;

  public DeliveryFragmentOrderCompletedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeliveryComponentButtonActionBinding btnBack,
      DeliveryPreviewContainer componentScoreHelp, SimpleDraweeView ivLogoPizza, TextView tvEnjoy,
      ConstraintLayout txtContainer) {
    // The concrete subclass passes 1 here, for its single observed field, btnBack.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.componentScoreHelp = componentScoreHelp;
    this.ivLogoPizza = ivLogoPizza;
    this.tvEnjoy = tvEnjoy;
    this.txtContainer = txtContainer;
  }

  @NonNull
  public static DeliveryFragmentOrderCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryFragmentOrderCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentOrderCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true, and root may be null.
    return ViewDataBinding.<DeliveryFragmentOrderCompletedBinding>inflateInternal(inflater, R.layout.delivery_fragment_order_completed, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentOrderCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the returned root view.
    return ViewDataBinding.<DeliveryFragmentOrderCompletedBinding>inflateInternal(inflater, R.layout.delivery_fragment_order_completed, null, false, component);
  }

  public static DeliveryFragmentOrderCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryFragmentOrderCompletedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps an existing view of this layout rather than inflating one, and casts the base binding
    // to this type.
    return (DeliveryFragmentOrderCompletedBinding)bind(component, view, R.layout.delivery_fragment_order_completed);
  }
}
