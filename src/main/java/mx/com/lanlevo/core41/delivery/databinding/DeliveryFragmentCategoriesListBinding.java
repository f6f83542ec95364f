/*
 * Declares the binding type for the categories list screen, holding an included header binding,
 * the categories RecyclerView and the NestedScrollView around it. The static inflate and bind
 * overloads pass the delivery__fragment_categories_list layout id to the base helpers. When no
 * component is given, they fill in DataBindingUtil.getDefaultComponent().
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryFragmentCategoriesListBinding extends ViewDataBinding {
  @NonNull
  public final DeliveryComponentHeaderBinding header;

  @NonNull
  public final RecyclerView rcCategoriesList;

  @NonNull
  public final NestedScrollView scrollView;

  public DeliveryFragmentCategoriesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeliveryComponentHeaderBinding header, RecyclerView rcCategoriesList,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rcCategoriesList = rcCategoriesList;
    this.scrollView = scrollView;
  }

  @NonNull
  public static DeliveryFragmentCategoriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryFragmentCategoriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, so both paths
    // inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentCategoriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryFragmentCategoriesListBinding>inflateInternal(inflater, R.layout.delivery__fragment_categories_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentCategoriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false; the caller must attach the
    // returned root.
    return ViewDataBinding.<DeliveryFragmentCategoriesListBinding>inflateInternal(inflater, R.layout.delivery__fragment_categories_list, null, false, component);
  }

  public static DeliveryFragmentCategoriesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryFragmentCategoriesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast relies on the base bind returning the
    // class registered for this layout id.
    return (DeliveryFragmentCategoriesListBinding)bind(component, view, R.layout.delivery__fragment_categories_list);
  }
}
