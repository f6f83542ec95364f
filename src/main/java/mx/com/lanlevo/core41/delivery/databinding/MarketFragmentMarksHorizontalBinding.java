/*
 * An abstract binding for the market_fragment_marks_horizontal layout that exposes its
 * RecyclerView and the binding of its included subtitle layout as final fields. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and every bind overload
 * casts the result of ViewDataBinding.bind for the same id. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class MarketFragmentMarksHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcMarksList;

  @NonNull
  public final DeliveryFragmentHomeSubtitleViewMoreBinding subtitlePromotions;

  /**
   * The fields are set once here; _localFieldCount is the number of observed local fields the
   * concrete class tracks (the implementation passes 1).
   */
  public MarketFragmentMarksHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcMarksList,
      DeliveryFragmentHomeSubtitleViewMoreBinding subtitlePromotions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcMarksList = rcMarksList;
    this.subtitlePromotions = subtitlePromotions;
  }

  @NonNull
  public static MarketFragmentMarksHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketFragmentMarksHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketFragmentMarksHorizontalBinding>inflateInternal(inflater, R.layout.market_fragment_marks_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static MarketFragmentMarksHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketFragmentMarksHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a root view that has no parent yet.
    return ViewDataBinding.<MarketFragmentMarksHorizontalBinding>inflateInternal(inflater, R.layout.market_fragment_marks_horizontal, null, false, component);
  }

  public static MarketFragmentMarksHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketFragmentMarksHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only succeeds when the view was inflated from this same layout.
    return (MarketFragmentMarksHorizontalBinding)bind(component, view, R.layout.market_fragment_marks_horizontal);
  }
}
