/*
 * Declares the binding type for the category products list screen, holding twelve view references.
 * These are six nested bindings for included layouts, three RecyclerViews, the scroll view, a
 * header TextView and a DeliveryPreviewContainer. The only logic is in the static factories. They
 * pass the delivery__fragment_categories_products_list layout id to inflateInternal or to the base
 * bind, filling in DataBindingUtil.getDefaultComponent() when no component is given. Because the
 * nested bindings are typed, callers reach views inside the filters, subtitles and promotion card
 * through these fields.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryPreviewContainer;

public abstract class DeliveryFragmentCategoriesProductsListBinding extends ViewDataBinding {
  @NonNull
  public final DeliveryPreviewContainer btnShoppingCar;

  @NonNull
  public final DeliveryItemCategoriesInformationBinding icActualPromotion;

  /**
   * icFilter1 and icFilter2 share one binding type, so only their position in the constructor
   * tells them apart.
   */
  @NonNull
  public final DeliveryButonFilterBinding icFilter1;

  @NonNull
  public final DeliveryButonFilterBinding icFilter2;

  @NonNull
  public final RecyclerView rvBusines;

  @NonNull
  public final RecyclerView rvLastSearched;

  @NonNull
  public final RecyclerView rvMorePromotions;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The three subtitle fields share one type and, like the filters, are told apart only by
   * constructor position.
   */
  @NonNull
  public final DeliveryFragmentHomeSubtitleViewMoreBinding subtitleNameRestaurant;

  @NonNull
  public final DeliveryFragmentHomeSubtitleViewMoreBinding subtitlePromoByCategory;

  @NonNull
  public final DeliveryFragmentHomeSubtitleViewMoreBinding subtitleRestaurantsPopular;

  @NonNull
  public final TextView tvHeader;

  /**
   * Arguments are positional: swapping two of the same type, such as the two filters or any two
   * subtitles, still compiles but wires each field to the other view.
   */
  public DeliveryFragmentCategoriesProductsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeliveryPreviewContainer btnShoppingCar,
      DeliveryItemCategoriesInformationBinding icActualPromotion,
      DeliveryButonFilterBinding icFilter1, DeliveryButonFilterBinding icFilter2,
      RecyclerView rvBusines, RecyclerView rvLastSearched, RecyclerView rvMorePromotions,
      NestedScrollView scrollView, DeliveryFragmentHomeSubtitleViewMoreBinding subtitleNameRestaurant,
      DeliveryFragmentHomeSubtitleViewMoreBinding subtitlePromoByCategory,
      DeliveryFragmentHomeSubtitleViewMoreBinding subtitleRestaurantsPopular, TextView tvHeader) {
    // _localFieldCount is the number of observed slots the base class keeps for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShoppingCar = btnShoppingCar;
    this.icActualPromotion = icActualPromotion;
    this.icFilter1 = icFilter1;
    this.icFilter2 = icFilter2;
    this.rvBusines = rvBusines;
    this.rvLastSearched = rvLastSearched;
    this.rvMorePromotions = rvMorePromotions;
    this.scrollView = scrollView;
    this.subtitleNameRestaurant = subtitleNameRestaurant;
    this.subtitlePromoByCategory = subtitlePromoByCategory;
    this.subtitleRestaurantsPopular = subtitleRestaurantsPopular;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static DeliveryFragmentCategoriesProductsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryFragmentCategoriesProductsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated form with the default component, so every inflate path uses the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentCategoriesProductsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DeliveryFragmentCategoriesProductsListBinding>inflateInternal(inflater, R.layout.delivery__fragment_categories_products_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentCategoriesProductsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<DeliveryFragmentCategoriesProductsListBinding>inflateInternal(inflater, R.layout.delivery__fragment_categories_products_list, null, false, component);
  }

  public static DeliveryFragmentCategoriesProductsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryFragmentCategoriesProductsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast relies on the base bind returning the
    // class registered for that layout id.
    return (DeliveryFragmentCategoriesProductsListBinding)bind(component, view, R.layout.delivery__fragment_categories_products_list);
  }
}
