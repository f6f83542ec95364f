package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mx.com.lanlevo.core41.delivery.R;

/**
 * Binding for market_fragment_tracking_detail.
 */
public abstract class MarketFragmentTrackingDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnWa;

  @NonNull
  public final CardView cardviewSeeDetail;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final RecyclerView rvDishesResume;

  @NonNull
  public final FrameLayout trackingCardContainer;

  protected MarketFragmentTrackingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnWa, CardView cardviewSeeDetail, TextView orderNo, RecyclerView rvDishesResume, FrameLayout trackingCardContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWa = btnWa;
    this.cardviewSeeDetail = cardviewSeeDetail;
    this.orderNo = orderNo;
    this.rvDishesResume = rvDishesResume;
    this.trackingCardContainer = trackingCardContainer;
  }

  @NonNull
  public static MarketFragmentTrackingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketFragmentTrackingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketFragmentTrackingDetailBinding>inflateInternal(inflater, R.layout.market_fragment_tracking_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MarketFragmentTrackingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketFragmentTrackingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MarketFragmentTrackingDetailBinding>inflateInternal(inflater, R.layout.market_fragment_tracking_detail, null, false, component);
  }

  public static MarketFragmentTrackingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketFragmentTrackingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarketFragmentTrackingDetailBinding)bind(component, view, R.layout.market_fragment_tracking_detail);
  }
}
