/*
 * Abstract binding for the cross-selling fragment layout. It exposes the title TextView, the
 * RecyclerView and the nested binding of an included action-button layout, and provides static
 * inflate and bind factories for R.layout.delivery_fragment_crosselling. Overloads that take no
 * component use DataBindingUtil's default component and delegate to the deprecated component
 * overloads. Those call ViewDataBinding's inflateInternal or bind with this layout id and cast the
 * result.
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

public abstract class DeliveryFragmentCrossellingBinding extends ViewDataBinding {
  /**
   * This is a child binding, not a View; the views of the included button layout are reached
   * through its own fields.
   */
  @NonNull
  public final DeliveryComponentButtonActionBinding btnAddCrossellingProduct;

  @NonNull
  public final TextView labelCrossellingTitle;

  @NonNull
  public final RecyclerView rvCrosseling;

  /**
   * A subclass fills this once it has mapped the two views and the included binding out of the
   * inflated tree.
   */
  public DeliveryFragmentCrossellingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeliveryComponentButtonActionBinding btnAddCrossellingProduct,
      TextView labelCrossellingTitle, RecyclerView rvCrosseling) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCrossellingProduct = btnAddCrossellingProduct;
    this.labelCrossellingTitle = labelCrossellingTitle;
    this.rvCrosseling = rvCrosseling;
  }

  public static DeliveryFragmentCrossellingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryFragmentCrossellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryFragmentCrossellingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeliveryFragmentCrossellingBinding)bind(component, view, R.layout.delivery_fragment_crosselling);
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentCrossellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return (DeliveryFragmentCrossellingBinding)inflateInternal(inflater, R.layout.delivery_fragment_crosselling, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryFragmentCrossellingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentCrossellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return (DeliveryFragmentCrossellingBinding)inflateInternal(inflater, R.layout.delivery_fragment_crosselling, null, false, component);
  }
}
