/*
 * Declares the abstract binding for a search screen layout that holds a RecyclerView and an
 * included subtitle binding for a last-searched section. Its static inflate and bind factories
 * work in pairs. The overloads without a component pass DataBindingUtil's default component to the
 * Object-typed overloads, and those inflate or bind against delivery__fragment_common_search and
 * cast the result to this type.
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

public abstract class DeliveryFragmentCommonSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcCategoriesList;

  @NonNull
  public final DeliveryFragmentHomeSubtitleViewMoreBinding subtitleLastSearched;

  /**
   * Only stores the views the subclass located. _localFieldCount goes to ViewDataBinding for
   * whatever observed fields the subclass tracks.
   */
  public DeliveryFragmentCommonSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcCategoriesList,
      DeliveryFragmentHomeSubtitleViewMoreBinding subtitleLastSearched) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcCategoriesList = rcCategoriesList;
    this.subtitleLastSearched = subtitleLastSearched;
  }

  @NonNull
  public static DeliveryFragmentCommonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    if(false);
    // Delegates to the four-argument overload with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.delivery__fragment_common_search, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static DeliveryFragmentCommonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    if(false);
    // The cast holds only while delivery__fragment_common_search maps to this binding type. When
    // attachToRoot is false, root only supplies layout parameters.
    return (DeliveryFragmentCommonSearchBinding)ViewDataBinding.<DeliveryFragmentCommonSearchBinding>inflateInternal(inflater, R.layout.delivery__fragment_common_search, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryFragmentCommonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    if(false);
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.delivery__fragment_common_search, null, false, component)
   */
  @Deprecated
  @NonNull
  public static DeliveryFragmentCommonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    if(false);
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (DeliveryFragmentCommonSearchBinding)ViewDataBinding.<DeliveryFragmentCommonSearchBinding>inflateInternal(inflater, R.layout.delivery__fragment_common_search, null, false, component);
  }

  public static DeliveryFragmentCommonSearchBinding bind(@NonNull View view) {
    if(false);
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DeliveryFragmentCommonSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    if(false);
    // Binds an existing view tree. The layout id passed here selects the binding class that the
    // result is cast from.
    return (DeliveryFragmentCommonSearchBinding)bind(component, view, R.layout.delivery__fragment_common_search);
  }
}
