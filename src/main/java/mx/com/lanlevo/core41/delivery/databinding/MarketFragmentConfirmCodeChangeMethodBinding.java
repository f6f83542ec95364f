/*
 * Holds final references to the views of the change-method layout, including a nested header
 * binding, and offers static entry points that create a binding or attach one to an existing view.
 * Each inflate overload that takes no component fills in the library's default component and
 * delegates to a deprecated overload, which calls inflateInternal with this layout's resource id.
 * The single-argument bind works the same way through the two-argument bind, which casts the
 * result to this type. Fields are assigned once in the constructor, so a binding's set of views is
 * fixed for its lifetime.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.vellarel.le27fa135.widget.HtmlTextView;
import mx.com.lanlevo.core41.delivery.R;

public abstract class MarketFragmentConfirmCodeChangeMethodBinding extends ViewDataBinding {
  @NonNull
  public final DeliveryComponentHeaderBinding header;

  @NonNull
  public final NestedScrollView mScrollContent;

  @NonNull
  public final TextView totalplayContentEmail;

  @NonNull
  public final TextView totalplayContentPhone;

  @NonNull
  public final HtmlTextView wifiInfo;

  @NonNull
  public final ImageView wifiTotalplayCheckEmail;

  @NonNull
  public final ImageView wifiTotalplayCheckPhone;

  @NonNull
  public final Button wifiTotalplayNext;

  @NonNull
  public final LinearLayout wifiTotalplayRllEmail;

  @NonNull
  public final LinearLayout wifiTotalplayRllPhone;

  public MarketFragmentConfirmCodeChangeMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeliveryComponentHeaderBinding header,
      NestedScrollView mScrollContent, TextView totalplayContentEmail,
      TextView totalplayContentPhone, HtmlTextView wifiInfo, ImageView wifiTotalplayCheckEmail,
      ImageView wifiTotalplayCheckPhone, Button wifiTotalplayNext,
      LinearLayout wifiTotalplayRllEmail, LinearLayout wifiTotalplayRllPhone) {
    // _localFieldCount goes straight to the superclass. Callers must supply views already found in
    // the layout, in exactly this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.mScrollContent = mScrollContent;
    this.totalplayContentEmail = totalplayContentEmail;
    this.totalplayContentPhone = totalplayContentPhone;
    this.wifiInfo = wifiInfo;
    this.wifiTotalplayCheckEmail = wifiTotalplayCheckEmail;
    this.wifiTotalplayCheckPhone = wifiTotalplayCheckPhone;
    this.wifiTotalplayNext = wifiTotalplayNext;
    this.wifiTotalplayRllEmail = wifiTotalplayRllEmail;
    this.wifiTotalplayRllPhone = wifiTotalplayRllPhone;
  }

  @NonNull
  public static MarketFragmentConfirmCodeChangeMethodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketFragmentConfirmCodeChangeMethodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Per LayoutInflater rules, attachToRoot only takes effect when root is non-null. The return
    // type comes from the declared result of this method.
    return ViewDataBinding.inflateInternal(inflater, R.layout.market_fragment_confirm_code_change_method, root, attachToRoot, component);
  }

  @NonNull
  public static MarketFragmentConfirmCodeChangeMethodBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketFragmentConfirmCodeChangeMethodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root and false inflates the view with no parent layout params and leaves it
    // unattached.
    return ViewDataBinding.<MarketFragmentConfirmCodeChangeMethodBinding>inflateInternal(inflater, R.layout.market_fragment_confirm_code_change_method, null, false, component);
  }

  public static MarketFragmentConfirmCodeChangeMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketFragmentConfirmCodeChangeMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout's resource id and casts it to this type.
    return (MarketFragmentConfirmCodeChangeMethodBinding)bind(component, view, R.layout.market_fragment_confirm_code_change_method);
  }
}
