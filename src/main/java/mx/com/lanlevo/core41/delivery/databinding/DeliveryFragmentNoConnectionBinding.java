/*
 * Declares the typed handle for the no-connection layout, with three public view references filled
 * once by the constructor. Static factories either inflate the layout or attach to an existing
 * view tree. The shorter overloads supply DataBindingUtil's default component and delegate to the
 * deprecated overloads that take an explicit component, which end in inflateInternal or bind with
 * the fixed layout id.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.widget.HTMLTextView;

public abstract class DeliveryFragmentNoConnectionBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView mScrollContent;

  @NonNull
  public final HTMLTextView soundboxHelpOpticCable;

  @NonNull
  public final Button wifiTotalplayNext;

  public DeliveryFragmentNoConnectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView mScrollContent, HTMLTextView soundboxHelpOpticCable,
      Button wifiTotalplayNext) {
    // _localFieldCount tells the base class how many observed fields the concrete subclass uses,
    // which is 0 for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.mScrollContent = mScrollContent;
    this.soundboxHelpOpticCable = soundboxHelpOpticCable;
    this.wifiTotalplayNext = wifiTotalplayNext;
  }

  @NonNull
  public static DeliveryFragmentNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryFragmentNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.delivery_fragment_no_connection and returns the binding
    // created for it, attached to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<DeliveryFragmentNoConnectionBinding>inflateInternal(inflater, R.layout.delivery_fragment_no_connection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root view is not added to any container, so the
    // caller must attach it.
    return ViewDataBinding.<DeliveryFragmentNoConnectionBinding>inflateInternal(inflater, R.layout.delivery_fragment_no_connection, null, false, component);
  }

  public static DeliveryFragmentNoConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryFragmentNoConnectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind maps an already inflated view of this layout instead of inflating a new one, and the
    // cast narrows the base binding type to this class.
    return (DeliveryFragmentNoConnectionBinding)bind(component, view, R.layout.delivery_fragment_no_connection);
  }
}
