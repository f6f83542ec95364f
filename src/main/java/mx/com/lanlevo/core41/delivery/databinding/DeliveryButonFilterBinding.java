/*
 * Typed access to the delivery__buton_filter layout: a search icon view, a TextView for the filter
 * name, and one bindable String variable, textFilter. The static bind and inflate overloads
 * resolve to ViewDataBinding's bind or inflateInternal with that layout id. The shorter forms
 * first fetch DataBindingUtil's default component. The getter reads the stored field directly. The
 * setter is abstract so the concrete binding can mark it dirty and schedule the TextView update.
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

public abstract class DeliveryButonFilterBinding extends ViewDataBinding {
  /**
   * A plain view with no bound data; only tvFilterName receives textFilter.
   */
  @NonNull
  public final View icSearch;

  @NonNull
  public final TextView tvFilterName;

  /**
   * Holds the last value passed to setTextFilter. Null is allowed, and getTextFilter returns it
   * unchanged.
   */
  @Bindable
  public String mTextFilter;

  public DeliveryButonFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View icSearch, TextView tvFilterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icSearch = icSearch;
    this.tvFilterName = tvFilterName;
  }

  public static DeliveryButonFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryButonFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryButonFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeliveryButonFilterBinding)bind(component, view, R.layout.delivery__buton_filter);
  }

  @Deprecated
  @NonNull
  public static DeliveryButonFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeliveryButonFilterBinding)inflateInternal(inflater, R.layout.delivery__buton_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryButonFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryButonFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached.
    return (DeliveryButonFilterBinding)inflateInternal(inflater, R.layout.delivery__buton_filter, null, false, component);
  }

  @Nullable
  public String getTextFilter() {
    return mTextFilter;
  }

  public abstract void setTextFilter(@Nullable String textFilter);
}
