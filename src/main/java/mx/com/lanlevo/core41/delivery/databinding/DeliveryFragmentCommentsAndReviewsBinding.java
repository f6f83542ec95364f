/*
 * Holds typed view handles for the comments-and-reviews layout: two included bindings (a
 * statistics card and a header), a chips view, a title, a linear layout, a comment list, a
 * horizontal scroll view and a nested scroll view. It also offers static factories to inflate or
 * bind that layout. The short overloads pass DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding with R.layout.delivery_fragment_comments_and_reviews.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryChipsCategories;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNestedScrollView;

public abstract class DeliveryFragmentCommentsAndReviewsBinding extends ViewDataBinding {
  @NonNull
  public final DeliveryComponentStatisticsBinding cardviewStatistics;

  @NonNull
  public final DeliveryChipsCategories cvChipsPromotion;

  @NonNull
  public final DeliveryComponentHeaderBinding header;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rvCommentary;

  @NonNull
  public final HorizontalScrollView scollView;

  @NonNull
  public final DeliveryNestedScrollView scrollView;

  /**
   * cardviewStatistics and header are child bindings, not views. The included layouts are reached
   * through their own handles.
   */
  public DeliveryFragmentCommentsAndReviewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeliveryComponentStatisticsBinding cardviewStatistics,
      DeliveryChipsCategories cvChipsPromotion, DeliveryComponentHeaderBinding header,
      TextView labelTitle, LinearLayout ll, RecyclerView rvCommentary,
      HorizontalScrollView scollView, DeliveryNestedScrollView scrollView) {
    // The local field count is handed to ViewDataBinding. Each handle below is assigned once and
    // is final.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewStatistics = cardviewStatistics;
    this.cvChipsPromotion = cvChipsPromotion;
    this.header = header;
    this.labelTitle = labelTitle;
    this.ll = ll;
    this.rvCommentary = rvCommentary;
    this.scollView = scollView;
    this.scrollView = scrollView;
  }

  @NonNull
  public static DeliveryFragmentCommentsAndReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. Otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryFragmentCommentsAndReviewsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DeliveryFragmentCommentsAndReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryFragmentCommentsAndReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the given component and casts the binding it
    // gets back.
    return ViewDataBinding.<DeliveryFragmentCommentsAndReviewsBinding>inflateInternal(inflater, R.layout.delivery_fragment_comments_and_reviews, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeliveryFragmentCommentsAndReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the result is detached and has no parent layout parameters.
    return ViewDataBinding.<DeliveryFragmentCommentsAndReviewsBinding>inflateInternal(inflater, R.layout.delivery_fragment_comments_and_reviews, null, false, component);
  }

  @Deprecated
  public static DeliveryFragmentCommentsAndReviewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for a view that already holds this layout, using the component and the
    // layout id.
    return (DeliveryFragmentCommentsAndReviewsBinding)bind(component, view, R.layout.delivery_fragment_comments_and_reviews);
  }
}
