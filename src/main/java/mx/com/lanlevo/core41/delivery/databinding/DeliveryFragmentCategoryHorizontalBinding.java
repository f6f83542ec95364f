/*
 * Declares the typed binding for the delivery__fragment_category_horizontal layout and exposes its
 * one RecyclerView as a field. Static inflate and bind methods create the binding or attach it to
 * a view. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one, and those hand the layout id to ViewDataBinding.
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

@SuppressWarnings("unchecked")
public abstract class DeliveryFragmentCategoryHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcCategoriesList;

  /**
   * The subclass constructor supplies the RecyclerView after it locates the views, and
   * _localFieldCount sizes the observable slots in the base class.
   */
  public DeliveryFragmentCategoryHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcCategoriesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcCategoriesList = rcCategoriesList;
  }

  @NonNull
  public static DeliveryFragmentCategoryHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentCategoryHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<DeliveryFragmentCategoryHorizontalBinding>inflateInternal(inflater, R.layout.delivery__fragment_category_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryFragmentCategoryHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentCategoryHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created with no parent.
    return ViewDataBinding.<DeliveryFragmentCategoryHorizontalBinding>inflateInternal(inflater, R.layout.delivery__fragment_category_horizontal, null, false, component);
  }

  public static DeliveryFragmentCategoryHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryFragmentCategoryHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated; the cast assumes the view came from this layout.
    return (DeliveryFragmentCategoryHorizontalBinding)bind(component, view, R.layout.delivery__fragment_category_horizontal);
  }
}
