/*
 * Declares the typed handles of the gift layout, a RecyclerView and an included subtitle binding,
 * along with static factories that produce them. The inflate overloads create the
 * market_fragment_gift view tree, and the bind overloads attach to an existing view. Overloads
 * without a component argument fill in DataBindingUtil's default component and forward to the
 * deprecated variants, which call ViewDataBinding. Both fields are final and set only in the
 * constructor.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class MarketFragmentGiftBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcCategoriesList;

  /**
   * This is the binding of an included layout, so its own views are reached through it rather than
   * directly.
   */
  @NonNull
  public final DeliveryFragmentHomeSubtitleViewMoreBinding subtitlePromotions;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields a concrete subclass tracks.
   */
  public MarketFragmentGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcCategoriesList, DeliveryFragmentHomeSubtitleViewMoreBinding subtitlePromotions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcCategoriesList = rcCategoriesList;
    this.subtitlePromotions = subtitlePromotions;
  }

  @NonNull
  public static MarketFragmentGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketFragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return an unattached root that the caller must place
    // itself.
    return ViewDataBinding.<MarketFragmentGiftBinding>inflateInternal(inflater, R.layout.market_fragment_gift, null, false, component);
  }

  @NonNull
  public static MarketFragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach flag, adding only the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketFragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketFragmentGiftBinding>inflateInternal(inflater, R.layout.market_fragment_gift, root, attachToRoot, component);
  }

  /**
   * The view must come from market_fragment_gift, because the overload below casts to this type
   * based on that layout id.
   */
  public static MarketFragmentGiftBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketFragmentGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarketFragmentGiftBinding)bind(component, view, R.layout.market_fragment_gift);
  }
}
