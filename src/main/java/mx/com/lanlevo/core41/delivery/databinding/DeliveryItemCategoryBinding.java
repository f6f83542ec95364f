/*
 * Gives typed access to the category icon and name views of the delivery_item_category layout.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and the
 * default binding component from DataBindingUtil fills in when none is given. The bind overloads
 * wrap a view already inflated from the layout. A concrete subclass finds the two views and sets
 * the fields through the constructor.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivCategoryIcon;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * Both views are fixed for the binding's life. _localFieldCount counts the observable fields the
   * subclass watches.
   */
  public DeliveryItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView ivCategoryIcon, TextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCategoryIcon = ivCategoryIcon;
    this.tvCategoryName = tvCategoryName;
  }

  @NonNull
  public static DeliveryItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller adds the
    // root view itself.
    return ViewDataBinding.<DeliveryItemCategoryBinding>inflateInternal(inflater, R.layout.delivery_item_category, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so there are no parent layout parameters and the tree comes back
    // unattached.
    return ViewDataBinding.<DeliveryItemCategoryBinding>inflateInternal(inflater, R.layout.delivery_item_category, null, false, component);
  }

  public static DeliveryItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the library returns for this layout id.
    return (DeliveryItemCategoryBinding)bind(component, view, R.layout.delivery_item_category);
  }
}
