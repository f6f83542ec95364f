/*
 * Abstract binding for the discover-business video item, whose only exposed view is an ExoPlayer
 * PlayerView. Its static bind and inflate overloads fill in the default component or a null,
 * unattached parent. They then end in bind(component, view, layoutId) or inflateInternal for the
 * market_item_discover_business_video layout.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class MarketItemDiscoverBusinessVideoBinding extends ViewDataBinding {
  /**
   * A PlayerView only displays playback; a player has to be attached to it before anything plays.
   */
  @NonNull
  public final PlayerView ivDiscoverBussiness;

  public MarketItemDiscoverBusinessVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PlayerView ivDiscoverBussiness) {
    // _localFieldCount is handed to the base class, which sizes its field observers from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDiscoverBussiness = ivDiscoverBussiness;
  }

  public static MarketItemDiscoverBusinessVideoBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketItemDiscoverBusinessVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (MarketItemDiscoverBusinessVideoBinding)bind(component, view, mx.com.lanlevo.core41.delivery.R.layout.market_item_discover_business_video);
  }

  @NonNull
  public static MarketItemDiscoverBusinessVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketItemDiscoverBusinessVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static MarketItemDiscoverBusinessVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the view is added to root; otherwise root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketItemDiscoverBusinessVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the video layout id fixed.
    return (MarketItemDiscoverBusinessVideoBinding)inflateInternal(inflater, mx.com.lanlevo.core41.delivery.R.layout.market_item_discover_business_video, root, attachToRoot, component);
  }
}
