/*
 * Abstract binding for the market_component_specs layout, holding typed references to two
 * TextViews and the layout's root LinearLayout. Its static factories either wrap a view that is
 * already inflated, through ViewDataBinding.bind, or inflate the layout, through inflateInternal.
 * Both paths pass R.layout.market_component_specs and cast the result to this type, so that layout
 * must resolve to a subclass of this class. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent().
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public abstract class MarketComponentSpecsBinding extends ViewDataBinding {
  @NonNull
  public final TextView information;

  @NonNull
  public final TextView name;

  /**
   * The layout's root view, since the concrete binding passes binding slot 0 here.
   */
  @NonNull
  public final LinearLayout restaurantRating;

  /**
   * Stores the already resolved views. _localFieldCount tells the base class how many observable
   * local fields the concrete binding tracks.
   */
  public MarketComponentSpecsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView information, TextView name, LinearLayout restaurantRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.information = information;
    this.name = name;
    this.restaurantRating = restaurantRating;
  }

  public static MarketComponentSpecsBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy rather than inflating a new one, using the default binding
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketComponentSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketComponentSpecsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the view's layout produces a binding of another type.
    return (MarketComponentSpecsBinding)bind(component, view, R.layout.market_component_specs);
  }

  @Deprecated
  @NonNull
  public static MarketComponentSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent only supplies layout params and the
    // new view stays detached.
    return (MarketComponentSpecsBinding)inflateInternal(inflater, R.layout.market_component_specs, root, attachToRoot, component);
  }

  @NonNull
  public static MarketComponentSpecsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketComponentSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container and is
    // returned unattached.
    return (MarketComponentSpecsBinding)inflateInternal(inflater, R.layout.market_component_specs, null, false, component);
  }
}
