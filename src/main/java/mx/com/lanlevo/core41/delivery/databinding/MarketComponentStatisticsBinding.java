/*
 * Abstract binding for the market_component_statistics layout. It exposes a score TextView, a
 * RatingBar, a count TextView and an add-score TextView, plus five child bindings of the
 * delivery_item_statistics layout, one per qualification level. The children are binding objects
 * rather than views, so callers reach their views and setters through them. The static factories
 * follow one pattern: wrap an existing view with bind, or inflate with inflateInternal, always
 * passing R.layout.market_component_statistics and casting the result. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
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

public abstract class MarketComponentStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddScore;

  @NonNull
  public final TextView numberStatistics;

  /**
   * Each qualification field is a nested binding whose qualification value the concrete binding
   * sets to the level in its name, for example "5" here.
   */
  @NonNull
  public final DeliveryItemStatisticsBinding qualificationFive;

  @NonNull
  public final DeliveryItemStatisticsBinding qualificationFour;

  @NonNull
  public final DeliveryItemStatisticsBinding qualificationOne;

  @NonNull
  public final DeliveryItemStatisticsBinding qualificationThree;

  @NonNull
  public final DeliveryItemStatisticsBinding qualificationTwo;

  /**
   * Rating widget of the layout, bound by id and set by no code in this document.
   */
  @NonNull
  public final RatingBar ratingStatistics;

  @NonNull
  public final TextView txtScore;

  /**
   * The concrete binding passes 5 as _localFieldCount, one observed field for each included child
   * binding.
   */
  public MarketComponentStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAddScore, TextView numberStatistics,
      DeliveryItemStatisticsBinding qualificationFive,
      DeliveryItemStatisticsBinding qualificationFour,
      DeliveryItemStatisticsBinding qualificationOne,
      DeliveryItemStatisticsBinding qualificationThree,
      DeliveryItemStatisticsBinding qualificationTwo, RatingBar ratingStatistics,
      TextView txtScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddScore = btnAddScore;
    this.numberStatistics = numberStatistics;
    this.qualificationFive = qualificationFive;
    this.qualificationFour = qualificationFour;
    this.qualificationOne = qualificationOne;
    this.qualificationThree = qualificationThree;
    this.qualificationTwo = qualificationTwo;
    this.ratingStatistics = ratingStatistics;
    this.txtScore = txtScore;
  }

  public static MarketComponentStatisticsBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketComponentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketComponentStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the view's layout yields a binding of another type.
    return (MarketComponentStatisticsBinding)bind(component, view, R.layout.market_component_statistics);
  }

  @Deprecated
  @NonNull
  public static MarketComponentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new view stays
    // detached.
    return (MarketComponentStatisticsBinding)inflateInternal(inflater, R.layout.market_component_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static MarketComponentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketComponentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no container layout params and is returned
    // unattached.
    return (MarketComponentStatisticsBinding)inflateInternal(inflater, R.layout.market_component_statistics, null, false, component);
  }
}
