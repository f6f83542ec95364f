/*
 * Exposes the single button of the delivery_item_test_gallery layout as a typed field and offers
 * static factories that inflate that layout or attach to a view already inflated from it. The
 * overloads without a component fetch the default binding component and forward to the
 * component-taking overloads, which hand the layout id to the data binding library; the concrete
 * subclass locates the button and passes it to the constructor.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryItemTestGalleryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnShowFragment;

  /**
   * Receives the button already located by the subclass; the superclass keeps the component, the
   * root view and the count of observed fields.
   */
  public DeliveryItemTestGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnShowFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowFragment = btnShowFragment;
  }

  @NonNull
  public static DeliveryItemTestGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryItemTestGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters and the
    // inflated view is left without a parent.
    return ViewDataBinding.<DeliveryItemTestGalleryBinding>inflateInternal(inflater, R.layout.delivery_item_test_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryItemTestGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryItemTestGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<DeliveryItemTestGalleryBinding>inflateInternal(inflater, R.layout.delivery_item_test_gallery, null, false, component);
  }

  public static DeliveryItemTestGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryItemTestGalleryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from delivery_item_test_gallery.
    return (DeliveryItemTestGalleryBinding)bind(component, view, R.layout.delivery_item_test_gallery);
  }
}
