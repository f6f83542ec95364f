package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

/**
 * Binding for store__fragment_according_to_your_searches.
 */
public abstract class StoreFragmentAccordingToYourSearchesBinding extends ViewDataBinding {
  protected StoreFragmentAccordingToYourSearchesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StoreFragmentAccordingToYourSearchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreFragmentAccordingToYourSearchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreFragmentAccordingToYourSearchesBinding>inflateInternal(inflater, R.layout.store__fragment_according_to_your_searches, root, attachToRoot, component);
  }

  @NonNull
  public static StoreFragmentAccordingToYourSearchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreFragmentAccordingToYourSearchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StoreFragmentAccordingToYourSearchesBinding>inflateInternal(inflater, R.layout.store__fragment_according_to_your_searches, null, false, component);
  }

  public static StoreFragmentAccordingToYourSearchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreFragmentAccordingToYourSearchesBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreFragmentAccordingToYourSearchesBinding)bind(component, view, R.layout.store__fragment_according_to_your_searches);
  }
}
