/*
 * Abstract binding for the popular-items layout, exposing a recycler view and an included subtitle
 * binding as public final fields. Its static factories inflate or bind the market_fragment_popular
 * layout through ViewDataBinding. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated component overloads, which do the work.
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

public abstract class MarketFragmentPopularBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPromotionsByDish;

  @NonNull
  public final DeliveryFragmentHomeSubtitleViewMoreBinding subtitlePromotions;

  /**
   * The fields are set once here, so each stays fixed for the life of the binding.
   */
  public MarketFragmentPopularBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPromotionsByDish,
      DeliveryFragmentHomeSubtitleViewMoreBinding subtitlePromotions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPromotionsByDish = rvPromotionsByDish;
    this.subtitlePromotions = subtitlePromotions;
  }

  @NonNull
  public static MarketFragmentPopularBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketFragmentPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarketFragmentPopularBinding>inflateInternal(inflater, R.layout.market_fragment_popular, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static MarketFragmentPopularBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketFragmentPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketFragmentPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketFragmentPopularBinding>inflateInternal(inflater, R.layout.market_fragment_popular, root, attachToRoot, component);
  }

  @Deprecated
  public static MarketFragmentPopularBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the market_fragment_popular layout id and casts it to this type.
    return (MarketFragmentPopularBinding)bind(component, view, R.layout.market_fragment_popular);
  }
}
