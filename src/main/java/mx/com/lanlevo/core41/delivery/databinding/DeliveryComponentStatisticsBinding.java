/*
 * Holds typed references to the delivery_component_statistics layout: a score text, a rating bar,
 * a count text, view2, and five nested DeliveryItemStatisticsBinding rows that come from included
 * layouts. The concrete subclass treats the five rows as child bindings and forwards invalidation,
 * pending checks, lifecycle owner and execution to them, so callers only drive this outer binding.
 * The static factories pass the layout id to the data binding library, which builds
 * DeliveryComponentStatisticsBindingImpl.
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

public abstract class DeliveryComponentStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView numberStatistics;

  /**
   * Each qualification field is the binding of an included delivery_item_statistics row, not a
   * view; the subclass sets each row's qualification to the digit in the field's name.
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

  @NonNull
  public final RatingBar ratingStatistics;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final View view2;

  /**
   * Parameters follow the alphabetical order of the fields, not layout order; the subclass picks
   * each argument from its own slot in the mapped array.
   */
  public DeliveryComponentStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView numberStatistics, DeliveryItemStatisticsBinding qualificationFive,
      DeliveryItemStatisticsBinding qualificationFour, DeliveryItemStatisticsBinding qualificationOne,
      DeliveryItemStatisticsBinding qualificationThree, DeliveryItemStatisticsBinding qualificationTwo,
      RatingBar ratingStatistics, TextView txtScore, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberStatistics = numberStatistics;
    this.qualificationFive = qualificationFive;
    this.qualificationFour = qualificationFour;
    this.qualificationOne = qualificationOne;
    this.qualificationThree = qualificationThree;
    this.qualificationTwo = qualificationTwo;
    this.ratingStatistics = ratingStatistics;
    this.txtScore = txtScore;
    this.view2 = view2;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static DeliveryComponentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryComponentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated; the view must come from delivery_component_statistics
   * for the cast to this type to hold.
   */
  public static DeliveryComponentStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryComponentStatisticsBinding>inflateInternal(inflater, R.layout.delivery_component_statistics, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeliveryComponentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeliveryComponentStatisticsBinding>inflateInternal(inflater, R.layout.delivery_component_statistics, null, false, component);
  }

  @Deprecated
  public static DeliveryComponentStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding made for this layout id is this type, which holds when the view
    // was inflated from delivery_component_statistics.
    return (DeliveryComponentStatisticsBinding)bind(component, view, R.layout.delivery_component_statistics);
  }
}
