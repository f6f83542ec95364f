/*
 * Declares the typed handle for the suggested-product layout, with two constructor shapes. The
 * shorter one fills only the card button, the category list, the included subtitle binding and the
 * transaction text. The longer one also takes the container layouts, the included header binding
 * and the cart slot. Each static factory ends in the base class's inflateInternal or bind with
 * this layout id, and the non-deprecated ones supply the default binding component.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mx.com.lanlevo.core41.delivery.R;

public abstract class MarketFragmentSuggestedProductBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnMoreTransactions;

  @NonNull
  public final RecyclerView rcCategoriesList;

  /**
   * The included subtitle layout is held as its own binding object, so its views and variables are
   * reached through this object and not as direct fields here.
   */
  @NonNull
  public final DeliveryFragmentHomeSubtitleViewMoreBinding subtitlePromotions;

  @NonNull
  public final TextView txtTransactionType;

  /**
   * The full-screen form's views: the list's containers, the header and the cart button's slot.
   * Null only when the binding was built with the first four views alone.
   */
  public final ConstraintLayout constraintLayout;

  public final FrameLayout frameLayout;

  public final DeliveryItemCategoriesInformationBinding header;

  public final FrameLayout btnShoppingCar;

  /**
   * Subclasses use this shape when their tree has only the first four views. The base class
   * receives just the local field count.
   */
  public MarketFragmentSuggestedProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnMoreTransactions, RecyclerView rcCategoriesList,
      DeliveryFragmentHomeSubtitleViewMoreBinding subtitlePromotions, TextView txtTransactionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMoreTransactions = btnMoreTransactions;
    this.rcCategoriesList = rcCategoriesList;
    this.subtitlePromotions = subtitlePromotions;
    this.txtTransactionType = txtTransactionType;
    this.constraintLayout = null;
    this.frameLayout = null;
    this.header = null;
    this.btnShoppingCar = null;
  }

  /**
   * With the full-screen form's views, in field order after the first four.
   */
  public MarketFragmentSuggestedProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnMoreTransactions, RecyclerView rcCategoriesList,
      DeliveryFragmentHomeSubtitleViewMoreBinding subtitlePromotions, TextView txtTransactionType,
      ConstraintLayout constraintLayout, FrameLayout frameLayout,
      DeliveryItemCategoriesInformationBinding header, FrameLayout btnShoppingCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMoreTransactions = btnMoreTransactions;
    this.rcCategoriesList = rcCategoriesList;
    this.subtitlePromotions = subtitlePromotions;
    this.txtTransactionType = txtTransactionType;
    this.constraintLayout = constraintLayout;
    // frameLayout and btnShoppingCar share a type, so swapping those two arguments in a call still
    // compiles but fills the wrong fields. Callers must keep the declared order.
    this.frameLayout = frameLayout;
    this.header = header;
    this.btnShoppingCar = btnShoppingCar;
  }

  @NonNull
  public static MarketFragmentSuggestedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and no attaching through the two-argument overload, so the caller must
   * add the returned root to a parent itself.
   */
  @NonNull
  public static MarketFragmentSuggestedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a tree already inflated from this layout instead of inflating a new one, using the
   * default binding component.
   */
  public static MarketFragmentSuggestedProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketFragmentSuggestedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root as part of this call.
    return ViewDataBinding.<MarketFragmentSuggestedProductBinding>inflateInternal(inflater, R.layout.market_fragment_suggested_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MarketFragmentSuggestedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarketFragmentSuggestedProductBinding>inflateInternal(inflater, R.layout.market_fragment_suggested_product, null, false, component);
  }

  @Deprecated
  public static MarketFragmentSuggestedProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class's bind result is cast to this type.
    return (MarketFragmentSuggestedProductBinding)bind(component, view, R.layout.market_fragment_suggested_product);
  }
}
