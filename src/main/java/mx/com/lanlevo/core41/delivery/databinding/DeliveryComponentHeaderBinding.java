/*
 * Declares the header binding, which exposes a back button and a title text view and holds one
 * bindable variable, the title string. The getter is concrete, but setTitle is abstract so that
 * the concrete subclass can store the value, mark it dirty and schedule the text update. The
 * inflate and bind overloads resolve the layout id delivery__component_header and hand off to
 * ViewDataBinding. They use DataBindingUtil.getDefaultComponent() when no component is given.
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

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton;

public abstract class DeliveryComponentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final DeliveryNavigationBackButton icNavBack;

  @NonNull
  public final TextView labelHeader;

  @Bindable
  public String mTitle;

  public DeliveryComponentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeliveryNavigationBackButton icNavBack, TextView labelHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icNavBack = icNavBack;
    this.labelHeader = labelHeader;
  }

  public abstract void setTitle(@Nullable String title);

  /**
   * Returns the last value stored, which may not be shown yet if a rebind is still pending.
   */
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DeliveryComponentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the header's root view.
    return ViewDataBinding.<DeliveryComponentHeaderBinding>inflateInternal(inflater, R.layout.delivery__component_header, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryComponentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeliveryComponentHeaderBinding>inflateInternal(inflater, R.layout.delivery__component_header, null, false, component);
  }

  public static DeliveryComponentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryComponentHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a delivery__component_header tree.
    return (DeliveryComponentHeaderBinding)bind(component, view, R.layout.delivery__component_header);
  }
}
