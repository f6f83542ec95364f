/*
 * Declares the five view handles of the search-text layout, namely two ConstraintLayouts, an
 * EditText and two plain Views, plus the static factories that inflate or attach a binding for it.
 * Every inflate overload goes to ViewDataBinding.inflateInternal with layout
 * delivery__component_search_text, and every bind overload uses that same layout id. When no
 * component is given, DataBindingUtil's default component is passed.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryComponentSearchTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnShipSearch;

  @NonNull
  public final ConstraintLayout clCancel;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final View icCancel;

  @NonNull
  public final View icSearch;

  /**
   * Only stores the views that the subclass pulls from its mapped slots; nothing is observed or
   * computed here.
   */
  public DeliveryComponentSearchTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnShipSearch, ConstraintLayout clCancel,
      EditText edSearch, View icCancel, View icSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShipSearch = btnShipSearch;
    this.clCancel = clCancel;
    this.edSearch = edSearch;
    this.icCancel = icCancel;
    this.icSearch = icSearch;
  }

  @NonNull
  public static DeliveryComponentSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; a null root leaves it
    // unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.delivery__component_search_text, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryComponentSearchTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a standalone view with no parent layout params
    // applied.
    return ViewDataBinding.<DeliveryComponentSearchTextBinding>inflateInternal(inflater, R.layout.delivery__component_search_text, null, false, component);
  }

  public static DeliveryComponentSearchTextBinding bind(@NonNull View view) {
    // Attaches to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryComponentSearchTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from delivery__component_search_text.
    return (DeliveryComponentSearchTextBinding)bind(component, view, R.layout.delivery__component_search_text);
  }
}
