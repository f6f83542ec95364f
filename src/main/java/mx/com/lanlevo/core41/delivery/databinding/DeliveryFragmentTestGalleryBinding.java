/*
 * Gives typed access to the test-gallery layout, whose only exposed view is the RecyclerView
 * rvTestFragments, and builds instances of it. Each inflate and bind overload without a component
 * argument passes DataBindingUtil's default component to the matching component overload. Those
 * overloads inflate or bind R.layout.delivery_fragment_test_gallery through ViewDataBinding.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryFragmentTestGalleryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTestFragments;

  public DeliveryFragmentTestGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvTestFragments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTestFragments = rvTestFragments;
  }

  @NonNull
  public static DeliveryFragmentTestGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentTestGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryFragmentTestGalleryBinding>inflateInternal(inflater, R.layout.delivery_fragment_test_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryFragmentTestGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentTestGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container's layout params apply.
    return ViewDataBinding.<DeliveryFragmentTestGalleryBinding>inflateInternal(inflater, R.layout.delivery_fragment_test_gallery, null, false, component);
  }

  public static DeliveryFragmentTestGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryFragmentTestGalleryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view that is already inflated; the cast holds only if the view
    // came from this layout.
    return (DeliveryFragmentTestGalleryBinding)bind(component, view, R.layout.delivery_fragment_test_gallery);
  }
}
