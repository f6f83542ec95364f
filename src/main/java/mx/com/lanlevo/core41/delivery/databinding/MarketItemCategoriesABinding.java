/*
 * Gives typed access to the three views of the market_item_categories_a layout, a card, a category
 * image and a category name, along with static factories that either inflate the layout or bind a
 * view that already exists. Overloads with no component fill in DataBindingUtil's default one and
 * forward to the overloads that pass the layout id to ViewDataBinding. This class declares no
 * bindable variables, so callers set the views' content directly through these fields.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class MarketItemCategoriesABinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final SimpleDraweeView sdCategoryLogo;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * The views arrive already found in the tree and are kept in final fields. The local field count
   * is passed through to the base class unchanged.
   */
  public MarketItemCategoriesABinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, SimpleDraweeView sdCategoryLogo, TextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.sdCategoryLogo = sdCategoryLogo;
    this.tvCategoryName = tvCategoryName;
  }

  @NonNull
  public static MarketItemCategoriesABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. Attaching then follows the normal LayoutInflater rules for root and
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemCategoriesABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so the layout id market_item_categories_a alone decides which
    // tree is built.
    return ViewDataBinding.<MarketItemCategoriesABinding>inflateInternal(inflater, R.layout.market_item_categories_a, root, attachToRoot, component);
  }

  @NonNull
  public static MarketItemCategoriesABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemCategoriesABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return an unattached root without parent layout params, and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<MarketItemCategoriesABinding>inflateInternal(inflater, R.layout.market_item_categories_a, null, false, component);
  }

  public static MarketItemCategoriesABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketItemCategoriesABinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build, so the view passed in must have
    // been inflated from market_item_categories_a.
    return (MarketItemCategoriesABinding)bind(component, view, R.layout.market_item_categories_a);
  }
}
