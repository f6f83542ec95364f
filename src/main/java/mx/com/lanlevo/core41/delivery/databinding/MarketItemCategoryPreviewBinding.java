/*
 * Abstract binding for the category preview layout. It exposes four included search-card bindings,
 * a guideline, a title and a "see more" card as public final fields. The static bind and inflate
 * overloads funnel into two calls tied to the market_item_category_preview layout: bind(component,
 * view, layoutId) for an existing view and inflateInternal for a new one.
 * MarketItemCategoryPreviewBindingImpl fills the fields.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MarketItemCategoryPreviewBinding extends ViewDataBinding {
  @NonNull
  public final MarketItemSearchCardBinding card1;

  @NonNull
  public final MarketItemSearchCardBinding card2;

  @NonNull
  public final MarketItemSearchCardBinding card3;

  @NonNull
  public final MarketItemSearchCardBinding card4;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final TextView marketCategoryTitle;

  @NonNull
  public final CardView seeMore;

  /**
   * _localFieldCount is passed through to the base class; the subclass gives 4, one per included
   * card.
   */
  public MarketItemCategoryPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MarketItemSearchCardBinding card1, MarketItemSearchCardBinding card2,
      MarketItemSearchCardBinding card3, MarketItemSearchCardBinding card4,
      Guideline guideline50, TextView marketCategoryTitle, CardView seeMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.guideline50 = guideline50;
    this.marketCategoryTitle = marketCategoryTitle;
    this.seeMore = seeMore;
  }

  /**
   * Wraps an existing view from this layout, using the app's default binding component.
   */
  public static MarketItemCategoryPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketItemCategoryPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (MarketItemCategoryPreviewBinding)bind(component, view, mx.com.lanlevo.core41.delivery.R.layout.market_item_category_preview);
  }

  @NonNull
  public static MarketItemCategoryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketItemCategoryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the new view detached and without layout
    // params from a parent.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static MarketItemCategoryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; with false,
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketItemCategoryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the preview layout id fixed.
    return (MarketItemCategoryPreviewBinding)inflateInternal(inflater, mx.com.lanlevo.core41.delivery.R.layout.market_item_category_preview, root, attachToRoot, component);
  }
}
