/*
 * Declares the typed binding for the delivery_fragment_category_selector layout and exposes two
 * TextViews and a RecyclerView as fields. Static inflate and bind methods build the binding from a
 * LayoutInflater or from an existing view. Each overload without a component uses
 * DataBindingUtil's default component and delegates to the deprecated overload that takes one.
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
import androidx.recyclerview.widget.RecyclerView;

import mx.com.lanlevo.core41.delivery.R;

@SuppressWarnings("unchecked")
public abstract class DeliveryFragmentCategorySelectorBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSelectCategory;

  @NonNull
  public final RecyclerView rvSelectCategory;

  @NonNull
  public final TextView subtitleCategories;

  /**
   * Views arrive in the order btnSelectCategory, rvSelectCategory, subtitleCategories; the two
   * TextViews share a type, so passing them in the wrong order silently swaps the fields.
   */
  public DeliveryFragmentCategorySelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSelectCategory, RecyclerView rvSelectCategory,
      TextView subtitleCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectCategory = btnSelectCategory;
    this.rvSelectCategory = rvSelectCategory;
    this.subtitleCategories = subtitleCategories;
  }

  @NonNull
  public static DeliveryFragmentCategorySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentCategorySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent for layout parameters and attaches only when attachToRoot is
    // true.
    return ViewDataBinding.<DeliveryFragmentCategorySelectorBinding>inflateInternal(inflater, R.layout.delivery_fragment_category_selector, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryFragmentCategorySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentCategorySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<DeliveryFragmentCategorySelectorBinding>inflateInternal(inflater, R.layout.delivery_fragment_category_selector, null, false, component);
  }

  public static DeliveryFragmentCategorySelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryFragmentCategorySelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (DeliveryFragmentCategorySelectorBinding)bind(component, view, R.layout.delivery_fragment_category_selector);
  }
}
