/*
 * Declares typed, non-null references to the twelve id'd views of the
 * market_fragment_product_detail layout, such as the image ViewPager2, its indicator container,
 * the back and share buttons, and the bottom-sheet card area. A concrete subclass supplies these
 * views through the constructor. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that already exists. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.customviews.ConstraintSquare;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationButtonShare;

public abstract class MarketFragmentProductDetailBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintSquare constraintsquare;

  @NonNull
  public final CoordinatorLayout contentCoordinator;

  @NonNull
  public final MaterialCardView detailBottomSheetMenu;

  @NonNull
  public final ConstraintLayout detailCardArea;

  @NonNull
  public final LinearLayout detailContainerFragmentBottomCard;

  @NonNull
  public final FrameLayout detailCurtaninData;

  @NonNull
  public final View detailHanger;

  @NonNull
  public final View ghostView;

  @NonNull
  public final LinearLayout indicatorsContainer;

  @NonNull
  public final ViewPager2 ivFoodImage;

  @NonNull
  public final DeliveryNavigationBackButton navToBack;

  @NonNull
  public final DeliveryNavigationButtonShare navToShare;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields. Every view argument
   * is stored as given, so a subclass must pass them in this exact parameter order.
   */
  public MarketFragmentProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintSquare constraintsquare, CoordinatorLayout contentCoordinator,
      MaterialCardView detailBottomSheetMenu, ConstraintLayout detailCardArea,
      LinearLayout detailContainerFragmentBottomCard, FrameLayout detailCurtaninData,
      View detailHanger, View ghostView, LinearLayout indicatorsContainer, ViewPager2 ivFoodImage,
      DeliveryNavigationBackButton navToBack, DeliveryNavigationButtonShare navToShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintsquare = constraintsquare;
    this.contentCoordinator = contentCoordinator;
    this.detailBottomSheetMenu = detailBottomSheetMenu;
    this.detailCardArea = detailCardArea;
    this.detailContainerFragmentBottomCard = detailContainerFragmentBottomCard;
    this.detailCurtaninData = detailCurtaninData;
    this.detailHanger = detailHanger;
    this.ghostView = ghostView;
    this.indicatorsContainer = indicatorsContainer;
    this.ivFoodImage = ivFoodImage;
    this.navToBack = navToBack;
    this.navToShare = navToShare;
  }

  @NonNull
  public static MarketFragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters, following LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketFragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates market_fragment_product_detail and returns the binding created for it. The
    // component argument may be null.
    return ViewDataBinding.<MarketFragmentProductDetailBinding>inflateInternal(inflater, R.layout.market_fragment_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MarketFragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketFragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<MarketFragmentProductDetailBinding>inflateInternal(inflater, R.layout.market_fragment_product_detail, null, false, component);
  }

  public static MarketFragmentProductDetailBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketFragmentProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (MarketFragmentProductDetailBinding)bind(component, view, R.layout.market_fragment_product_detail);
  }
}
