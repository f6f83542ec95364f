package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

/**
 * Binding for market_score_component.
 */
public abstract class MarketScoreComponentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMoreRating;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingNumber;

  @NonNull
  public final TextView ratingNumberBar;

  @NonNull
  public final TextView txtMoreRating;

  protected MarketScoreComponentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnMoreRating, RatingBar ratingBar, TextView ratingNumber, TextView ratingNumberBar, TextView txtMoreRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMoreRating = btnMoreRating;
    this.ratingBar = ratingBar;
    this.ratingNumber = ratingNumber;
    this.ratingNumberBar = ratingNumberBar;
    this.txtMoreRating = txtMoreRating;
  }

  @NonNull
  public static MarketScoreComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketScoreComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketScoreComponentBinding>inflateInternal(inflater, R.layout.market_score_component, root, attachToRoot, component);
  }

  @NonNull
  public static MarketScoreComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketScoreComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MarketScoreComponentBinding>inflateInternal(inflater, R.layout.market_score_component, null, false, component);
  }

  public static MarketScoreComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketScoreComponentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarketScoreComponentBinding)bind(component, view, R.layout.market_score_component);
  }
}
