/*
 * Declares typed, final fields for the views of the delivery__item_categories_information layout.
 * One of them, btnBannerConoce, holds the binding of an included layout rather than a view. Each
 * inflate and bind overload resolves to ViewDataBinding's inflateInternal or bind with that layout
 * id. When no binding component is passed, the default from DataBindingUtil is used. The subclass
 * looks up the views and hands them in through the constructor.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationSearchButton;

public abstract class DeliveryItemCategoriesInformationBinding extends ViewDataBinding {
  @NonNull
  public final DeliveryComponentButtonActionBinding btnBannerConoce;

  @NonNull
  public final ConstraintLayout contentCoordinator;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final SimpleDraweeView icBanner;

  @NonNull
  public final DeliveryNavigationBackButton icNavExitApp;

  @NonNull
  public final DeliveryNavigationSearchButton inSearch;

  @NonNull
  public final TextView tvPromotionRestaurant;

  /**
   * The subclass passes 1 as _localFieldCount because it observes the included binding as a field.
   * The other arguments are the views found in the inflated tree.
   */
  public DeliveryItemCategoriesInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeliveryComponentButtonActionBinding btnBannerConoce,
      ConstraintLayout contentCoordinator, Guideline guideline10, Guideline guideline8,
      SimpleDraweeView icBanner, DeliveryNavigationBackButton icNavExitApp,
      DeliveryNavigationSearchButton inSearch, TextView tvPromotionRestaurant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBannerConoce = btnBannerConoce;
    this.contentCoordinator = contentCoordinator;
    this.guideline10 = guideline10;
    this.guideline8 = guideline8;
    this.icBanner = icBanner;
    this.icNavExitApp = icNavExitApp;
    this.inSearch = inSearch;
    this.tvPromotionRestaurant = tvPromotionRestaurant;
  }

  @NonNull
  public static DeliveryItemCategoriesInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryItemCategoriesInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller must add
    // the returned root itself.
    return ViewDataBinding.<DeliveryItemCategoriesInformationBinding>inflateInternal(inflater, R.layout.delivery__item_categories_information, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryItemCategoriesInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryItemCategoriesInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the tree comes back unattached.
    return ViewDataBinding.<DeliveryItemCategoriesInformationBinding>inflateInternal(inflater, R.layout.delivery__item_categories_information, null, false, component);
  }

  public static DeliveryItemCategoriesInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryItemCategoriesInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the library bind is typed as ViewDataBinding for the given layout
    // id.
    return (DeliveryItemCategoriesInformationBinding)bind(component, view, R.layout.delivery__item_categories_information);
  }
}
