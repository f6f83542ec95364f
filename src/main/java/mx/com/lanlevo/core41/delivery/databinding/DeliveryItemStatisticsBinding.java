package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

/**
 * Binding for delivery_item_statistics: one row of the rating statistics, a label bound to
 * qualification beside a progress bar.
 */
public abstract class DeliveryItemStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected String mQualification;

  protected DeliveryItemStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public abstract void setQualification(@Nullable String qualification);

  @Nullable
  public String getQualification() {
    return mQualification;
  }

  @NonNull
  public static DeliveryItemStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryItemStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryItemStatisticsBinding>inflateInternal(inflater, R.layout.delivery_item_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryItemStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryItemStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeliveryItemStatisticsBinding>inflateInternal(inflater, R.layout.delivery_item_statistics, null, false, component);
  }

  public static DeliveryItemStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryItemStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeliveryItemStatisticsBinding)bind(component, view, R.layout.delivery_item_statistics);
  }
}
