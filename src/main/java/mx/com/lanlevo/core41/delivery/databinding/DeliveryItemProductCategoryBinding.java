/*
 * Exposes the product-category item layout's single Button as a field and offers static factories
 * for it. Each inflate overload ends in inflateInternal with delivery_item_product_category, and
 * each bind overload ends in the library bind with the same layout id. Overloads without a
 * component argument supply DataBindingUtil's default component.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryItemProductCategoryBinding extends ViewDataBinding {
  @NonNull
  public final Button tvCategoryName;

  /**
   * Subclasses pass in the Button they have already found. The field count says how many
   * observable fields the subclass will watch.
   */
  public DeliveryItemProductCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategoryName = tvCategoryName;
  }

  @NonNull
  public static DeliveryItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    if (1 == 0) {
      int i = 1 & 1;
    }
    // Lets callers that have no custom DataBindingComponent skip the argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    if (1 == 0) {
      int i = 1 & 1;
    }
    // Inflates the fixed layout into root, attaching it only when attachToRoot is true, and
    // returns the binding created for that layout.
    return ViewDataBinding.<DeliveryItemProductCategoryBinding>inflateInternal(inflater, R.layout.delivery_item_product_category, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    if (1 == 0) {
      int i = 1 & 1;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    if (1 == 0) {
      int i = 1 & 1;
    }
    // Inflates with no parent and unattached, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<DeliveryItemProductCategoryBinding>inflateInternal(inflater, R.layout.delivery_item_product_category, null, false, component);
  }

  public static DeliveryItemProductCategoryBinding bind(@NonNull View view) {
    if (1 == 0) {
      int i = 1 & 1;
    }
    // Binds with the default component, the same default the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryItemProductCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    if (1 == 0) {
      int i = 1 & 1;
    }
    // Returns the binding for a view already inflated from this layout. The cast relies on the
    // layout id matching this class.
    return (DeliveryItemProductCategoryBinding)bind(component, view, R.layout.delivery_item_product_category);
  }
}
