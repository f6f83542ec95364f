/*
 * Declares the typed handle for the order-tracking layout, with four views: the finish card, the
 * state illustration image, the back navigation button and the tracking-card container. Its static
 * factories either inflate that layout or attach to an existing view. The plain factories fill in
 * the default binding component and hand off to the deprecated ones, which call the base class
 * with this layout id.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton;

public abstract class MarketFragmentTrackOrderBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnFinish;

  @NonNull
  public final SimpleDraweeView ivTrackStateIlustration;

  @NonNull
  public final DeliveryNavigationBackButton navToBack;

  @NonNull
  public final LinearLayout trackingCardContainer;

  /**
   * The four views have distinct types, so passing them out of order fails to compile. The count
   * goes straight to the base class.
   */
  public MarketFragmentTrackOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnFinish, SimpleDraweeView ivTrackStateIlustration,
      DeliveryNavigationBackButton navToBack, LinearLayout trackingCardContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.ivTrackStateIlustration = ivTrackStateIlustration;
    this.navToBack = navToBack;
    this.trackingCardContainer = trackingCardContainer;
  }

  @NonNull
  public static MarketFragmentTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, leaving the caller to place the returned root.
   */
  @NonNull
  public static MarketFragmentTrackOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a tree already inflated from this layout instead of creating a new one, using the
   * default binding component.
   */
  public static MarketFragmentTrackOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketFragmentTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root during this call.
    return ViewDataBinding.<MarketFragmentTrackOrderBinding>inflateInternal(inflater, R.layout.market_fragment_track_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MarketFragmentTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarketFragmentTrackOrderBinding>inflateInternal(inflater, R.layout.market_fragment_track_order, null, false, component);
  }

  @Deprecated
  public static MarketFragmentTrackOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class's bind result is cast to this type.
    return (MarketFragmentTrackOrderBinding)bind(component, view, R.layout.market_fragment_track_order);
  }
}
