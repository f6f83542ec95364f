/*
 * Gives typed access to the views of the delivery_fragment_menu layout and to the binding of its
 * included rating chip layout. The constructor stores each view reference once in a public final
 * field. The static bind and inflate methods inflate or attach the layout through the data binding
 * runtime and cast the result to this type. DeliveryFragmentMenuBindingImpl builds the concrete
 * instance and supplies the references from its view map.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationBackButton;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationButtonShare;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryNavigationSearchButton;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryPreviewContainer;

/**
 * Abstract so the data binding runtime can return the concrete subclass. Callers see only these
 * fields and the static factories.
 */
public abstract class DeliveryFragmentMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout btnLess;

  @NonNull
  public final LottieAnimationView btnLessImageCommers;

  @NonNull
  public final DeliveryPreviewContainer btnPay;

  @NonNull
  public final CoordinatorLayout contentCoordinator;

  @NonNull
  public final ChipGroup cvChipsGroup;

  @NonNull
  public final MaterialCardView cvRestaurantInfo;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final View icMoreInfo;

  @NonNull
  public final SimpleDraweeView ivDeliciousFood;

  @NonNull
  public final SimpleDraweeView ivLogoRestaurant;

  @NonNull
  public final ConstraintLayout maskBusinessClosed;

  @NonNull
  public final TextView maskBusinessClosedMessage;

  @NonNull
  public final TextView maskBusinessClosedMessageDetail;

  @NonNull
  public final TextView messageNoProducts;

  @NonNull
  public final DeliveryNavigationBackButton navToBack;

  @NonNull
  public final DeliveryNavigationSearchButton navToSearch;

  @NonNull
  public final DeliveryNavigationButtonShare navToShare;

  /**
   * Unlike the other fields, this holds a nested binding object rather than a View. Its views are
   * reached through its own fields, and its root sits inside this layout.
   */
  @NonNull
  public final DeliveryComponentRatingChipStyleBinding raiting;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvTypeFood;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvBtnMoreInformation;

  @NonNull
  public final TextView tvHeaderRestaurantDescription;

  @NonNull
  public final TextView tvHeaderRestaurantName;

  @NonNull
  public final TextView tvHourOpen;

  @NonNull
  public final TextView tvRestaurantName;

  @NonNull
  public final TextView tvTimeCost;

  /**
   * The runtime calls this with references already resolved from the inflated tree. Each value
   * goes into its final field, so the references cannot be changed after construction.
   * _localFieldCount tells the base class how many observable objects this binding tracks.
   */
  public DeliveryFragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout btnLess, LottieAnimationView btnLessImageCommers,
      DeliveryPreviewContainer btnPay, CoordinatorLayout contentCoordinator,
      ChipGroup cvChipsGroup, MaterialCardView cvRestaurantInfo, Guideline guideline9,
      View icMoreInfo, SimpleDraweeView ivDeliciousFood, SimpleDraweeView ivLogoRestaurant,
      ConstraintLayout maskBusinessClosed, TextView maskBusinessClosedMessage,
      TextView maskBusinessClosedMessageDetail, TextView messageNoProducts,
      DeliveryNavigationBackButton navToBack, DeliveryNavigationSearchButton navToSearch,
      DeliveryNavigationButtonShare navToShare, DeliveryComponentRatingChipStyleBinding raiting,
      RecyclerView rvMenu, RecyclerView rvTypeFood, CollapsingToolbarLayout toolbarLayout,
      TextView tvBtnMoreInformation, TextView tvHeaderRestaurantDescription,
      TextView tvHeaderRestaurantName, TextView tvHourOpen, TextView tvRestaurantName,
      TextView tvTimeCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnLess = btnLess;
    this.btnLessImageCommers = btnLessImageCommers;
    this.btnPay = btnPay;
    this.contentCoordinator = contentCoordinator;
    this.cvChipsGroup = cvChipsGroup;
    this.cvRestaurantInfo = cvRestaurantInfo;
    this.guideline9 = guideline9;
    this.icMoreInfo = icMoreInfo;
    this.ivDeliciousFood = ivDeliciousFood;
    this.ivLogoRestaurant = ivLogoRestaurant;
    this.maskBusinessClosed = maskBusinessClosed;
    this.maskBusinessClosedMessage = maskBusinessClosedMessage;
    this.maskBusinessClosedMessageDetail = maskBusinessClosedMessageDetail;
    this.messageNoProducts = messageNoProducts;
    this.navToBack = navToBack;
    this.navToSearch = navToSearch;
    this.navToShare = navToShare;
    this.raiting = raiting;
    this.rvMenu = rvMenu;
    this.rvTypeFood = rvTypeFood;
    this.toolbarLayout = toolbarLayout;
    this.tvBtnMoreInformation = tvBtnMoreInformation;
    this.tvHeaderRestaurantDescription = tvHeaderRestaurantDescription;
    this.tvHeaderRestaurantName = tvHeaderRestaurantName;
    this.tvHourOpen = tvHourOpen;
    this.tvRestaurantName = tvRestaurantName;
    this.tvTimeCost = tvTimeCost;
  }

  /**
   * Attaches to a view that already holds an inflated delivery_fragment_menu tree, using the
   * app-wide default binding component.
   */
  public static DeliveryFragmentMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater semantics: root supplies layout params, and attachToRoot decides
   * whether the new tree is added to root. The default component is applied.
   */
  @NonNull
  public static DeliveryFragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryFragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime looks up the binder by layout id, so this cast relies on that id mapping to this
    // class.
    return (DeliveryFragmentMenuBinding)bind(component, view, R.layout.delivery_fragment_menu);
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id through the base class helper, which builds the binding for the
    // new tree.
    return (DeliveryFragmentMenuBinding)inflateInternal(inflater, R.layout.delivery_fragment_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryFragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a tree with no parent, such as a view created outside a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryFragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no layout params from a container
    // until someone adds it to one.
    return (DeliveryFragmentMenuBinding)inflateInternal(inflater, R.layout.delivery_fragment_menu, null, false, component);
  }
}
