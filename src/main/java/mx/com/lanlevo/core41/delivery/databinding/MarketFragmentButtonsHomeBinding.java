/*
 * Abstract binding for the market_fragment_buttons_home layout: a ConstraintLayout root that holds
 * three included button item bindings. The child fields are binding objects, so callers reach the
 * item views and setters through them. The static factories either wrap an existing view with bind
 * or inflate with inflateInternal, always passing R.layout.market_fragment_buttons_home and
 * casting the result to this type. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public abstract class MarketFragmentButtonsHomeBinding extends ViewDataBinding {
  /**
   * Each button field is a nested item binding whose icon and title the concrete binding sets on a
   * full rebind.
   */
  @NonNull
  public final MarketItemButtonsHomeBinding btnCredit;

  @NonNull
  public final MarketItemButtonsHomeBinding btnMonths;

  @NonNull
  public final MarketItemButtonsHomeBinding btnSend;

  /**
   * The layout's root, since the concrete binding passes slot 0 here.
   */
  @NonNull
  public final ConstraintLayout containerModule;

  /**
   * The concrete binding passes 3 as _localFieldCount, one observed field per included button.
   */
  public MarketFragmentButtonsHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MarketItemButtonsHomeBinding btnCredit,
      MarketItemButtonsHomeBinding btnMonths, MarketItemButtonsHomeBinding btnSend,
      ConstraintLayout containerModule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCredit = btnCredit;
    this.btnMonths = btnMonths;
    this.btnSend = btnSend;
    this.containerModule = containerModule;
  }

  public static MarketFragmentButtonsHomeBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketFragmentButtonsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketFragmentButtonsHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the view's layout yields a binding of another type.
    return (MarketFragmentButtonsHomeBinding)bind(component, view, R.layout.market_fragment_buttons_home);
  }

  @Deprecated
  @NonNull
  public static MarketFragmentButtonsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new view stays
    // detached.
    return (MarketFragmentButtonsHomeBinding)inflateInternal(inflater, R.layout.market_fragment_buttons_home, root, attachToRoot, component);
  }

  @NonNull
  public static MarketFragmentButtonsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketFragmentButtonsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no container layout params and is returned
    // unattached.
    return (MarketFragmentButtonsHomeBinding)inflateInternal(inflater, R.layout.market_fragment_buttons_home, null, false, component);
  }
}
