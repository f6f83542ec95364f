/*
 * Gives typed access to the two views of the market_item_square_card layout, and offers static
 * ways to get a binding, either by inflating that layout or by wrapping a view that already
 * exists. The overloads without a component argument pass DataBindingUtil's default component to
 * the matching overload that takes one. Only those overloads call ViewDataBinding with the
 * layout's resource id.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.vellarel.le27fa135.widget.SquareFrameLayout;
import mx.com.lanlevo.core41.delivery.R;

public abstract class MarketItemSquareCardBinding extends ViewDataBinding {
  @NonNull
  public final SquareFrameLayout bannerSquare;

  @NonNull
  public final SimpleDraweeView icBanner;

  /**
   * The two views are stored as they are passed in; the subclass that calls this constructor is
   * the one that finds them in the view tree.
   */
  public MarketItemSquareCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareFrameLayout bannerSquare, SimpleDraweeView icBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerSquare = bannerSquare;
    this.icBanner = icBanner;
  }

  @NonNull
  public static MarketItemSquareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemSquareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketItemSquareCardBinding>inflateInternal(inflater, R.layout.market_item_square_card, root, attachToRoot, component);
  }

  @NonNull
  public static MarketItemSquareCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemSquareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view gets no layout parameters from a container and stays
    // detached.
    return ViewDataBinding.<MarketItemSquareCardBinding>inflateInternal(inflater, R.layout.market_item_square_card, null, false, component);
  }

  public static MarketItemSquareCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketItemSquareCardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding uses the layout id to pick which binding to create for the view, and the
    // result is cast to this type.
    return (MarketItemSquareCardBinding)bind(component, view, R.layout.market_item_square_card);
  }
}
