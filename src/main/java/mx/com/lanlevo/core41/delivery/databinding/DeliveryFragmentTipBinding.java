/*
 * Gives typed access to the tip layout's views and builds instances of it. These include the
 * included action-button layout as its own binding, btnPayCheckout, a back-navigation button, an
 * image view, the tip list and several text views. The static inflate and bind overloads without a
 * component argument use DataBindingUtil's default component. They reach the component overloads,
 * which inflate or bind R.layout.delivery_fragment_tip.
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

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton;

public abstract class DeliveryFragmentTipBinding extends ViewDataBinding {
  @NonNull
  public final DeliveryComponentButtonActionBinding btnPayCheckout;

  @NonNull
  public final DeliveryNavigationBackButton icNavExitApp;

  @NonNull
  public final SimpleDraweeView ivTrackStateIlustration;

  @NonNull
  public final TextView labelTip;

  @NonNull
  public final View line;

  /**
   * Typed as a plain View, so callers only get View methods such as setVisibility on it.
   */
  @NonNull
  public final View loading;

  @NonNull
  public final RecyclerView rvTip;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView tvOtherTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTotal;

  /**
   * Arguments arrive in the order in which the implementing constructor passes its slots. Swapping
   * two parameters of the same type, such as the TextViews, would compile and silently wire the
   * wrong view.
   */
  public DeliveryFragmentTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DeliveryComponentButtonActionBinding btnPayCheckout,
      DeliveryNavigationBackButton icNavExitApp, SimpleDraweeView ivTrackStateIlustration,
      TextView labelTip, View line, View loading, RecyclerView rvTip, TextView textView14,
      TextView textView15, TextView tvOtherTip, TextView tvTip, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayCheckout = btnPayCheckout;
    this.icNavExitApp = icNavExitApp;
    this.ivTrackStateIlustration = ivTrackStateIlustration;
    this.labelTip = labelTip;
    this.line = line;
    this.loading = loading;
    this.rvTip = rvTip;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.tvOtherTip = tvOtherTip;
    this.tvTip = tvTip;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static DeliveryFragmentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.delivery_fragment_tip and returns it typed; the component argument is
    // passed on as given.
    return ViewDataBinding.<DeliveryFragmentTipBinding>inflateInternal(inflater, R.layout.delivery_fragment_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryFragmentTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeliveryFragmentTipBinding>inflateInternal(inflater, R.layout.delivery_fragment_tip, null, false, component);
  }

  public static DeliveryFragmentTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryFragmentTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id, so the view must come from this layout.
    return (DeliveryFragmentTipBinding)bind(component, view, R.layout.delivery_fragment_tip);
  }
}
