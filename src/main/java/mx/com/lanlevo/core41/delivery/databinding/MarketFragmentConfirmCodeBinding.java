/*
 * Declares the binding for a code-confirmation screen. It holds public final references to a close
 * image, a scroll container, HTML and plain text views, and a PinView for the code, all assigned
 * once in the constructor. The static inflate and bind methods come in pairs. Each non-deprecated
 * method forwards to a deprecated one with the default component from DataBindingUtil, and all of
 * them reach ViewDataBinding with this layout's resource id.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.widget.HTMLTextView;

public abstract class MarketFragmentConfirmCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final NestedScrollView mScrollContent;

  @NonNull
  public final HTMLTextView wifiInfo;

  @NonNull
  public final HTMLTextView wifiPriceTxt;

  @NonNull
  public final TextView wifiTotalplayOther;

  @NonNull
  public final TextView wifiTotalplaySms;

  @NonNull
  public final TextView wifiTxt;

  @NonNull
  public final TextView wifiTxtErrorCode;

  @NonNull
  public final PinView wifiVerificationCode;

  /**
   * Views are plain positional parameters. Several share the TextView or HTMLTextView type, so
   * swapping two arguments would still compile but point the fields at the wrong views.
   */
  public MarketFragmentConfirmCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, NestedScrollView mScrollContent, HTMLTextView wifiInfo,
      HTMLTextView wifiPriceTxt, TextView wifiTotalplayOther, TextView wifiTotalplaySms,
      TextView wifiTxt, TextView wifiTxtErrorCode, PinView wifiVerificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.mScrollContent = mScrollContent;
    this.wifiInfo = wifiInfo;
    this.wifiPriceTxt = wifiPriceTxt;
    this.wifiTotalplayOther = wifiTotalplayOther;
    this.wifiTotalplaySms = wifiTotalplaySms;
    this.wifiTxt = wifiTxt;
    this.wifiTxtErrorCode = wifiTxtErrorCode;
    this.wifiVerificationCode = wifiVerificationCode;
  }

  @NonNull
  public static MarketFragmentConfirmCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketFragmentConfirmCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<MarketFragmentConfirmCodeBinding>inflateInternal(inflater, R.layout.market_fragment_confirm_code, null, false, component);
  }

  @NonNull
  public static MarketFragmentConfirmCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketFragmentConfirmCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; with attachToRoot true the new view is also added to it.
    return ViewDataBinding.<MarketFragmentConfirmCodeBinding>inflateInternal(inflater, R.layout.market_fragment_confirm_code, root, attachToRoot, component);
  }

  public static MarketFragmentConfirmCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketFragmentConfirmCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for the given view, which is expected to be the root of this layout.
    return (MarketFragmentConfirmCodeBinding)bind(component, view, R.layout.market_fragment_confirm_code);
  }
}
