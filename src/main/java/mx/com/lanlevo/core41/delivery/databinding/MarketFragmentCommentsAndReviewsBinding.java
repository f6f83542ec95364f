/*
 * Declares the comments-and-reviews screen binding: public final references to its views and two
 * included bindings, set once in the constructor. Static factories either inflate the layout or
 * bind an existing view. Each factory without a component argument forwards to its deprecated twin
 * with DataBindingUtil's default component. Those twins reach ViewDataBinding with this layout's
 * resource id.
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

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNestedScrollView;

public abstract class MarketFragmentCommentsAndReviewsBinding extends ViewDataBinding {
  @NonNull
  public final MarketComponentStatisticsBinding cardviewStatistics;

  @NonNull
  public final DeliveryComponentHeaderBinding header;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final RecyclerView rvCommentary;

  @NonNull
  public final DeliveryNestedScrollView scrollView;

  /**
   * _localFieldCount goes straight to ViewDataBinding for its change tracking;
   * MarketFragmentCommentsAndReviewsBindingImpl passes 2, one per included binding.
   */
  public MarketFragmentCommentsAndReviewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MarketComponentStatisticsBinding cardviewStatistics,
      DeliveryComponentHeaderBinding header, TextView labelTitle, RecyclerView rvCommentary,
      DeliveryNestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewStatistics = cardviewStatistics;
    this.header = header;
    this.labelTitle = labelTitle;
    this.rvCommentary = rvCommentary;
    this.scrollView = scrollView;
  }

  @NonNull
  public static MarketFragmentCommentsAndReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketFragmentCommentsAndReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarketFragmentCommentsAndReviewsBinding>inflateInternal(inflater, R.layout.market_fragment_comments_and_reviews, null, false, component);
  }

  @NonNull
  public static MarketFragmentCommentsAndReviewsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketFragmentCommentsAndReviewsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A given root supplies layout params; with attachToRoot true the inflated view is also added
    // to it.
    return ViewDataBinding.<MarketFragmentCommentsAndReviewsBinding>inflateInternal(inflater, R.layout.market_fragment_comments_and_reviews, root, attachToRoot, component);
  }

  public static MarketFragmentCommentsAndReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketFragmentCommentsAndReviewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast expects the binding found for that
    // view to be of this type.
    return (MarketFragmentCommentsAndReviewsBinding)bind(component, view, R.layout.market_fragment_comments_and_reviews);
  }
}
