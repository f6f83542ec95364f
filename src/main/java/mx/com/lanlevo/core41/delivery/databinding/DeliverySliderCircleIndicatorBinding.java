/*
 * Exposes the indicatorsContainer LinearLayout of the delivery_slider_circle_indicator layout and
 * supplies static factories that either inflate that layout or bind an existing view from it.
 * Factory overloads without a component obtain the default one and delegate to the deprecated
 * component-taking overloads, which pass the layout id to the data binding library. The concrete
 * subclass finds the container and passes it to the constructor.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliverySliderCircleIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout indicatorsContainer;

  /**
   * _localFieldCount is forwarded to the superclass; the subclass passes 0.
   */
  public DeliverySliderCircleIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout indicatorsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorsContainer = indicatorsContainer;
  }

  @NonNull
  public static DeliverySliderCircleIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliverySliderCircleIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters and the
    // view stays detached.
    return ViewDataBinding.<DeliverySliderCircleIndicatorBinding>inflateInternal(inflater, R.layout.delivery_slider_circle_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static DeliverySliderCircleIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliverySliderCircleIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root must be added to a container by the caller.
    return ViewDataBinding.<DeliverySliderCircleIndicatorBinding>inflateInternal(inflater, R.layout.delivery_slider_circle_indicator, null, false, component);
  }

  public static DeliverySliderCircleIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliverySliderCircleIndicatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from delivery_slider_circle_indicator.
    return (DeliverySliderCircleIndicatorBinding)bind(component, view, R.layout.delivery_slider_circle_indicator);
  }
}
