/*
 * Turns Android data binding requests for this module's layouts into generated binding objects.
 * INTERNAL_LAYOUT_ID_LOOKUP first maps a layout resource id to a compact index from 1 to 227.
 * getDataBinder then reads the root view's tag once and picks one of five helper methods by
 * splitting that index into blocks. The chosen helper compares the tag with an expected string
 * fetched from StringVault before it constructs the matching BindingImpl class. getLayoutId runs
 * the other way, from a tag string to a layout resource id through InnerLayoutIdLookup, and
 * convertBrIdToString turns variable ids 0 to 32 into names through InnerBrLookup; the shown code
 * writes all three tables only in static initializers.
 */
package mx.com.lanlevo.core41.delivery;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.strings.StringVault;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryActivityMainBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryButonFilterBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryChipsCategoriesBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryChipsScoreBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryChipsTagsBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentAddressBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentAddressDetailLocationSnipetBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentAddressDetailLocationSnipetImgBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentAddressDetailLocationSnipetTagsBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentBottomCurtainBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentBottomSheetTipBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentBusinessScoreBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionDishBuilderBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionFlatBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActualShipAddressBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonMenuBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonPayShoppingCartBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonPlusDishBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonPlusLessDishShoppingCartBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonRoundedWithIconBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentCardScoreGenericBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentCommentaryBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentContentSearchBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentDaysBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentDaysClosedBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentDishesScoreBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentDragContainerBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentDummyBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentEditDeleteButtonsOnListItemBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentEmptySearchBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentHeaderBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentHeaderSearchBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentSearchCardBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentSearchTextBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentAllFavoritesBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentCategoriesListBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentCategoriesProductsListBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentCategoryHorizontalBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentCommonSearchBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemCategoriesInformationBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDeliveryCheckoutInformationBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDeliveryInstructionsBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDeliveryPageBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDeliveryPayBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemEmptyCartBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemPromotionProductListBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemPromotionProductsBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemSearchBackHeaderBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentEstimatedTimeBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentHelpBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentHoursBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentIconLabelNextBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentMessengerInfoBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentNavigateBackBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentNavigateSearchBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentNavigateShareBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentOrderResumeBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentPriceBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentRatingChipStyleBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentRatingChipStyleRateNowBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentReitingBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentScoreHelpBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentSearchBarBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentSeeRestaurantBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentServiceHoursBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentStatisticsBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentTwoLabelsStartEndBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentTwoLabelsStartEndBoldBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFarBussinessBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentAddressDetailBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentAddressEditBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentAddressEditInputBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentAddressEditSelectOnMapBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentAddressManagerBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentBusinessClosedModalBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentButtonNewShoppingCartBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentCancelOrderOnTrackBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentCategorySelectorBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentCheckBuyBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentCheckoutOneDishBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentCloseMessageBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentCommentsAndReviewsBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentCommentsBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentComponentButtonMenuNewBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentConfirmedPayBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentCrossellingBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentDetailsRestaurantBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentDiscoverBusinessBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentDishBuilderBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentDishBuilderPayBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentDishBuilderResumeBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentExampleBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentExampleSliderBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentFilterRestaurantsBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentGeneralErrorBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeCardAdHorizontalBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeCardAdVerticalBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeSubtitleBoldBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeSubtitleViewMoreBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentInstructionsBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentLastOrdersBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentMainScreenBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentMenuBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentNewMenuBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentNoConnectionBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentOrderCompletedBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentOrderDetailBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentOrderTicketBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentOrdersBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentOutOfZoneBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentPortraitBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentScoreBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentSearchBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentSearchGeneralBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentShoppingCarBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentTestGalleryBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentTipBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentTrackOrderBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentTrackOrderResumeBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentTrackingCardBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentTrackingCardHomeBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemBusinessBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemCardErrorBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemCategoriesBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemCategoryBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemCheckoutBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDiscoverBusinessBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDishQuestOptionCheckBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDishQuestOptionPlusBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDishQuestOptionRadioBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDishQuestQuestionBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDishScoreBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemHomeRecommendationBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemInformationMessageBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemLastOrdersBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemLastOrdersHDesignBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemLayoutActualShipAddressBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemMenuBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemNavigationBtnZoomBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemOrderCartDishBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemOrderTypeCardBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemOrderTypeLoadIndicatorBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemOrderTypeTitleBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemPayBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemPortraitBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemProductCategoryBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemPromoDishBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemPromoDishOnlyLogoBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemPromoRestaurantInfoFoodtypeAndTimeBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemPromoRestaurantInfoFoodtypeAndTimeShortBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemRatingBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemShipAddressBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemShoppingCarComplementBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemShoppingCarEditQuantityBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemStatisticsBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemTestGalleryBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemTipBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryScoreGenericBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliverySliderCircleIndicatorBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliverySliderCompoentUsingBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.ItemimagecarruselBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketCategoryProductsBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketComponentImageBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketComponentInvoiceDetailsBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketComponentQualifyTrakingBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketComponentSpecsBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketComponentStatisticsBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentAllBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentButtonsHomeBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentCategoriesMasterBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentCategoryHorizontalBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentCategorySubcategoryBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentCheckBuyBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentCommentsAndReviewsBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentConfirmCodeBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentConfirmCodeChangeMethodBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentDiscoverBusinessBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentGalleryImageBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentGiftBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentInvoiceDetailsBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentInvoiceOkBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentMarksHorizontalBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentOrderDetailBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentPendingCreditActivationBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentPopularBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentPopularBrandBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentProductBuilderResumeBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentProductDetailBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentQualifyProductBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentRateProductBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentRecentProductsBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentSelectMonthlyPaymentBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentSuggestedProductBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentTrackOrderBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentTrackingCardBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentTrackingDetailBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemButtonMenuCategoryBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemRecentProductBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentVerticalListBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemAddFileBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemAllBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemBrandBannersBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemButtonsHomeBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemCategoriesABindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemCategoriesBBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemCategoriesBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemCategoryPreviewBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemDeliveryInstructionsBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemDeliveryPayBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemDiscoverBusinessVideoBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemDiscoverVendorsBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemForemostBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemGiftBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemOrderProductBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemPayBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemPreviousSearchBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemSearchCardBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemShoppingCartDividerBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemShoppingCartProductBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemSquareCardBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemSubcategoriesBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemVendorBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketScoreComponentBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.StoreFragmentAccordingToYourSearchesBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.VendorsFragmentHomeBindingImpl;
import android.util.SparseArray;

// Declares the layout id constants used for data binding lookups and the sparse array that maps
// layout ids to internal indices.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Value 1 is the smallest index in the table. Indexes start at 1 because SparseIntArray.get
   * returns 0 for a key that was never put, so getDataBinder can treat 0 as "not one of these
   * layouts" without any extra check. Index 1 matches the put for R.layout.delivery__activity_main
   * in the static block and case 1 in internalGetViewDataBinding0, which builds
   * DeliveryActivityMainBindingImpl once the root view tag passes the check.
   */
  private static final int LAYOUT_DELIVERYACTIVITYMAIN = 1;

  /**
   * Index 2 falls in block (2 - 1) / 50 = 0, so internalGetViewDataBinding0 handles it and returns
   * DeliveryButonFilterBindingImpl. Any change to this value has to be made in three places
   * together: here, in the put for R.layout.delivery__buton_filter and in the case label of the
   * helper for the new block.
   */
  private static final int LAYOUT_DELIVERYBUTONFILTER = 2;

  /**
   * Indexes follow the ASCII order of the layout names in the static block. Every name from index
   * 1 to 22 starts with delivery and a double underscore, and '_' (95) sorts before 'c' (99), so
   * this component layout gets 3 while the single-underscore delivery_chips layouts only begin at
   * 23.
   */
  private static final int LAYOUT_DELIVERYCOMPONENTCONTENTSEARCH = 3;

  private static final int LAYOUT_DELIVERYCOMPONENTHEADER = 4;

  private static final int LAYOUT_DELIVERYCOMPONENTHEADERSEARCH = 5;

  private static final int LAYOUT_DELIVERYCOMPONENTSEARCHCARD = 6;

  private static final int LAYOUT_DELIVERYCOMPONENTSEARCHTEXT = 7;

  /**
   * Index 8 pairs with R.layout.delivery__fragment_all_favorites; case 8 of
   * internalGetViewDataBinding0 returns DeliveryFragmentAllFavoritesBindingImpl after the tag
   * check.
   */
  private static final int LAYOUT_DELIVERYFRAGMENTALLFAVORITES = 8;

  private static final int LAYOUT_DELIVERYFRAGMENTCATEGORIESLIST = 9;

  private static final int LAYOUT_DELIVERYFRAGMENTCATEGORIESPRODUCTSLIST = 10;

  private static final int LAYOUT_DELIVERYFRAGMENTCATEGORYHORIZONTAL = 11;

  private static final int LAYOUT_DELIVERYFRAGMENTCOMMONSEARCH = 12;

  /**
   * Index 13 matches R.layout.delivery__fragment_home. getDataBinder sends it to helper 0 because
   * (13 - 1) / 50 = 0, and case 13 there returns DeliveryFragmentHomeBindingImpl.
   */
  private static final int LAYOUT_DELIVERYFRAGMENTHOME = 13;

  private static final int LAYOUT_DELIVERYITEMCATEGORIESINFORMATION = 14;

  private static final int LAYOUT_DELIVERYITEMDELIVERYCHECKOUTINFORMATION = 15;

  private static final int LAYOUT_DELIVERYITEMDELIVERYINSTRUCTIONS = 16;

  private static final int LAYOUT_DELIVERYITEMDELIVERYPAGE = 17;

  private static final int LAYOUT_DELIVERYITEMDELIVERYPAY = 18;

  private static final int LAYOUT_DELIVERYITEMEMPTYCART = 19;

  private static final int LAYOUT_DELIVERYITEMPROMOTIONPRODUCTLIST = 20;

  private static final int LAYOUT_DELIVERYITEMPROMOTIONPRODUCTS = 21;

  /**
   * Index 22 is the last of the double-underscore delivery layouts; the next index, 23, starts the
   * delivery names with a single underscore.
   */
  private static final int LAYOUT_DELIVERYITEMSEARCHBACKHEADER = 22;

  /**
   * Index 23 is the first single-underscore delivery layout, delivery_chips_categories, placed
   * after all double-underscore names by the sort order. Case 23 builds
   * DeliveryChipsCategoriesBindingImpl.
   */
  private static final int LAYOUT_DELIVERYCHIPSCATEGORIES = 23;

  private static final int LAYOUT_DELIVERYCHIPSSCORE = 24;

  private static final int LAYOUT_DELIVERYCHIPSTAGS = 25;

  private static final int LAYOUT_DELIVERYCOMPONENTADDRESS = 26;

  /**
   * Index 27 and the two after it cover the three address location snippet layouts; the plain name
   * sorts first, then the _img and _tags variants, because a shorter name that is a prefix sorts
   * before its longer forms.
   */
  private static final int LAYOUT_DELIVERYCOMPONENTADDRESSDETAILLOCATIONSNIPET = 27;

  private static final int LAYOUT_DELIVERYCOMPONENTADDRESSDETAILLOCATIONSNIPETIMG = 28;

  private static final int LAYOUT_DELIVERYCOMPONENTADDRESSDETAILLOCATIONSNIPETTAGS = 29;

  private static final int LAYOUT_DELIVERYCOMPONENTBOTTOMCURTAIN = 30;

  private static final int LAYOUT_DELIVERYCOMPONENTBOTTOMSHEETTIP = 31;

  private static final int LAYOUT_DELIVERYCOMPONENTBUSINESSSCORE = 32;

  private static final int LAYOUT_DELIVERYCOMPONENTBUTTONACTION = 33;

  private static final int LAYOUT_DELIVERYCOMPONENTBUTTONACTIONDISHBUILDER = 34;

  private static final int LAYOUT_DELIVERYCOMPONENTBUTTONACTIONFLAT = 35;

  private static final int LAYOUT_DELIVERYCOMPONENTBUTTONACTUALSHIPADDRESS = 36;

  private static final int LAYOUT_DELIVERYCOMPONENTBUTTONMENU = 37;

  private static final int LAYOUT_DELIVERYCOMPONENTBUTTONPAYSHOPPINGCART = 38;

  private static final int LAYOUT_DELIVERYCOMPONENTBUTTONPLUSDISH = 39;

  /**
   * Index 40 belongs to R.layout.delivery_component_button_plus_less_dish_shopping_cart; case 40
   * in helper 0 returns DeliveryComponentButtonPlusLessDishShoppingCartBindingImpl.
   */
  private static final int LAYOUT_DELIVERYCOMPONENTBUTTONPLUSLESSDISHSHOPPINGCART = 40;

  private static final int LAYOUT_DELIVERYCOMPONENTBUTTONROUNDEDWITHICON = 41;

  private static final int LAYOUT_DELIVERYCOMPONENTCARDSCOREGENERIC = 42;

  private static final int LAYOUT_DELIVERYCOMPONENTCOMMENTARY = 43;

  private static final int LAYOUT_DELIVERYCOMPONENTDAYS = 44;

  private static final int LAYOUT_DELIVERYCOMPONENTDAYSCLOSED = 45;

  private static final int LAYOUT_DELIVERYCOMPONENTDISHESSCORE = 46;

  private static final int LAYOUT_DELIVERYCOMPONENTDRAGCONTAINER = 47;

  /**
   * Index 48 is R.layout.delivery_component_dummy; like every other entry it still needs a
   * matching tag on the root view before its binding is built.
   */
  private static final int LAYOUT_DELIVERYCOMPONENTDUMMY = 48;

  private static final int LAYOUT_DELIVERYCOMPONENTEDITDELETEBUTTONSONLISTITEM = 49;

  /**
   * Index 50 is the last index internalGetViewDataBinding0 handles, since (50 - 1) / 50 = 0. An
   * index moved past 50 would land in the next block and need its case in
   * internalGetViewDataBinding1 instead.
   */
  private static final int LAYOUT_DELIVERYCOMPONENTEMPTYSEARCH = 50;

  /**
   * Index 51 is the first in block 1, because (51 - 1) / 50 = 1, so internalGetViewDataBinding1
   * builds DeliveryComponentEstimatedTimeBindingImpl for it rather than helper 0.
   */
  private static final int LAYOUT_DELIVERYCOMPONENTESTIMATEDTIME = 51;

  private static final int LAYOUT_DELIVERYCOMPONENTHELP = 52;

  private static final int LAYOUT_DELIVERYCOMPONENTHOURS = 53;

  private static final int LAYOUT_DELIVERYCOMPONENTICONLABELNEXT = 54;

  private static final int LAYOUT_DELIVERYCOMPONENTMESSENGERINFO = 55;

  private static final int LAYOUT_DELIVERYCOMPONENTNAVIGATEBACK = 56;

  private static final int LAYOUT_DELIVERYCOMPONENTNAVIGATESEARCH = 57;

  private static final int LAYOUT_DELIVERYCOMPONENTNAVIGATESHARE = 58;

  private static final int LAYOUT_DELIVERYCOMPONENTORDERRESUME = 59;

  private static final int LAYOUT_DELIVERYCOMPONENTPRICE = 60;

  private static final int LAYOUT_DELIVERYCOMPONENTRATINGCHIPSTYLE = 61;

  private static final int LAYOUT_DELIVERYCOMPONENTRATINGCHIPSTYLERATENOW = 62;

  /**
   * Index 63 pairs with R.layout.delivery_component_reiting and case 63 of
   * internalGetViewDataBinding1, which returns DeliveryComponentReitingBindingImpl.
   */
  private static final int LAYOUT_DELIVERYCOMPONENTREITING = 63;

  private static final int LAYOUT_DELIVERYCOMPONENTSCOREHELP = 64;

  private static final int LAYOUT_DELIVERYCOMPONENTSEARCHBAR = 65;

  private static final int LAYOUT_DELIVERYCOMPONENTSEERESTAURANT = 66;

  private static final int LAYOUT_DELIVERYCOMPONENTSERVICEHOURS = 67;

  private static final int LAYOUT_DELIVERYCOMPONENTSTATISTICS = 68;

  private static final int LAYOUT_DELIVERYCOMPONENTTWOLABELSSTARTEND = 69;

  private static final int LAYOUT_DELIVERYCOMPONENTTWOLABELSSTARTENDBOLD = 70;

  /**
   * Index 71 belongs to R.layout.delivery_far_bussiness; the name sorts after delivery_component
   * and before delivery_fragment, which places it between 70 and 72.
   */
  private static final int LAYOUT_DELIVERYFARBUSSINESS = 71;

  private static final int LAYOUT_DELIVERYFRAGMENTADDRESSDETAIL = 72;

  private static final int LAYOUT_DELIVERYFRAGMENTADDRESSEDIT = 73;

  private static final int LAYOUT_DELIVERYFRAGMENTADDRESSEDITINPUT = 74;

  private static final int LAYOUT_DELIVERYFRAGMENTADDRESSEDITSELECTONMAP = 75;

  /**
   * Index 76 is R.layout.delivery_fragment_address_manager; its name sorts after the four
   * address_edit variants at 73 to 75, since 'e' comes before 'm'.
   */
  private static final int LAYOUT_DELIVERYFRAGMENTADDRESSMANAGER = 76;

  private static final int LAYOUT_DELIVERYFRAGMENTBUSINESSCLOSEDMODAL = 77;

  private static final int LAYOUT_DELIVERYFRAGMENTBUTTONNEWSHOPPINGCART = 78;

  private static final int LAYOUT_DELIVERYFRAGMENTCANCELORDERONTRACK = 79;

  private static final int LAYOUT_DELIVERYFRAGMENTCATEGORYSELECTOR = 80;

  private static final int LAYOUT_DELIVERYFRAGMENTCHECKBUY = 81;

  private static final int LAYOUT_DELIVERYFRAGMENTCHECKOUTONEDISH = 82;

  private static final int LAYOUT_DELIVERYFRAGMENTCLOSEMESSAGE = 83;

  /**
   * Index 84 for delivery_fragment_comments comes before 85 for
   * delivery_fragment_comments_and_reviews because the shorter name is a prefix of the longer one.
   */
  private static final int LAYOUT_DELIVERYFRAGMENTCOMMENTS = 84;

  private static final int LAYOUT_DELIVERYFRAGMENTCOMMENTSANDREVIEWS = 85;

  private static final int LAYOUT_DELIVERYFRAGMENTCOMPONENTBUTTONMENUNEW = 86;

  private static final int LAYOUT_DELIVERYFRAGMENTCONFIRMEDPAY = 87;

  private static final int LAYOUT_DELIVERYFRAGMENTCROSSELLING = 88;

  private static final int LAYOUT_DELIVERYFRAGMENTDETAILSRESTAURANT = 89;

  private static final int LAYOUT_DELIVERYFRAGMENTDISCOVERBUSINESS = 90;

  private static final int LAYOUT_DELIVERYFRAGMENTDISHBUILDER = 91;

  private static final int LAYOUT_DELIVERYFRAGMENTDISHBUILDERPAY = 92;

  private static final int LAYOUT_DELIVERYFRAGMENTDISHBUILDERRESUME = 93;

  private static final int LAYOUT_DELIVERYFRAGMENTEXAMPLE = 94;

  private static final int LAYOUT_DELIVERYFRAGMENTEXAMPLESLIDER = 95;

  private static final int LAYOUT_DELIVERYFRAGMENTFILTERRESTAURANTS = 96;

  private static final int LAYOUT_DELIVERYFRAGMENTGENERALERROR = 97;

  private static final int LAYOUT_DELIVERYFRAGMENTHOMECARDADHORIZONTAL = 98;

  private static final int LAYOUT_DELIVERYFRAGMENTHOMECARDADVERTICAL = 99;

  /**
   * Index 100 closes block 1: (100 - 1) / 50 = 1. The next index, 101, moves to block 2 and
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_DELIVERYFRAGMENTHOMESUBTITLEBOLD = 100;

  /**
   * Index 101 is the first handled by internalGetViewDataBinding2, since (101 - 1) / 50 = 2; case
   * 101 returns DeliveryFragmentHomeSubtitleViewMoreBindingImpl.
   */
  private static final int LAYOUT_DELIVERYFRAGMENTHOMESUBTITLEVIEWMORE = 101;

  private static final int LAYOUT_DELIVERYFRAGMENTINSTRUCTIONS = 102;

  private static final int LAYOUT_DELIVERYFRAGMENTLASTORDERS = 103;

  private static final int LAYOUT_DELIVERYFRAGMENTMAINSCREEN = 104;

  private static final int LAYOUT_DELIVERYFRAGMENTMENU = 105;

  private static final int LAYOUT_DELIVERYFRAGMENTNEWMENU = 106;

  private static final int LAYOUT_DELIVERYFRAGMENTNOCONNECTION = 107;

  private static final int LAYOUT_DELIVERYFRAGMENTORDERCOMPLETED = 108;

  /**
   * Index 109 is R.layout.delivery_fragment_order_detail; the next two constants are declared out
   * of numeric order, as explained on them.
   */
  private static final int LAYOUT_DELIVERYFRAGMENTORDERDETAIL = 109;

  /**
   * Declared before ORDERTICKET yet valued 111, because values follow the layout names and
   * delivery_fragment_order_ticket sorts before delivery_fragment_orders ('_' is 95, 's' is 115).
   * The fields are ordered by their constant names instead, which drop the underscores, so the
   * values here do not rise monotonically.
   */
  private static final int LAYOUT_DELIVERYFRAGMENTORDERS = 111;

  /**
   * Index 110 belongs to delivery_fragment_order_ticket; case 110 in internalGetViewDataBinding2
   * builds DeliveryFragmentOrderTicketBindingImpl.
   */
  private static final int LAYOUT_DELIVERYFRAGMENTORDERTICKET = 110;

  private static final int LAYOUT_DELIVERYFRAGMENTOUTOFZONE = 112;

  private static final int LAYOUT_DELIVERYFRAGMENTPORTRAIT = 113;

  private static final int LAYOUT_DELIVERYFRAGMENTSCORE = 114;

  private static final int LAYOUT_DELIVERYFRAGMENTSEARCH = 115;

  private static final int LAYOUT_DELIVERYFRAGMENTSEARCHGENERAL = 116;

  private static final int LAYOUT_DELIVERYFRAGMENTSHOPPINGCAR = 117;

  private static final int LAYOUT_DELIVERYFRAGMENTTESTGALLERY = 118;

  private static final int LAYOUT_DELIVERYFRAGMENTTIP = 119;

  /**
   * Index 122, not 120: delivery_fragment_track_order and delivery_fragment_track_order_resume
   * sort ahead of tracking_card because '_' comes before 'i', so those two hold 120 and 121
   * further down.
   */
  private static final int LAYOUT_DELIVERYFRAGMENTTRACKINGCARD = 122;

  /**
   * Index 123 for delivery_fragment_tracking_card_home, one after tracking_card because the
   * shorter name is its prefix.
   */
  private static final int LAYOUT_DELIVERYFRAGMENTTRACKINGCARDHOME = 123;

  /**
   * Index 120 for delivery_fragment_track_order; case 120 in helper 2 returns
   * DeliveryFragmentTrackOrderBindingImpl.
   */
  private static final int LAYOUT_DELIVERYFRAGMENTTRACKORDER = 120;

  /**
   * Index 121 for delivery_fragment_track_order_resume, still in block 2 since (121 - 1) / 50 = 2.
   */
  private static final int LAYOUT_DELIVERYFRAGMENTTRACKORDERRESUME = 121;

  /**
   * Index 124 resumes the in-order run with R.layout.delivery_item_business, the first
   * delivery_item layout with a single underscore.
   */
  private static final int LAYOUT_DELIVERYITEMBUSINESS = 124;

  private static final int LAYOUT_DELIVERYITEMCARDERROR = 125;

  private static final int LAYOUT_DELIVERYITEMCATEGORIES = 126;

  private static final int LAYOUT_DELIVERYITEMCATEGORY = 127;

  private static final int LAYOUT_DELIVERYITEMCHECKOUT = 128;

  private static final int LAYOUT_DELIVERYITEMDISCOVERBUSINESS = 129;

  /**
   * Indexes 130 to 132 are the three dish quest option layouts, check, plus and radio, in
   * alphabetical order; 133 follows with the question layout since "option" sorts before
   * "question".
   */
  private static final int LAYOUT_DELIVERYITEMDISHQUESTOPTIONCHECK = 130;

  private static final int LAYOUT_DELIVERYITEMDISHQUESTOPTIONPLUS = 131;

  private static final int LAYOUT_DELIVERYITEMDISHQUESTOPTIONRADIO = 132;

  private static final int LAYOUT_DELIVERYITEMDISHQUESTQUESTION = 133;

  private static final int LAYOUT_DELIVERYITEMDISHSCORE = 134;

  private static final int LAYOUT_DELIVERYITEMHOMERECOMMENDATION = 135;

  private static final int LAYOUT_DELIVERYITEMINFORMATIONMESSAGE = 136;

  private static final int LAYOUT_DELIVERYITEMLASTORDERS = 137;

  private static final int LAYOUT_DELIVERYITEMLASTORDERSHDESIGN = 138;

  private static final int LAYOUT_DELIVERYITEMLAYOUTACTUALSHIPADDRESS = 139;

  private static final int LAYOUT_DELIVERYITEMMENU = 140;

  private static final int LAYOUT_DELIVERYITEMNAVIGATIONBTNZOOM = 141;

  private static final int LAYOUT_DELIVERYITEMORDERCARTDISH = 142;

  private static final int LAYOUT_DELIVERYITEMORDERTYPECARD = 143;

  private static final int LAYOUT_DELIVERYITEMORDERTYPELOADINDICATOR = 144;

  private static final int LAYOUT_DELIVERYITEMORDERTYPETITLE = 145;

  private static final int LAYOUT_DELIVERYITEMPAY = 146;

  private static final int LAYOUT_DELIVERYITEMPORTRAIT = 147;

  private static final int LAYOUT_DELIVERYITEMPRODUCTCATEGORY = 148;

  private static final int LAYOUT_DELIVERYITEMPROMODISH = 149;

  /**
   * Index 150 is the top of block 2: (150 - 1) / 50 = 2. Case 150 in internalGetViewDataBinding2
   * builds DeliveryItemPromoDishOnlyLogoBindingImpl.
   */
  private static final int LAYOUT_DELIVERYITEMPROMODISHONLYLOGO = 150;

  /**
   * Index 151 is the first of block 3, since (151 - 1) / 50 = 3; internalGetViewDataBinding3
   * builds DeliveryItemPromoRestaurantInfoFoodtypeAndTimeBindingImpl for it.
   */
  private static final int LAYOUT_DELIVERYITEMPROMORESTAURANTINFOFOODTYPEANDTIME = 151;

  private static final int LAYOUT_DELIVERYITEMPROMORESTAURANTINFOFOODTYPEANDTIMESHORT = 152;

  private static final int LAYOUT_DELIVERYITEMRATING = 153;

  private static final int LAYOUT_DELIVERYITEMSHIPADDRESS = 154;

  private static final int LAYOUT_DELIVERYITEMSHOPPINGCARCOMPLEMENT = 155;

  private static final int LAYOUT_DELIVERYITEMSHOPPINGCAREDITQUANTITY = 156;

  private static final int LAYOUT_DELIVERYITEMSTATISTICS = 157;

  private static final int LAYOUT_DELIVERYITEMTESTGALLERY = 158;

  private static final int LAYOUT_DELIVERYITEMTIP = 159;

  /**
   * Index 160 is R.layout.delivery_score_generic; delivery_score and delivery_slider sort after
   * every delivery_item name, which places them at 160 to 162.
   */
  private static final int LAYOUT_DELIVERYSCOREGENERIC = 160;

  private static final int LAYOUT_DELIVERYSLIDERCIRCLEINDICATOR = 161;

  private static final int LAYOUT_DELIVERYSLIDERCOMPOENTUSING = 162;

  /**
   * Index 163 is R.layout.itemimagecarrusel. Its name starts with 'i', so it sorts after every
   * delivery name and before every market name.
   */
  private static final int LAYOUT_ITEMIMAGECARRUSEL = 163;

  /**
   * Jumps to 171 because the seven market layouts with a double underscore take indexes 164 to 170
   * ahead of market_category_products.
   */
  private static final int LAYOUT_MARKETCATEGORYPRODUCTS = 171;

  private static final int LAYOUT_MARKETCOMPONENTIMAGE = 172;

  private static final int LAYOUT_MARKETCOMPONENTINVOICEDETAILS = 173;

  private static final int LAYOUT_MARKETCOMPONENTQUALIFYTRAKING = 174;

  private static final int LAYOUT_MARKETCOMPONENTSPECS = 175;

  private static final int LAYOUT_MARKETCOMPONENTSTATISTICS = 176;

  /**
   * Index 164 is market__fragment_all, the first market layout; '_' (95) sorts before 'c' (99), so
   * all seven double-underscore market names come before market_category_products.
   */
  private static final int LAYOUT_MARKETFRAGMENTALL = 164;

  private static final int LAYOUT_MARKETFRAGMENTBUTTONSHOME = 177;

  private static final int LAYOUT_MARKETFRAGMENTCATEGORIESMASTER = 178;

  /**
   * Index 165 for market__fragment_category_horizontal, second of the double-underscore market
   * run.
   */
  private static final int LAYOUT_MARKETFRAGMENTCATEGORYHORIZONTAL = 165;

  private static final int LAYOUT_MARKETFRAGMENTCATEGORYSUBCATEGORY = 179;

  private static final int LAYOUT_MARKETFRAGMENTCHECKBUY = 180;

  private static final int LAYOUT_MARKETFRAGMENTCOMMENTSANDREVIEWS = 181;

  private static final int LAYOUT_MARKETFRAGMENTCONFIRMCODE = 182;

  private static final int LAYOUT_MARKETFRAGMENTCONFIRMCODECHANGEMETHOD = 183;

  private static final int LAYOUT_MARKETFRAGMENTDISCOVERBUSINESS = 184;

  private static final int LAYOUT_MARKETFRAGMENTGALLERYIMAGE = 185;

  private static final int LAYOUT_MARKETFRAGMENTGIFT = 186;

  private static final int LAYOUT_MARKETFRAGMENTINVOICEDETAILS = 187;

  private static final int LAYOUT_MARKETFRAGMENTINVOICEOK = 188;

  private static final int LAYOUT_MARKETFRAGMENTMARKSHORIZONTAL = 189;

  private static final int LAYOUT_MARKETFRAGMENTORDERDETAIL = 190;

  /**
   * Index 166 for market__fragment_pending_credit_activation; case 166 in
   * internalGetViewDataBinding3 returns MarketFragmentPendingCreditActivationBindingImpl.
   */
  private static final int LAYOUT_MARKETFRAGMENTPENDINGCREDITACTIVATION = 166;

  private static final int LAYOUT_MARKETFRAGMENTPOPULAR = 191;

  private static final int LAYOUT_MARKETFRAGMENTPOPULARBRAND = 192;

  private static final int LAYOUT_MARKETFRAGMENTPRODUCTBUILDERRESUME = 193;

  private static final int LAYOUT_MARKETFRAGMENTPRODUCTDETAIL = 194;

  private static final int LAYOUT_MARKETFRAGMENTQUALIFYPRODUCT = 195;

  private static final int LAYOUT_MARKETFRAGMENTRATEPRODUCT = 196;

  /**
   * Index 167 for market__fragment_recent_products, still inside the double-underscore run that
   * ends at 170.
   */
  private static final int LAYOUT_MARKETFRAGMENTRECENTPRODUCTS = 167;

  /**
   * Index 168 for market__fragment_select_monthly_payment; the fragment names finish at 168 and
   * the two double-underscore item layouts follow at 169 and 170.
   */
  private static final int LAYOUT_MARKETFRAGMENTSELECTMONTHLYPAYMENT = 168;

  private static final int LAYOUT_MARKETFRAGMENTSUGGESTEDPRODUCT = 197;

  /**
   * Index 199 for market_fragment_tracking_card, one after market_fragment_track_order at 198 for
   * the same underscore-before-letter reason as the delivery tracking layouts.
   */
  private static final int LAYOUT_MARKETFRAGMENTTRACKINGCARD = 199;

  /**
   * Index 200 is the last index of block 3: (200 - 1) / 50 = 3. It returns
   * MarketFragmentTrackingDetailBindingImpl.
   */
  private static final int LAYOUT_MARKETFRAGMENTTRACKINGDETAIL = 200;

  /**
   * Index 198 for market_fragment_track_order, handled by case 198 in internalGetViewDataBinding3.
   */
  private static final int LAYOUT_MARKETFRAGMENTTRACKORDER = 198;

  /**
   * Index 201 is the first index of block 4, since (201 - 1) / 50 = 4, and is built by
   * internalGetViewDataBinding4.
   */
  private static final int LAYOUT_MARKETFRAGMENTVERTICALLIST = 201;

  private static final int LAYOUT_MARKETITEMADDFILE = 202;

  private static final int LAYOUT_MARKETITEMALL = 203;

  private static final int LAYOUT_MARKETITEMBRANDBANNERS = 204;

  /**
   * Index 169 for market__item_button_menu_category, part of the double-underscore run even though
   * its constant is declared among the single-underscore items.
   */
  private static final int LAYOUT_MARKETITEMBUTTONMENUCATEGORY = 169;

  private static final int LAYOUT_MARKETITEMBUTTONSHOME = 205;

  private static final int LAYOUT_MARKETITEMCATEGORIES = 206;

  /**
   * Indexes 206, 207 and 208 are market_item_categories and its _a and _b variants; the plain name
   * comes first as a prefix of the other two.
   */
  private static final int LAYOUT_MARKETITEMCATEGORIESA = 207;

  private static final int LAYOUT_MARKETITEMCATEGORIESB = 208;

  private static final int LAYOUT_MARKETITEMCATEGORYPREVIEW = 209;

  private static final int LAYOUT_MARKETITEMDELIVERYINSTRUCTIONS = 210;

  private static final int LAYOUT_MARKETITEMDELIVERYPAY = 211;

  private static final int LAYOUT_MARKETITEMDISCOVERBUSINESSVIDEO = 212;

  private static final int LAYOUT_MARKETITEMDISCOVERVENDORS = 213;

  private static final int LAYOUT_MARKETITEMFOREMOST = 214;

  private static final int LAYOUT_MARKETITEMGIFT = 215;

  private static final int LAYOUT_MARKETITEMORDERPRODUCT = 216;

  private static final int LAYOUT_MARKETITEMPAY = 217;

  private static final int LAYOUT_MARKETITEMPREVIOUSSEARCH = 218;

  /**
   * Index 170 for market__item_recent_product, the last of the double-underscore market layouts;
   * case 170 returns MarketItemRecentProductBindingImpl.
   */
  private static final int LAYOUT_MARKETITEMRECENTPRODUCT = 170;

  private static final int LAYOUT_MARKETITEMSEARCHCARD = 219;

  private static final int LAYOUT_MARKETITEMSHOPPINGCARTDIVIDER = 220;

  private static final int LAYOUT_MARKETITEMSHOPPINGCARTPRODUCT = 221;

  private static final int LAYOUT_MARKETITEMSQUARECARD = 222;

  private static final int LAYOUT_MARKETITEMSUBCATEGORIES = 223;

  private static final int LAYOUT_MARKETITEMVENDOR = 224;

  /**
   * Index 225 is R.layout.market_score_component, sorting after every market_item name since 's'
   * follows 'i'.
   */
  private static final int LAYOUT_MARKETSCORECOMPONENT = 225;

  /**
   * Index 226 is R.layout.store__fragment_according_to_your_searches, which sorts after all market
   * names.
   */
  private static final int LAYOUT_STOREFRAGMENTACCORDINGTOYOURSEARCHES = 226;

  /**
   * Index 227 is the highest in the table. (227 - 1) / 50 = 4. A 228th layout would also land in
   * block 4 and would need its own case in internalGetViewDataBinding4, since an index without a
   * case makes that helper fall through to return null.
   */
  private static final int LAYOUT_VENDORSFRAGMENTHOME = 227;

  /**
   * Translates layout resource ids into the compact 1-based indexes held in
   * INTERNAL_LAYOUT_ID_LOOKUP. The table is filled once, in the static block, when the class is
   * initialized. The JVM finishes class initialization before any other thread can read the field,
   * so lookups made later see every entry, as long as nothing writes to the array afterwards.
   */
  // Maps layout resource ids to internal layout indexes.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(227);

  static {
    // Each put maps an R.layout resource id to its compact index. SparseIntArray keeps keys sorted
    // and finds them by binary search, so with 227 entries a get takes about eight comparisons
    // (2^8 = 256). Putting an id that is already present would replace its index rather than add a
    // second entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__activity_main, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__buton_filter, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__component_content_search, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__component_header, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__component_header_search, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__component_search_card, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__component_search_text, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__fragment_all_favorites, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__fragment_categories_list, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__fragment_categories_products_list, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__fragment_category_horizontal, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__fragment_common_search, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__fragment_home, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__item_categories_information, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__item_delivery_checkout_information, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__item_delivery_instructions, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__item_delivery_page, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__item_delivery_pay, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__item_empty_cart, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__item_promotion_product_list, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__item_promotion_products, 21);
    // Index 22, the last double-underscore delivery name; the next put starts the
    // single-underscore ones at 23.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__item_search_back_header, 22);
    // Index 23 starts the single-underscore delivery names; the value must stay in step with
    // LAYOUT_DELIVERYCHIPSCATEGORIES and with case 23 in helper 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_chips_categories, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_chips_score, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_chips_tags, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_address, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_address_detail_location_snipet, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_address_detail_location_snipet_img, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_address_detail_location_snipet_tags, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_bottom_curtain, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_bottom_sheet_tip, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_business_score, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_button_action, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_button_action_dish_builder, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_button_action_flat, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_button_actual_ship_address, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_button_menu, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_button_pay_shopping_cart, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_button_plus_dish, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_button_plus_less_dish_shopping_cart, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_button_rounded_with_icon, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_card_score_generic, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_commentary, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_days, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_days_closed, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_dishes_score, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_drag_container, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_dummy, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_edit_delete_buttons_on_list_item, 49);
    // Index 50, the last entry routed to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_empty_search, 50);
    // Index 51, the first entry routed to internalGetViewDataBinding1: (51 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_estimated_time, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_help, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_hours, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_icon_label_next, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_messenger_info, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_navigate_back, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_navigate_search, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_navigate_share, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_order_resume, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_price, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_rating_chip_style, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_rating_chip_style_rate_now, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_reiting, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_score_help, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_search_bar, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_see_restaurant, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_service_hours, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_statistics, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_two_labels_start_end, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_two_labels_start_end_bold, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_far_bussiness, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_address_detail, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_address_edit, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_address_edit_input, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_address_edit_select_on_map, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_address_manager, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_business_closed_modal, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_button_new_shopping_cart, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_cancel_order_on_track, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_category_selector, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_check_buy, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_checkout_one_dish, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_close_message, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_comments, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_comments_and_reviews, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_component_button_menu_new, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_confirmed_pay, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_crosselling, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_details_restaurant, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_discover_business, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_dish_builder, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_dish_builder_pay, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_dish_builder_resume, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_example, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_example_slider, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_filter_restaurants, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_general_error, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_home_card_ad_horizontal, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_home_card_ad_vertical, 99);
    // Index 100, the last entry for internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_home_subtitle_bold, 100);
    // Index 101, the first entry for internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_home_subtitle_view_more, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_instructions, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_last_orders, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_main_screen, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_menu, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_new_menu, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_no_connection, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_order_completed, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_order_detail, 109);
    // order_ticket gets 110 before orders at 111 because these names follow ASCII order and '_'
    // (95) is lower than 's' (115).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_order_ticket, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_orders, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_out_of_zone, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_portrait, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_score, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_search, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_search_general, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_shopping_car, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_test_gallery, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_tip, 119);
    // track_order and track_order_resume take 120 and 121; the tracking_card names take 122 and
    // 123 below, since '_' sorts before 'i'.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_track_order, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_track_order_resume, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_tracking_card, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_tracking_card_home, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_business, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_card_error, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_categories, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_category, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_checkout, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_discover_business, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_dish_quest_option_check, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_dish_quest_option_plus, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_dish_quest_option_radio, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_dish_quest_question, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_dish_score, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_home_recommendation, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_information_message, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_last_orders, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_last_orders_h_design, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_layout_actual_ship_address, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_menu, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_navigation_btn_zoom, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_order_cart_dish, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_order_type_card, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_order_type_load_indicator, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_order_type_title, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_pay, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_portrait, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_product_category, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_promo_dish, 149);
    // Index 150, the last entry for internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_promo_dish_only_logo, 150);
    // Index 151, the first entry for internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_promo_restaurant_info_foodtype_and_time, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_promo_restaurant_info_foodtype_and_time_short, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_rating, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_ship_address, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_shopping_car_complement, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_shopping_car_edit_quantity, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_statistics, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_test_gallery, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_tip, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_score_generic, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_slider_circle_indicator, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_slider_compoent_using, 162);
    // Index 163, R.layout.itemimagecarrusel, sorts between the delivery names and the market
    // names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itemimagecarrusel, 163);
    // The double-underscore market names take 164 to 170, ahead of market_category_products at
    // 171, because '_' (95) sorts before 'c' (99).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market__fragment_all, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market__fragment_category_horizontal, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market__fragment_pending_credit_activation, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market__fragment_recent_products, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market__fragment_select_monthly_payment, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market__item_button_menu_category, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market__item_recent_product, 170);
    // Index 171 starts the single-underscore market names once the seven double-underscore ones
    // are placed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_category_products, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_component_image, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_component_invoice_details, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_component_qualify_traking, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_component_specs, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_component_statistics, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_buttons_home, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_categories_master, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_category_subcategory, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_check_buy, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_comments_and_reviews, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_confirm_code, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_confirm_code_change_method, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_discover_business, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_gallery_image, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_gift, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_invoice_details, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_invoice_ok, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_marks_horizontal, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_order_detail, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_popular, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_popular_brand, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_product_builder_resume, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_product_detail, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_qualify_product, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_rate_product, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_suggested_product, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_track_order, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_tracking_card, 199);
    // Index 200, the last entry for internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_tracking_detail, 200);
    // Index 201, the first entry for internalGetViewDataBinding4: (201 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_vertical_list, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_add_file, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_all, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_brand_banners, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_buttons_home, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_categories, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_categories_a, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_categories_b, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_category_preview, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_delivery_instructions, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_delivery_pay, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_discover_business_video, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_discover_vendors, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_foremost, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_gift, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_order_product, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_pay, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_previous_search, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_search_card, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_shopping_cart_divider, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_shopping_cart_product, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_square_card, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_subcategories, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_vendor, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_score_component, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store__fragment_according_to_your_searches, 226);
    // Last put; the table holds 227 entries, the same count passed as initial capacity for this
    // field and for the HashMap in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vendors__fragment_home, 227);
  }

  /**
   * Builds bindings for indexes 1 to 50. The tag it receives is never null, because getDataBinder
   * throws before dispatch when view.getTag() returns null. A tag that does not match ends in
   * IllegalArgumentException, and an index with no case here falls through to return null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    if(1 == 0){
      int i = 1 & 1;
    }
    // The switch uses literal case labels; each must equal the value put for its layout in the
    // static block, or the layout would reach the wrong case or none.
    switch(layoutId) {
      // The expected tag comes from StringVault key 102846 and the error text from the next key,
      // 102847. That pairing, an expected-tag key followed by its message key plus one, holds in
      // every case of all five helpers.
      case 1: {
        // String.equals returns false for any tag that is not an equal String, so a tag of another
        // type is rejected here as well rather than causing a ClassCastException.
        if(!StringVault.getString("102846").equals(tag)) {
          // The message concatenates the vault string with the tag, which calls the tag's
          // toString, so the thrown text shows what the view actually carried.
          throw new IllegalArgumentException(StringVault.getString("102847") + tag);
        }
        // Constructed only after the check passes; no binding object is created for a rejected
        // view, and the view and component are passed to the constructor as received.
        return new DeliveryActivityMainBindingImpl(component, view);
      }
      // Index 2 checks against the string under key 102844 and reports a mismatch with 102845;
      // within this helper the keys drop by 2 for each step up in the case number.
      case 2: {
        if(!StringVault.getString("102844").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102845") + tag);
        }
        return new DeliveryButonFilterBindingImpl(component, view);
      }
      case 3: {
        if(!StringVault.getString("102842").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102843") + tag);
        }
        return new DeliveryComponentContentSearchBindingImpl(component, view);
      }
      case 4: {
        if(!StringVault.getString("102840").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102841") + tag);
        }
        return new DeliveryComponentHeaderBindingImpl(component, view);
      }
      case 5: {
        if(!StringVault.getString("102838").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102839") + tag);
        }
        return new DeliveryComponentHeaderSearchBindingImpl(component, view);
      }
      case 6: {
        if(!StringVault.getString("102836").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102837") + tag);
        }
        return new DeliveryComponentSearchCardBindingImpl(component, view);
      }
      case 7: {
        if(!StringVault.getString("102834").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102835") + tag);
        }
        return new DeliveryComponentSearchTextBindingImpl(component, view);
      }
      // Index 8 (R.layout.delivery__fragment_all_favorites) needs the tag stored under 102832; any
      // other tag throws with the text under 102833.
      case 8: {
        if(!StringVault.getString("102832").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102833") + tag);
        }
        return new DeliveryFragmentAllFavoritesBindingImpl(component, view);
      }
      case 9: {
        if(!StringVault.getString("102830").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102831") + tag);
        }
        return new DeliveryFragmentCategoriesListBindingImpl(component, view);
      }
      case 10: {
        if(!StringVault.getString("102828").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102829") + tag);
        }
        return new DeliveryFragmentCategoriesProductsListBindingImpl(component, view);
      }
      case 11: {
        if(!StringVault.getString("102826").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102827") + tag);
        }
        return new DeliveryFragmentCategoryHorizontalBindingImpl(component, view);
      }
      case 12: {
        if(!StringVault.getString("102824").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102825") + tag);
        }
        return new DeliveryFragmentCommonSearchBindingImpl(component, view);
      }
      // Index 13, the home fragment layout, checks key 102822 and throws with 102823 before
      // building DeliveryFragmentHomeBindingImpl.
      case 13: {
        if(!StringVault.getString("102822").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102823") + tag);
        }
        return new DeliveryFragmentHomeBindingImpl(component, view);
      }
      case 14: {
        if(!StringVault.getString("102820").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102821") + tag);
        }
        return new DeliveryItemCategoriesInformationBindingImpl(component, view);
      }
      case 15: {
        if(!StringVault.getString("102818").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102819") + tag);
        }
        return new DeliveryItemDeliveryCheckoutInformationBindingImpl(component, view);
      }
      case 16: {
        if(!StringVault.getString("102816").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102817") + tag);
        }
        return new DeliveryItemDeliveryInstructionsBindingImpl(component, view);
      }
      case 17: {
        if(!StringVault.getString("102814").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102815") + tag);
        }
        return new DeliveryItemDeliveryPageBindingImpl(component, view);
      }
      case 18: {
        if(!StringVault.getString("102812").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102813") + tag);
        }
        return new DeliveryItemDeliveryPayBindingImpl(component, view);
      }
      case 19: {
        if(!StringVault.getString("102810").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102811") + tag);
        }
        return new DeliveryItemEmptyCartBindingImpl(component, view);
      }
      case 20: {
        if(!StringVault.getString("102808").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102809") + tag);
        }
        return new DeliveryItemPromotionProductListBindingImpl(component, view);
      }
      case 21: {
        if(!StringVault.getString("102806").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102807") + tag);
        }
        return new DeliveryItemPromotionProductsBindingImpl(component, view);
      }
      // Index 22 is the last double-underscore delivery layout; its tag must equal the string
      // under 102804.
      case 22: {
        if(!StringVault.getString("102804").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102805") + tag);
        }
        return new DeliveryItemSearchBackHeaderBindingImpl(component, view);
      }
      // Index 23, the first single-underscore delivery layout, uses keys 102802 and 102803.
      case 23: {
        if(!StringVault.getString("102802").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102803") + tag);
        }
        return new DeliveryChipsCategoriesBindingImpl(component, view);
      }
      case 24: {
        if(!StringVault.getString("102800").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102801") + tag);
        }
        return new DeliveryChipsScoreBindingImpl(component, view);
      }
      case 25: {
        if(!StringVault.getString("102798").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102799") + tag);
        }
        return new DeliveryChipsTagsBindingImpl(component, view);
      }
      case 26: {
        if(!StringVault.getString("102796").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102797") + tag);
        }
        return new DeliveryComponentAddressBindingImpl(component, view);
      }
      // Indexes 27 to 29 are three separate snippet layouts with their own keys (102794, 102792,
      // 102790); a root view tagged for one of them is rejected by the other two.
      case 27: {
        if(!StringVault.getString("102794").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102795") + tag);
        }
        return new DeliveryComponentAddressDetailLocationSnipetBindingImpl(component, view);
      }
      case 28: {
        if(!StringVault.getString("102792").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102793") + tag);
        }
        return new DeliveryComponentAddressDetailLocationSnipetImgBindingImpl(component, view);
      }
      case 29: {
        if(!StringVault.getString("102790").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102791") + tag);
        }
        return new DeliveryComponentAddressDetailLocationSnipetTagsBindingImpl(component, view);
      }
      case 30: {
        if(!StringVault.getString("102788").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102789") + tag);
        }
        return new DeliveryComponentBottomCurtainBindingImpl(component, view);
      }
      case 31: {
        if(!StringVault.getString("102786").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102787") + tag);
        }
        return new DeliveryComponentBottomSheetTipBindingImpl(component, view);
      }
      case 32: {
        if(!StringVault.getString("102784").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102785") + tag);
        }
        return new DeliveryComponentBusinessScoreBindingImpl(component, view);
      }
      case 33: {
        if(!StringVault.getString("102782").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102783") + tag);
        }
        return new DeliveryComponentButtonActionBindingImpl(component, view);
      }
      case 34: {
        if(!StringVault.getString("102780").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102781") + tag);
        }
        return new DeliveryComponentButtonActionDishBuilderBindingImpl(component, view);
      }
      case 35: {
        if(!StringVault.getString("102778").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102779") + tag);
        }
        return new DeliveryComponentButtonActionFlatBindingImpl(component, view);
      }
      case 36: {
        if(!StringVault.getString("102776").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102777") + tag);
        }
        return new DeliveryComponentButtonActualShipAddressBindingImpl(component, view);
      }
      case 37: {
        if(!StringVault.getString("102774").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102775") + tag);
        }
        return new DeliveryComponentButtonMenuBindingImpl(component, view);
      }
      case 38: {
        if(!StringVault.getString("102772").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102773") + tag);
        }
        return new DeliveryComponentButtonPayShoppingCartBindingImpl(component, view);
      }
      case 39: {
        if(!StringVault.getString("102770").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102771") + tag);
        }
        return new DeliveryComponentButtonPlusDishBindingImpl(component, view);
      }
      // Index 40 checks key 102768; the binding it returns,
      // DeliveryComponentButtonPlusLessDishShoppingCartBindingImpl, matches the layout put under
      // 40.
      case 40: {
        if(!StringVault.getString("102768").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102769") + tag);
        }
        return new DeliveryComponentButtonPlusLessDishShoppingCartBindingImpl(component, view);
      }
      case 41: {
        if(!StringVault.getString("102766").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102767") + tag);
        }
        return new DeliveryComponentButtonRoundedWithIconBindingImpl(component, view);
      }
      case 42: {
        if(!StringVault.getString("102764").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102765") + tag);
        }
        return new DeliveryComponentCardScoreGenericBindingImpl(component, view);
      }
      case 43: {
        if(!StringVault.getString("102762").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102763") + tag);
        }
        return new DeliveryComponentCommentaryBindingImpl(component, view);
      }
      case 44: {
        if(!StringVault.getString("102760").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102761") + tag);
        }
        return new DeliveryComponentDaysBindingImpl(component, view);
      }
      case 45: {
        if(!StringVault.getString("102758").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102759") + tag);
        }
        return new DeliveryComponentDaysClosedBindingImpl(component, view);
      }
      case 46: {
        if(!StringVault.getString("102756").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102757") + tag);
        }
        return new DeliveryComponentDishesScoreBindingImpl(component, view);
      }
      case 47: {
        if(!StringVault.getString("102754").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102755") + tag);
        }
        return new DeliveryComponentDragContainerBindingImpl(component, view);
      }
      // Index 48 follows the same pattern with keys 102752 and 102753; no case in this helper
      // skips the tag check.
      case 48: {
        if(!StringVault.getString("102752").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102753") + tag);
        }
        return new DeliveryComponentDummyBindingImpl(component, view);
      }
      // Index 49 checks key 102750 before building
      // DeliveryComponentEditDeleteButtonsOnListItemBindingImpl.
      case 49: {
        if(!StringVault.getString("102750").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102751") + tag);
        }
        return new DeliveryComponentEditDeleteButtonsOnListItemBindingImpl(component, view);
      }
      // Index 50 is the last case here and uses the lowest keys in this helper, 102748 and 102749.
      case 50: {
        if(!StringVault.getString("102748").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102749") + tag);
        }
        // Last binding this helper can return; index 51 and above are routed elsewhere by
        // getDataBinder.
        return new DeliveryComponentEmptySearchBindingImpl(component, view);
      }
    }
    // Reached only for an index with no case here. With the table as filled, getDataBinder sends
    // only 1 to 50 to this helper, and all of those have cases.
    return null;
  }

  /*
   * Maps a layout id to the matching generated binding for the delivery screens,
   * checking the view tag before it builds one.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    if (1 == 0) {
      int i1 = 1 & 1;
    }
    // Covers indexes 51 to 100. The expected tags here are read through StringVault.decryptSafe,
    // while helper 0 uses getString and helper 3 uses get; only the key differs from case to case.
    switch(localizedLayoutId) {
        // Index 51 is the first case of this helper and uses the highest keys in it, 102946 and
        // 102947.
        case 51: {
          // The comparison runs on the vault string, so a null tag would only give false here;
          // getDataBinder has already thrown before that case can arise.
          if (!StringVault.decryptSafe("102946").equals(tag)) {
            // On mismatch the thrown message combines the string under 102947 with the tag's text.
            throw new IllegalArgumentException(StringVault.decryptSafe("102947") + tag);
          }
          // Returned only for a tag equal to the string under 102946.
          return new DeliveryComponentEstimatedTimeBindingImpl(component, view);
        }
        case 52: {
          if (!StringVault.decryptSafe("102944").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102945") + tag);
          }
          return new DeliveryComponentHelpBindingImpl(component, view);
        }
        case 53: {
          if (!StringVault.decryptSafe("102942").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102943") + tag);
          }
          return new DeliveryComponentHoursBindingImpl(component, view);
        }
        case 54: {
          if (!StringVault.decryptSafe("102940").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102941") + tag);
          }
          return new DeliveryComponentIconLabelNextBindingImpl(component, view);
        }
        case 55: {
          if (!StringVault.decryptSafe("102938").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102939") + tag);
          }
          return new DeliveryComponentMessengerInfoBindingImpl(component, view);
        }
        // Index 56 checks key 102936 and builds DeliveryComponentNavigateBackBindingImpl; indexes
        // 57 and 58 follow with their own keys.
        case 56: {
          if (!StringVault.decryptSafe("102936").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102937") + tag);
          }
          return new DeliveryComponentNavigateBackBindingImpl(component, view);
        }
        case 57: {
          if (!StringVault.decryptSafe("102934").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102935") + tag);
          }
          return new DeliveryComponentNavigateSearchBindingImpl(component, view);
        }
        case 58: {
          if (!StringVault.decryptSafe("102932").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102933") + tag);
          }
          return new DeliveryComponentNavigateShareBindingImpl(component, view);
        }
        case 59: {
          if (!StringVault.decryptSafe("102930").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102931") + tag);
          }
          return new DeliveryComponentOrderResumeBindingImpl(component, view);
        }
        case 60: {
          if (!StringVault.decryptSafe("102928").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102929") + tag);
          }
          return new DeliveryComponentPriceBindingImpl(component, view);
        }
        case 61: {
          if (!StringVault.decryptSafe("102926").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102927") + tag);
          }
          return new DeliveryComponentRatingChipStyleBindingImpl(component, view);
        }
        case 62: {
          if (!StringVault.decryptSafe("102924").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102925") + tag);
          }
          return new DeliveryComponentRatingChipStyleRateNowBindingImpl(component, view);
        }
        // Index 63, R.layout.delivery_component_reiting, checks key 102922 before building
        // DeliveryComponentReitingBindingImpl.
        case 63: {
          if (!StringVault.decryptSafe("102922").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102923") + tag);
          }
          return new DeliveryComponentReitingBindingImpl(component, view);
        }
        case 64: {
          if (!StringVault.decryptSafe("102920").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102921") + tag);
          }
          return new DeliveryComponentScoreHelpBindingImpl(component, view);
        }
        case 65: {
          if (!StringVault.decryptSafe("102918").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102919") + tag);
          }
          return new DeliveryComponentSearchBarBindingImpl(component, view);
        }
        case 66: {
          if (!StringVault.decryptSafe("102916").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102917") + tag);
          }
          return new DeliveryComponentSeeRestaurantBindingImpl(component, view);
        }
        case 67: {
          if (!StringVault.decryptSafe("102914").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102915") + tag);
          }
          return new DeliveryComponentServiceHoursBindingImpl(component, view);
        }
        case 68: {
          if (!StringVault.decryptSafe("102912").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102913") + tag);
          }
          return new DeliveryComponentStatisticsBindingImpl(component, view);
        }
        case 69: {
          if (!StringVault.decryptSafe("102910").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102911") + tag);
          }
          return new DeliveryComponentTwoLabelsStartEndBindingImpl(component, view);
        }
        case 70: {
          if (!StringVault.decryptSafe("102908").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102909") + tag);
          }
          return new DeliveryComponentTwoLabelsStartEndBoldBindingImpl(component, view);
        }
        // Index 71 is R.layout.delivery_far_bussiness; its tag must equal the string under 102906.
        case 71: {
          if (!StringVault.decryptSafe("102906").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102907") + tag);
          }
          return new DeliveryFarBussinessBindingImpl(component, view);
        }
        case 72: {
          if (!StringVault.decryptSafe("102904").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102905") + tag);
          }
          return new DeliveryFragmentAddressDetailBindingImpl(component, view);
        }
        case 73: {
          if (!StringVault.decryptSafe("102902").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102903") + tag);
          }
          return new DeliveryFragmentAddressEditBindingImpl(component, view);
        }
        case 74: {
          if (!StringVault.decryptSafe("102900").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102901") + tag);
          }
          return new DeliveryFragmentAddressEditInputBindingImpl(component, view);
        }
        case 75: {
          if (!StringVault.decryptSafe("102898").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102899") + tag);
          }
          return new DeliveryFragmentAddressEditSelectOnMapBindingImpl(component, view);
        }
        case 76: {
          if (!StringVault.decryptSafe("102896").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102897") + tag);
          }
          return new DeliveryFragmentAddressManagerBindingImpl(component, view);
        }
        // Index 77 checks key 102894 and builds DeliveryFragmentBusinessClosedModalBindingImpl.
        case 77: {
          if (!StringVault.decryptSafe("102894").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102895") + tag);
          }
          return new DeliveryFragmentBusinessClosedModalBindingImpl(component, view);
        }
        case 78: {
          if (!StringVault.decryptSafe("102892").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102893") + tag);
          }
          return new DeliveryFragmentButtonNewShoppingCartBindingImpl(component, view);
        }
        case 79: {
          if (!StringVault.decryptSafe("102890").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102891") + tag);
          }
          return new DeliveryFragmentCancelOrderOnTrackBindingImpl(component, view);
        }
        case 80: {
          if (!StringVault.decryptSafe("102888").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102889") + tag);
          }
          return new DeliveryFragmentCategorySelectorBindingImpl(component, view);
        }
        case 81: {
          if (!StringVault.decryptSafe("102886").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102887") + tag);
          }
          return new DeliveryFragmentCheckBuyBindingImpl(component, view);
        }
        case 82: {
          if (!StringVault.decryptSafe("102884").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102885") + tag);
          }
          return new DeliveryFragmentCheckoutOneDishBindingImpl(component, view);
        }
        case 83: {
          if (!StringVault.decryptSafe("102882").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102883") + tag);
          }
          return new DeliveryFragmentCloseMessageBindingImpl(component, view);
        }
        // Index 84 (comments) and index 85 (comments and reviews) are separate layouts with
        // separate keys, 102880 and 102878.
        case 84: {
          if (!StringVault.decryptSafe("102880").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102881") + tag);
          }
          return new DeliveryFragmentCommentsBindingImpl(component, view);
        }
        // Index 85 checks key 102878 before returning
        // DeliveryFragmentCommentsAndReviewsBindingImpl.
        case 85: {
          if (!StringVault.decryptSafe("102878").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102879") + tag);
          }
          return new DeliveryFragmentCommentsAndReviewsBindingImpl(component, view);
        }
        case 86: {
          if (!StringVault.decryptSafe("102876").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102877") + tag);
          }
          return new DeliveryFragmentComponentButtonMenuNewBindingImpl(component, view);
        }
        case 87: {
          if (!StringVault.decryptSafe("102874").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102875") + tag);
          }
          return new DeliveryFragmentConfirmedPayBindingImpl(component, view);
        }
        case 88: {
          if (!StringVault.decryptSafe("102872").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102873") + tag);
          }
          return new DeliveryFragmentCrossellingBindingImpl(component, view);
        }
        case 89: {
          if (!StringVault.decryptSafe("102870").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102871") + tag);
          }
          return new DeliveryFragmentDetailsRestaurantBindingImpl(component, view);
        }
        case 90: {
          if (!StringVault.decryptSafe("102868").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102869") + tag);
          }
          return new DeliveryFragmentDiscoverBusinessBindingImpl(component, view);
        }
        // Index 91 checks key 102866; indexes 92 and 93 follow with the pay and resume variants,
        // each with its own tag.
        case 91: {
          if (!StringVault.decryptSafe("102866").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102867") + tag);
          }
          return new DeliveryFragmentDishBuilderBindingImpl(component, view);
        }
        case 92: {
          if (!StringVault.decryptSafe("102864").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102865") + tag);
          }
          return new DeliveryFragmentDishBuilderPayBindingImpl(component, view);
        }
        case 93: {
          if (!StringVault.decryptSafe("102862").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102863") + tag);
          }
          return new DeliveryFragmentDishBuilderResumeBindingImpl(component, view);
        }
        // Index 94 checks key 102860 and builds DeliveryFragmentExampleBindingImpl.
        case 94: {
          if (!StringVault.decryptSafe("102860").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102861") + tag);
          }
          return new DeliveryFragmentExampleBindingImpl(component, view);
        }
        case 95: {
          if (!StringVault.decryptSafe("102858").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102859") + tag);
          }
          return new DeliveryFragmentExampleSliderBindingImpl(component, view);
        }
        case 96: {
          if (!StringVault.decryptSafe("102856").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102857") + tag);
          }
          return new DeliveryFragmentFilterRestaurantsBindingImpl(component, view);
        }
        // Index 97 checks key 102854 and builds DeliveryFragmentGeneralErrorBindingImpl.
        case 97: {
          if (!StringVault.decryptSafe("102854").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102855") + tag);
          }
          return new DeliveryFragmentGeneralErrorBindingImpl(component, view);
        }
        case 98: {
          if (!StringVault.decryptSafe("102852").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102853") + tag);
          }
          return new DeliveryFragmentHomeCardAdHorizontalBindingImpl(component, view);
        }
        case 99: {
          if (!StringVault.decryptSafe("102850").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102851") + tag);
          }
          return new DeliveryFragmentHomeCardAdVerticalBindingImpl(component, view);
        }
        // Index 100 is the last case of this helper and uses its lowest keys, 102848 and 102849.
        case 100: {
          if (!StringVault.decryptSafe("102848").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102849") + tag);
          }
          return new DeliveryFragmentHomeSubtitleBoldBindingImpl(component, view);
        }
    }
    // Reached only for an index this helper has no case for; getDataBinder sends only 51 to 100
    // here, and each of them has a case.
    return null;
  }

  /**
   * Builds bindings for indexes 101 to 150. getDataBinder routes an index here when (index - 1) /
   * 50 = 2; for example index 117 gives 116 / 50 = 2.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    if (1 == 0) {
      int ignored = 1 & 1;
    }
    // The parameter is the compact index from INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout id, so
    // the case labels are the small numbers from the static block.
    switch(internalId) {
          // Index 101 uses the highest keys in this helper, 103046 and 103047; as in the others,
          // the keys drop by 2 per case.
          case  101: {
                  // The tag must equal the string under 103046 exactly; equals does no trimming or
                  // case folding.
                  if (!StringVault.decryptSafe("103046").equals(tag)) {
                      // A mismatch throws IllegalArgumentException whose message joins the string
                      // under 103047 with the tag.
                      throw new IllegalArgumentException(StringVault.decryptSafe("103047") + tag);
                  }
                // Built only once the tag matches.
                return new DeliveryFragmentHomeSubtitleViewMoreBindingImpl(component, view);
              }
          case  102: {
                  if (!StringVault.decryptSafe("103044").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103045") + tag);
                  }
                return new DeliveryFragmentInstructionsBindingImpl(component, view);
              }
          case  103: {
                  if (!StringVault.decryptSafe("103042").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103043") + tag);
                  }
                return new DeliveryFragmentLastOrdersBindingImpl(component, view);
              }
          case  104: {
                  if (!StringVault.decryptSafe("103040").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103041") + tag);
                  }
                return new DeliveryFragmentMainScreenBindingImpl(component, view);
              }
          case  105: {
                  if (!StringVault.decryptSafe("103038").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103039") + tag);
                  }
                return new DeliveryFragmentMenuBindingImpl(component, view);
              }
          case  106: {
                  if (!StringVault.decryptSafe("103036").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103037") + tag);
                  }
                return new DeliveryFragmentNewMenuBindingImpl(component, view);
              }
          // Index 107 checks key 103034 and builds DeliveryFragmentNoConnectionBindingImpl.
          case  107: {
                  if (!StringVault.decryptSafe("103034").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103035") + tag);
                  }
                return new DeliveryFragmentNoConnectionBindingImpl(component, view);
              }
          case  108: {
                  if (!StringVault.decryptSafe("103032").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103033") + tag);
                  }
                return new DeliveryFragmentOrderCompletedBindingImpl(component, view);
              }
          case  109: {
                  if (!StringVault.decryptSafe("103030").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103031") + tag);
                  }
                return new DeliveryFragmentOrderDetailBindingImpl(component, view);
              }
          // Index 110 is delivery_fragment_order_ticket, which sorts before
          // delivery_fragment_orders; its keys are 103028 and 103029.
          case  110: {
                  if (!StringVault.decryptSafe("103028").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103029") + tag);
                  }
                return new DeliveryFragmentOrderTicketBindingImpl(component, view);
              }
          // Index 111 is delivery_fragment_orders; its case follows 110 in the switch even though
          // its constant is declared first.
          case  111: {
                  if (!StringVault.decryptSafe("103026").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103027") + tag);
                  }
                return new DeliveryFragmentOrdersBindingImpl(component, view);
              }
          case  112: {
                  if (!StringVault.decryptSafe("103024").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103025") + tag);
                  }
                return new DeliveryFragmentOutOfZoneBindingImpl(component, view);
              }
          case  113: {
                  if (!StringVault.decryptSafe("103022").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103023") + tag);
                  }
                return new DeliveryFragmentPortraitBindingImpl(component, view);
              }
          case  114: {
                  if (!StringVault.decryptSafe("103020").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103021") + tag);
                  }
                return new DeliveryFragmentScoreBindingImpl(component, view);
              }
          case  115: {
                  if (!StringVault.decryptSafe("103018").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103019") + tag);
                  }
                return new DeliveryFragmentSearchBindingImpl(component, view);
              }
          case  116: {
                  if (!StringVault.decryptSafe("103016").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103017") + tag);
                  }
                return new DeliveryFragmentSearchGeneralBindingImpl(component, view);
              }
          // Index 117 checks key 103014 and builds DeliveryFragmentShoppingCarBindingImpl.
          case  117: {
                  if (!StringVault.decryptSafe("103014").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103015") + tag);
                  }
                return new DeliveryFragmentShoppingCarBindingImpl(component, view);
              }
          case  118: {
                  if (!StringVault.decryptSafe("103012").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103013") + tag);
                  }
                return new DeliveryFragmentTestGalleryBindingImpl(component, view);
              }
          case  119: {
                  if (!StringVault.decryptSafe("103010").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103011") + tag);
                  }
                return new DeliveryFragmentTipBindingImpl(component, view);
              }
          // Index 120 is delivery_fragment_track_order, checked against key 103008.
          case  120: {
                  if (!StringVault.decryptSafe("103008").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103009") + tag);
                  }
                return new DeliveryFragmentTrackOrderBindingImpl(component, view);
              }
          case  121: {
                  if (!StringVault.decryptSafe("103006").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103007") + tag);
                  }
                return new DeliveryFragmentTrackOrderResumeBindingImpl(component, view);
              }
          // Index 122 is delivery_fragment_tracking_card, after both track_order layouts; key
          // 103004.
          case  122: {
                  if (!StringVault.decryptSafe("103004").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103005") + tag);
                  }
                return new DeliveryFragmentTrackingCardBindingImpl(component, view);
              }
          // Index 123 checks key 103002 and builds DeliveryFragmentTrackingCardHomeBindingImpl.
          case  123: {
                  if (!StringVault.decryptSafe("103002").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103003") + tag);
                  }
                return new DeliveryFragmentTrackingCardHomeBindingImpl(component, view);
              }
          case  124: {
                  if (!StringVault.decryptSafe("103000").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103001") + tag);
                  }
                return new DeliveryItemBusinessBindingImpl(component, view);
              }
          case  125: {
                  if (!StringVault.decryptSafe("102998").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102999") + tag);
                  }
                return new DeliveryItemCardErrorBindingImpl(component, view);
              }
          case  126: {
                  if (!StringVault.decryptSafe("102996").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102997") + tag);
                  }
                return new DeliveryItemCategoriesBindingImpl(component, view);
              }
          case  127: {
                  if (!StringVault.decryptSafe("102994").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102995") + tag);
                  }
                return new DeliveryItemCategoryBindingImpl(component, view);
              }
          case  128: {
                  if (!StringVault.decryptSafe("102992").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102993") + tag);
                  }
                return new DeliveryItemCheckoutBindingImpl(component, view);
              }
          case  129: {
                  if (!StringVault.decryptSafe("102990").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102991") + tag);
                  }
                return new DeliveryItemDiscoverBusinessBindingImpl(component, view);
              }
          // Indexes 130 to 132 are the three dish quest option layouts; each checks its own key
          // (102988, 102986, 102984), so a view tagged for one option type is rejected by the
          // other two.
          case  130: {
                  if (!StringVault.decryptSafe("102988").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102989") + tag);
                  }
                return new DeliveryItemDishQuestOptionCheckBindingImpl(component, view);
              }
          case  131: {
                  if (!StringVault.decryptSafe("102986").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102987") + tag);
                  }
                return new DeliveryItemDishQuestOptionPlusBindingImpl(component, view);
              }
          case  132: {
                  if (!StringVault.decryptSafe("102984").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102985") + tag);
                  }
                return new DeliveryItemDishQuestOptionRadioBindingImpl(component, view);
              }
          // Index 133 checks key 102982 and builds DeliveryItemDishQuestQuestionBindingImpl.
          case  133: {
                  if (!StringVault.decryptSafe("102982").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102983") + tag);
                  }
                return new DeliveryItemDishQuestQuestionBindingImpl(component, view);
              }
          case  134: {
                  if (!StringVault.decryptSafe("102980").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102981") + tag);
                  }
                return new DeliveryItemDishScoreBindingImpl(component, view);
              }
          case  135: {
                  if (!StringVault.decryptSafe("102978").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102979") + tag);
                  }
                return new DeliveryItemHomeRecommendationBindingImpl(component, view);
              }
          case  136: {
                  if (!StringVault.decryptSafe("102976").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102977") + tag);
                  }
                return new DeliveryItemInformationMessageBindingImpl(component, view);
              }
          case  137: {
                  if (!StringVault.decryptSafe("102974").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102975") + tag);
                  }
                return new DeliveryItemLastOrdersBindingImpl(component, view);
              }
          case  138: {
                  if (!StringVault.decryptSafe("102972").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102973") + tag);
                  }
                return new DeliveryItemLastOrdersHDesignBindingImpl(component, view);
              }
          case  139: {
                  if (!StringVault.decryptSafe("102970").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102971") + tag);
                  }
                return new DeliveryItemLayoutActualShipAddressBindingImpl(component, view);
              }
          case  140: {
                  if (!StringVault.decryptSafe("102968").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102969") + tag);
                  }
                return new DeliveryItemMenuBindingImpl(component, view);
              }
          case  141: {
                  if (!StringVault.decryptSafe("102966").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102967") + tag);
                  }
                return new DeliveryItemNavigationBtnZoomBindingImpl(component, view);
              }
          // Index 142 checks key 102964 and builds DeliveryItemOrderCartDishBindingImpl.
          case  142: {
                  if (!StringVault.decryptSafe("102964").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102965") + tag);
                  }
                return new DeliveryItemOrderCartDishBindingImpl(component, view);
              }
          case  143: {
                  if (!StringVault.decryptSafe("102962").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102963") + tag);
                  }
                return new DeliveryItemOrderTypeCardBindingImpl(component, view);
              }
          case  144: {
                  if (!StringVault.decryptSafe("102960").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102961") + tag);
                  }
                return new DeliveryItemOrderTypeLoadIndicatorBindingImpl(component, view);
              }
          case  145: {
                  if (!StringVault.decryptSafe("102958").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102959") + tag);
                  }
                return new DeliveryItemOrderTypeTitleBindingImpl(component, view);
              }
          // Index 146 checks key 102956 and builds DeliveryItemPayBindingImpl.
          case  146: {
                  if (!StringVault.decryptSafe("102956").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102957") + tag);
                  }
                return new DeliveryItemPayBindingImpl(component, view);
              }
          case  147: {
                  if (!StringVault.decryptSafe("102954").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102955") + tag);
                  }
                return new DeliveryItemPortraitBindingImpl(component, view);
              }
          case  148: {
                  if (!StringVault.decryptSafe("102952").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102953") + tag);
                  }
                return new DeliveryItemProductCategoryBindingImpl(component, view);
              }
          case  149: {
                  if (!StringVault.decryptSafe("102950").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102951") + tag);
                  }
                return new DeliveryItemPromoDishBindingImpl(component, view);
              }
          // Index 150 is the last case of this helper, using its lowest keys, 102948 and 102949.
          case  150: {
                  if (!StringVault.decryptSafe("102948").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102949") + tag);
                  }
                return new DeliveryItemPromoDishOnlyLogoBindingImpl(component, view);
              }
    }
    // Reached only for an index this helper has no case for; getDataBinder sends only 101 to 150
    // here, and each of them has a case.
    return null;
  }

  /**
   * Android data binding mapper for this module. It turns a layout id and its inflated root view
   * into the matching generated binding class. The method shown covers layout ids 151 through 200.
   */
    // Each layout id expects its own tag on the root view; a mismatch is rejected.
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
        if (1 == 0) {
            int i1 = 1 & 1;
        }
        // Unlike the other helpers, these cases have no braces and no break. Each one ends in
        // return or throw, so control never runs on into the next case.
        switch(internalId) {
            // Index 151 uses the highest keys in this helper, 103146 and 103147.
            case 151:
                // The expected string is read through StringVault.get; a tag that is not an equal
                // String fails this test.
                if (!StringVault.get("103146").equals(tag)) {
                    // The message joins the string under 103147 with the tag.
                    throw new IllegalArgumentException(StringVault.get("103147") + tag);
                }
                // Returned only when the tag equals the string under 103146.
                return new DeliveryItemPromoRestaurantInfoFoodtypeAndTimeBindingImpl(component, view);
            // Index 152 checks key 103144 and builds the short variant,
            // DeliveryItemPromoRestaurantInfoFoodtypeAndTimeShortBindingImpl.
            case 152:
                if (!StringVault.get("103144").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103145") + tag);
                }
                return new DeliveryItemPromoRestaurantInfoFoodtypeAndTimeShortBindingImpl(component, view);
            case 153:
                if (!StringVault.get("103142").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103143") + tag);
                }
                return new DeliveryItemRatingBindingImpl(component, view);
            case 154:
                if (!StringVault.get("103140").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103141") + tag);
                }
                return new DeliveryItemShipAddressBindingImpl(component, view);
            case 155:
                if (!StringVault.get("103138").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103139") + tag);
                }
                return new DeliveryItemShoppingCarComplementBindingImpl(component, view);
            case 156:
                if (!StringVault.get("103136").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103137") + tag);
                }
                return new DeliveryItemShoppingCarEditQuantityBindingImpl(component, view);
            case 157:
                if (!StringVault.get("103134").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103135") + tag);
                }
                return new DeliveryItemStatisticsBindingImpl(component, view);
            case 158:
                if (!StringVault.get("103132").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103133") + tag);
                }
                return new DeliveryItemTestGalleryBindingImpl(component, view);
            case 159:
                if (!StringVault.get("103130").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103131") + tag);
                }
                return new DeliveryItemTipBindingImpl(component, view);
            case 160:
                if (!StringVault.get("103128").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103129") + tag);
                }
                return new DeliveryScoreGenericBindingImpl(component, view);
            case 161:
                if (!StringVault.get("103126").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103127") + tag);
                }
                return new DeliverySliderCircleIndicatorBindingImpl(component, view);
            case 162:
                if (!StringVault.get("103124").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103125") + tag);
                }
                return new DeliverySliderCompoentUsingBindingImpl(component, view);
            // Index 163 is R.layout.itemimagecarrusel; its tag must equal the string under 103122.
            case 163:
                if (!StringVault.get("103122").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103123") + tag);
                }
                return new ItemimagecarruselBindingImpl(component, view);
            // Index 164 is market__fragment_all, the first market layout; keys 103120 and 103121.
            case 164:
                if (!StringVault.get("103120").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103121") + tag);
                }
                return new MarketFragmentAllBindingImpl(component, view);
            case 165:
                if (!StringVault.get("103118").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103119") + tag);
                }
                return new MarketFragmentCategoryHorizontalBindingImpl(component, view);
            // Index 166 checks key 103116 and builds
            // MarketFragmentPendingCreditActivationBindingImpl.
            case 166:
                if (!StringVault.get("103116").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103117") + tag);
                }
                return new MarketFragmentPendingCreditActivationBindingImpl(component, view);
            case 167:
                if (!StringVault.get("103114").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103115") + tag);
                }
                return new MarketFragmentRecentProductsBindingImpl(component, view);
            case 168:
                if (!StringVault.get("103112").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103113") + tag);
                }
                return new MarketFragmentSelectMonthlyPaymentBindingImpl(component, view);
            // Index 169 is market__item_button_menu_category, checked against key 103110.
            case 169:
                if (!StringVault.get("103110").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103111") + tag);
                }
                return new MarketItemButtonMenuCategoryBindingImpl(component, view);
            // Index 170 is the last double-underscore market layout; key 103108.
            case 170:
                if (!StringVault.get("103108").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103109") + tag);
                }
                return new MarketItemRecentProductBindingImpl(component, view);
            // Index 171 starts the single-underscore market layouts with
            // MarketCategoryProductsBindingImpl; key 103106.
            case 171:
                if (!StringVault.get("103106").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103107") + tag);
                }
                return new MarketCategoryProductsBindingImpl(component, view);
            case 172:
                if (!StringVault.get("103104").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103105") + tag);
                }
                return new MarketComponentImageBindingImpl(component, view);
            case 173:
                if (!StringVault.get("103102").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103103") + tag);
                }
                return new MarketComponentInvoiceDetailsBindingImpl(component, view);
            // Index 174 checks key 103100 and builds MarketComponentQualifyTrakingBindingImpl.
            case 174:
                if (!StringVault.get("103100").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103101") + tag);
                }
                return new MarketComponentQualifyTrakingBindingImpl(component, view);
            case 175:
                if (!StringVault.get("103098").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103099") + tag);
                }
                return new MarketComponentSpecsBindingImpl(component, view);
            case 176:
                if (!StringVault.get("103096").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103097") + tag);
                }
                return new MarketComponentStatisticsBindingImpl(component, view);
            case 177:
                if (!StringVault.get("103094").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103095") + tag);
                }
                return new MarketFragmentButtonsHomeBindingImpl(component, view);
            case 178:
                if (!StringVault.get("103092").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103093") + tag);
                }
                return new MarketFragmentCategoriesMasterBindingImpl(component, view);
            case 179:
                if (!StringVault.get("103090").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103091") + tag);
                }
                return new MarketFragmentCategorySubcategoryBindingImpl(component, view);
            case 180:
                if (!StringVault.get("103088").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103089") + tag);
                }
                return new MarketFragmentCheckBuyBindingImpl(component, view);
            case 181:
                if (!StringVault.get("103086").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103087") + tag);
                }
                return new MarketFragmentCommentsAndReviewsBindingImpl(component, view);
            // Index 182 checks key 103084; index 183, the change-method variant, follows with
            // 103082.
            case 182:
                if (!StringVault.get("103084").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103085") + tag);
                }
                return new MarketFragmentConfirmCodeBindingImpl(component, view);
            case 183:
                if (!StringVault.get("103082").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103083") + tag);
                }
                return new MarketFragmentConfirmCodeChangeMethodBindingImpl(component, view);
            case 184:
                if (!StringVault.get("103080").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103081") + tag);
                }
                return new MarketFragmentDiscoverBusinessBindingImpl(component, view);
            case 185:
                if (!StringVault.get("103078").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103079") + tag);
                }
                return new MarketFragmentGalleryImageBindingImpl(component, view);
            case 186:
                if (!StringVault.get("103076").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103077") + tag);
                }
                return new MarketFragmentGiftBindingImpl(component, view);
            case 187:
                if (!StringVault.get("103074").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103075") + tag);
                }
                return new MarketFragmentInvoiceDetailsBindingImpl(component, view);
            case 188:
                if (!StringVault.get("103072").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103073") + tag);
                }
                return new MarketFragmentInvoiceOkBindingImpl(component, view);
            case 189:
                if (!StringVault.get("103070").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103071") + tag);
                }
                return new MarketFragmentMarksHorizontalBindingImpl(component, view);
            // Index 190 checks key 103068 and builds MarketFragmentOrderDetailBindingImpl.
            case 190:
                if (!StringVault.get("103068").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103069") + tag);
                }
                return new MarketFragmentOrderDetailBindingImpl(component, view);
            case 191:
                if (!StringVault.get("103066").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103067") + tag);
                }
                return new MarketFragmentPopularBindingImpl(component, view);
            case 192:
                if (!StringVault.get("103064").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103065") + tag);
                }
                return new MarketFragmentPopularBrandBindingImpl(component, view);
            case 193:
                if (!StringVault.get("103062").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103063") + tag);
                }
                return new MarketFragmentProductBuilderResumeBindingImpl(component, view);
            case 194:
                if (!StringVault.get("103060").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103061") + tag);
                }
                return new MarketFragmentProductDetailBindingImpl(component, view);
            case 195:
                if (!StringVault.get("103058").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103059") + tag);
                }
                return new MarketFragmentQualifyProductBindingImpl(component, view);
            case 196:
                if (!StringVault.get("103056").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103057") + tag);
                }
                return new MarketFragmentRateProductBindingImpl(component, view);
            case 197:
                if (!StringVault.get("103054").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103055") + tag);
                }
                return new MarketFragmentSuggestedProductBindingImpl(component, view);
            // Index 198 is market_fragment_track_order, checked against key 103052.
            case 198:
                if (!StringVault.get("103052").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103053") + tag);
                }
                return new MarketFragmentTrackOrderBindingImpl(component, view);
            // Index 199 is market_fragment_tracking_card, checked against key 103050.
            case 199:
                if (!StringVault.get("103050").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103051") + tag);
                }
                return new MarketFragmentTrackingCardBindingImpl(component, view);
            // Index 200 is the last case of this helper, with its lowest keys, 103048 and 103049.
            case 200:
                if (!StringVault.get("103048").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103049") + tag);
                }
                // Last binding this helper can return; index 201 goes to
                // internalGetViewDataBinding4.
                return new MarketFragmentTrackingDetailBindingImpl(component, view);
        }
        // Reached only for an index this helper has no case for; getDataBinder sends only 151 to
        // 200 here, and each of them has a case.
        return null;
    }

  /**
   * Covers indexes 201 to 227 and tests the tag the other way round: a match returns the binding
   * at once, and anything else falls through to the throw. For a given tag the outcome is the same
   * as in the other helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only 27 cases, since the table stops at 227; (227 - 1) / 50 = 4 keeps the last index in this
    // block.
    switch(internalId) {
      // Index 201 uses the highest keys in this helper, 103200 and 103201; the keys drop by 2 per
      // case down to 227.
      case 201: {
        // The positive test puts the return first; the two vault keys keep the
        // expected-tag-then-message pairing used in every other helper.
        if (StringVault.decryptSafe("103200").equals(tag)) {
          // Built only when the tag equals the string under 103200.
          return new MarketFragmentVerticalListBindingImpl(component, view);
        }
        // Any other tag ends here, with the string under 103201 followed by the tag's text.
        throw new IllegalArgumentException(StringVault.decryptSafe("103201") + tag);
      }
      case 202: {
        if (StringVault.decryptSafe("103198").equals(tag)) {
          return new MarketItemAddFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103199") + tag);
      }
      case 203: {
        if (StringVault.decryptSafe("103196").equals(tag)) {
          return new MarketItemAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103197") + tag);
      }
      case 204: {
        if (StringVault.decryptSafe("103194").equals(tag)) {
          return new MarketItemBrandBannersBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103195") + tag);
      }
      case 205: {
        if (StringVault.decryptSafe("103192").equals(tag)) {
          return new MarketItemButtonsHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103193") + tag);
      }
      // Index 206 checks key 103190 and builds MarketItemCategoriesBindingImpl.
      case 206: {
        if (StringVault.decryptSafe("103190").equals(tag)) {
          return new MarketItemCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103191") + tag);
      }
      // Index 207 is the _a variant, checked against key 103188.
      case 207: {
        if (StringVault.decryptSafe("103188").equals(tag)) {
          return new MarketItemCategoriesABindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103189") + tag);
      }
      // Index 208 is the _b variant, checked against key 103186.
      case 208: {
        if (StringVault.decryptSafe("103186").equals(tag)) {
          return new MarketItemCategoriesBBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103187") + tag);
      }
      case 209: {
        if (StringVault.decryptSafe("103184").equals(tag)) {
          return new MarketItemCategoryPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103185") + tag);
      }
      case 210: {
        if (StringVault.decryptSafe("103182").equals(tag)) {
          return new MarketItemDeliveryInstructionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103183") + tag);
      }
      case 211: {
        if (StringVault.decryptSafe("103180").equals(tag)) {
          return new MarketItemDeliveryPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103181") + tag);
      }
      case 212: {
        if (StringVault.decryptSafe("103178").equals(tag)) {
          return new MarketItemDiscoverBusinessVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103179") + tag);
      }
      case 213: {
        if (StringVault.decryptSafe("103176").equals(tag)) {
          return new MarketItemDiscoverVendorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103177") + tag);
      }
      case 214: {
        if (StringVault.decryptSafe("103174").equals(tag)) {
          return new MarketItemForemostBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103175") + tag);
      }
      // Index 215 checks key 103172 and builds MarketItemGiftBindingImpl.
      case 215: {
        if (StringVault.decryptSafe("103172").equals(tag)) {
          return new MarketItemGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103173") + tag);
      }
      case 216: {
        if (StringVault.decryptSafe("103170").equals(tag)) {
          return new MarketItemOrderProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103171") + tag);
      }
      case 217: {
        if (StringVault.decryptSafe("103168").equals(tag)) {
          return new MarketItemPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103169") + tag);
      }
      case 218: {
        if (StringVault.decryptSafe("103166").equals(tag)) {
          return new MarketItemPreviousSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103167") + tag);
      }
      case 219: {
        if (StringVault.decryptSafe("103164").equals(tag)) {
          return new MarketItemSearchCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103165") + tag);
      }
      case 220: {
        if (StringVault.decryptSafe("103162").equals(tag)) {
          return new MarketItemShoppingCartDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103163") + tag);
      }
      // Index 221 checks key 103160 and builds MarketItemShoppingCartProductBindingImpl.
      case 221: {
        if (StringVault.decryptSafe("103160").equals(tag)) {
          return new MarketItemShoppingCartProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103161") + tag);
      }
      case 222: {
        if (StringVault.decryptSafe("103158").equals(tag)) {
          return new MarketItemSquareCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103159") + tag);
      }
      case 223: {
        if (StringVault.decryptSafe("103156").equals(tag)) {
          return new MarketItemSubcategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103157") + tag);
      }
      case 224: {
        if (StringVault.decryptSafe("103154").equals(tag)) {
          return new MarketItemVendorBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103155") + tag);
      }
      // Index 225 checks key 103152 and builds MarketScoreComponentBindingImpl.
      case 225: {
        if (StringVault.decryptSafe("103152").equals(tag)) {
          return new MarketScoreComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103153") + tag);
      }
      // Index 226 checks key 103150 and builds StoreFragmentAccordingToYourSearchesBindingImpl.
      case 226: {
        if (StringVault.decryptSafe("103150").equals(tag)) {
          return new StoreFragmentAccordingToYourSearchesBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103151") + tag);
      }
      // Index 227 is the last case in the mapper and uses the lowest keys of this helper, 103148
      // and 103149.
      case 227: {
        if (StringVault.decryptSafe("103148").equals(tag)) {
          // Returned only for a tag equal to the string under 103148.
          return new VendorsFragmentHomeBindingImpl(component, view);
        }
        // A new layout at index 228 would need a case here before this line, or the switch would
        // fall through to return null.
        throw new IllegalArgumentException(StringVault.decryptSafe("103149") + tag);
      }
    }
    // Reached only for an index with no case here; getDataBinder sends only 201 to 227 here.
    return null;
  }

  /**
   * Entry point for a single root view. It resolves the layout id through
   * INTERNAL_LAYOUT_ID_LOOKUP, requires a non-null tag and hands the call to the helper for the
   * index's block. It returns null when layoutId is not one of the 227 layouts in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id that was never put. Since the indexes start at 1, 0
    // can only mean not found, and the call goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helper compares against the same object that
      // was null-checked here.
      final Object tag = view.getTag();
      // A null tag is rejected here, before any helper runs, with the message stored under 103202,
      // so the helpers never see null.
      if(tag == null) {
        throw new RuntimeException(StringVault.decryptSafe("103202"));
      }
      // Each helper handles a block of 50 internal layout ids.
      int block = (localizedLayoutId - 1) / 50;
      // Example: index 117 (delivery_fragment_shopping_car) gives (117 - 1) / 50 = 2, so case 2
      // calls internalGetViewDataBinding2. Index 50 gives 49 / 50 = 0 while index 51 gives 1,
      // which marks the boundary; integer division truncates, and the last block runs only from
      // 201 to 227.
      switch(block) {
        case 0:  {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1:  {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2:  {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3:  {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4:  {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for ids missing from the table, and for a block above 4, which the 227-entry table
    // cannot produce since 226 / 50 = 4.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views; only views[0] is looked at.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] access below: a null array would throw NullPointerException and an empty
    // one ArrayIndexOutOfBoundsException.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same index table as the single-view method, with 0 meaning the id is not listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first root view's tag is read; a null tag there for a listed layout throws with
      // the message under 103203.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException(StringVault.decryptSafe("103203"));
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to an R.layout id through InnerLayoutIdLookup, returning 0 for a null
   * or unknown tag. The result is a resource id, not a compact index, so it can be passed straight
   * to getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // Boxed Integer because HashMap.get returns null for a missing key; unboxing that null into an
    // int would throw NullPointerException, so the null case is turned into 0 first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for an id it does not hold, so any id outside 0 to 32 yields
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added; each call builds a fresh list and a fresh
    // base-adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  // Maps layout keys to layout resource ids for data binding.
  public static class InnerLayoutIdLookup {
    /**
     * Keyed by strings read from StringVault keys 102032 to 102258, one per layout and in the same
     * order as INTERNAL_LAYOUT_ID_LOOKUP: key 102032 goes with index 1 and 102258 with index 227
     * (102258 - 102032 = 226). The 227 is only an initial capacity; HashMap grows as needed.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(227);

    static {
      // Values are R.layout ids, not compact indexes, so a lookup here and a later getDataBinder
      // call both work in resource ids.
      sKeys.put(StringVault.getString("102032"), R.layout.delivery__activity_main);
      sKeys.put(StringVault.getString("102033"), R.layout.delivery__buton_filter);
      sKeys.put(StringVault.getString("102034"), R.layout.delivery__component_content_search);
      sKeys.put(StringVault.getString("102035"), R.layout.delivery__component_header);
      sKeys.put(StringVault.getString("102036"), R.layout.delivery__component_header_search);
      sKeys.put(StringVault.getString("102037"), R.layout.delivery__component_search_card);
      sKeys.put(StringVault.getString("102038"), R.layout.delivery__component_search_text);
      sKeys.put(StringVault.getString("102039"), R.layout.delivery__fragment_all_favorites);
      sKeys.put(StringVault.getString("102040"), R.layout.delivery__fragment_categories_list);
      sKeys.put(StringVault.getString("102041"), R.layout.delivery__fragment_categories_products_list);
      sKeys.put(StringVault.getString("102042"), R.layout.delivery__fragment_category_horizontal);
      sKeys.put(StringVault.getString("102043"), R.layout.delivery__fragment_common_search);
      sKeys.put(StringVault.getString("102044"), R.layout.delivery__fragment_home);
      sKeys.put(StringVault.getString("102045"), R.layout.delivery__item_categories_information);
      sKeys.put(StringVault.getString("102046"), R.layout.delivery__item_delivery_checkout_information);
      sKeys.put(StringVault.getString("102047"), R.layout.delivery__item_delivery_instructions);
      sKeys.put(StringVault.getString("102048"), R.layout.delivery__item_delivery_page);
      sKeys.put(StringVault.getString("102049"), R.layout.delivery__item_delivery_pay);
      sKeys.put(StringVault.getString("102050"), R.layout.delivery__item_empty_cart);
      sKeys.put(StringVault.getString("102051"), R.layout.delivery__item_promotion_product_list);
      sKeys.put(StringVault.getString("102052"), R.layout.delivery__item_promotion_products);
      // Key 102053 pairs with index 22, the last double-underscore delivery layout; the key for
      // index i is 102031 + i all through this block.
      sKeys.put(StringVault.getString("102053"), R.layout.delivery__item_search_back_header);
      // Key 102054 is index 23, the first single-underscore delivery layout.
      sKeys.put(StringVault.getString("102054"), R.layout.delivery_chips_categories);
      sKeys.put(StringVault.getString("102055"), R.layout.delivery_chips_score);
      sKeys.put(StringVault.getString("102056"), R.layout.delivery_chips_tags);
      sKeys.put(StringVault.getString("102057"), R.layout.delivery_component_address);
      sKeys.put(StringVault.getString("102058"), R.layout.delivery_component_address_detail_location_snipet);
      sKeys.put(StringVault.getString("102059"), R.layout.delivery_component_address_detail_location_snipet_img);
      sKeys.put(StringVault.getString("102060"), R.layout.delivery_component_address_detail_location_snipet_tags);
      sKeys.put(StringVault.getString("102061"), R.layout.delivery_component_bottom_curtain);
      sKeys.put(StringVault.getString("102062"), R.layout.delivery_component_bottom_sheet_tip);
      sKeys.put(StringVault.getString("102063"), R.layout.delivery_component_business_score);
      sKeys.put(StringVault.getString("102064"), R.layout.delivery_component_button_action);
      sKeys.put(StringVault.getString("102065"), R.layout.delivery_component_button_action_dish_builder);
      sKeys.put(StringVault.getString("102066"), R.layout.delivery_component_button_action_flat);
      sKeys.put(StringVault.getString("102067"), R.layout.delivery_component_button_actual_ship_address);
      sKeys.put(StringVault.getString("102068"), R.layout.delivery_component_button_menu);
      sKeys.put(StringVault.getString("102069"), R.layout.delivery_component_button_pay_shopping_cart);
      sKeys.put(StringVault.getString("102070"), R.layout.delivery_component_button_plus_dish);
      sKeys.put(StringVault.getString("102071"), R.layout.delivery_component_button_plus_less_dish_shopping_cart);
      sKeys.put(StringVault.getString("102072"), R.layout.delivery_component_button_rounded_with_icon);
      sKeys.put(StringVault.getString("102073"), R.layout.delivery_component_card_score_generic);
      sKeys.put(StringVault.getString("102074"), R.layout.delivery_component_commentary);
      sKeys.put(StringVault.getString("102075"), R.layout.delivery_component_days);
      sKeys.put(StringVault.getString("102076"), R.layout.delivery_component_days_closed);
      sKeys.put(StringVault.getString("102077"), R.layout.delivery_component_dishes_score);
      sKeys.put(StringVault.getString("102078"), R.layout.delivery_component_drag_container);
      sKeys.put(StringVault.getString("102079"), R.layout.delivery_component_dummy);
      sKeys.put(StringVault.getString("102080"), R.layout.delivery_component_edit_delete_buttons_on_list_item);
      // Key 102081 is index 50, the last layout handled by internalGetViewDataBinding0.
      sKeys.put(StringVault.getString("102081"), R.layout.delivery_component_empty_search);
      // Key 102082 is index 51, the first layout for internalGetViewDataBinding1.
      sKeys.put(StringVault.getString("102082"), R.layout.delivery_component_estimated_time);
      sKeys.put(StringVault.getString("102083"), R.layout.delivery_component_help);
      sKeys.put(StringVault.getString("102084"), R.layout.delivery_component_hours);
      sKeys.put(StringVault.getString("102085"), R.layout.delivery_component_icon_label_next);
      sKeys.put(StringVault.getString("102086"), R.layout.delivery_component_messenger_info);
      sKeys.put(StringVault.getString("102087"), R.layout.delivery_component_navigate_back);
      sKeys.put(StringVault.getString("102088"), R.layout.delivery_component_navigate_search);
      sKeys.put(StringVault.getString("102089"), R.layout.delivery_component_navigate_share);
      sKeys.put(StringVault.getString("102090"), R.layout.delivery_component_order_resume);
      sKeys.put(StringVault.getString("102091"), R.layout.delivery_component_price);
      sKeys.put(StringVault.getString("102092"), R.layout.delivery_component_rating_chip_style);
      sKeys.put(StringVault.getString("102093"), R.layout.delivery_component_rating_chip_style_rate_now);
      sKeys.put(StringVault.getString("102094"), R.layout.delivery_component_reiting);
      sKeys.put(StringVault.getString("102095"), R.layout.delivery_component_score_help);
      sKeys.put(StringVault.getString("102096"), R.layout.delivery_component_search_bar);
      sKeys.put(StringVault.getString("102097"), R.layout.delivery_component_see_restaurant);
      sKeys.put(StringVault.getString("102098"), R.layout.delivery_component_service_hours);
      sKeys.put(StringVault.getString("102099"), R.layout.delivery_component_statistics);
      sKeys.put(StringVault.getString("102100"), R.layout.delivery_component_two_labels_start_end);
      sKeys.put(StringVault.getString("102101"), R.layout.delivery_component_two_labels_start_end_bold);
      sKeys.put(StringVault.getString("102102"), R.layout.delivery_far_bussiness);
      sKeys.put(StringVault.getString("102103"), R.layout.delivery_fragment_address_detail);
      sKeys.put(StringVault.getString("102104"), R.layout.delivery_fragment_address_edit);
      sKeys.put(StringVault.getString("102105"), R.layout.delivery_fragment_address_edit_input);
      sKeys.put(StringVault.getString("102106"), R.layout.delivery_fragment_address_edit_select_on_map);
      sKeys.put(StringVault.getString("102107"), R.layout.delivery_fragment_address_manager);
      sKeys.put(StringVault.getString("102108"), R.layout.delivery_fragment_business_closed_modal);
      sKeys.put(StringVault.getString("102109"), R.layout.delivery_fragment_button_new_shopping_cart);
      sKeys.put(StringVault.getString("102110"), R.layout.delivery_fragment_cancel_order_on_track);
      sKeys.put(StringVault.getString("102111"), R.layout.delivery_fragment_category_selector);
      sKeys.put(StringVault.getString("102112"), R.layout.delivery_fragment_check_buy);
      sKeys.put(StringVault.getString("102113"), R.layout.delivery_fragment_checkout_one_dish);
      sKeys.put(StringVault.getString("102114"), R.layout.delivery_fragment_close_message);
      sKeys.put(StringVault.getString("102115"), R.layout.delivery_fragment_comments);
      sKeys.put(StringVault.getString("102116"), R.layout.delivery_fragment_comments_and_reviews);
      sKeys.put(StringVault.getString("102117"), R.layout.delivery_fragment_component_button_menu_new);
      sKeys.put(StringVault.getString("102118"), R.layout.delivery_fragment_confirmed_pay);
      sKeys.put(StringVault.getString("102119"), R.layout.delivery_fragment_crosselling);
      sKeys.put(StringVault.getString("102120"), R.layout.delivery_fragment_details_restaurant);
      sKeys.put(StringVault.getString("102121"), R.layout.delivery_fragment_discover_business);
      sKeys.put(StringVault.getString("102122"), R.layout.delivery_fragment_dish_builder);
      sKeys.put(StringVault.getString("102123"), R.layout.delivery_fragment_dish_builder_pay);
      sKeys.put(StringVault.getString("102124"), R.layout.delivery_fragment_dish_builder_resume);
      sKeys.put(StringVault.getString("102125"), R.layout.delivery_fragment_example);
      sKeys.put(StringVault.getString("102126"), R.layout.delivery_fragment_example_slider);
      sKeys.put(StringVault.getString("102127"), R.layout.delivery_fragment_filter_restaurants);
      sKeys.put(StringVault.getString("102128"), R.layout.delivery_fragment_general_error);
      sKeys.put(StringVault.getString("102129"), R.layout.delivery_fragment_home_card_ad_horizontal);
      sKeys.put(StringVault.getString("102130"), R.layout.delivery_fragment_home_card_ad_vertical);
      // Key 102131 is index 100, the last layout for internalGetViewDataBinding1.
      sKeys.put(StringVault.getString("102131"), R.layout.delivery_fragment_home_subtitle_bold);
      // Key 102132 is index 101, the first layout for internalGetViewDataBinding2.
      sKeys.put(StringVault.getString("102132"), R.layout.delivery_fragment_home_subtitle_view_more);
      sKeys.put(StringVault.getString("102133"), R.layout.delivery_fragment_instructions);
      sKeys.put(StringVault.getString("102134"), R.layout.delivery_fragment_last_orders);
      sKeys.put(StringVault.getString("102135"), R.layout.delivery_fragment_main_screen);
      sKeys.put(StringVault.getString("102136"), R.layout.delivery_fragment_menu);
      sKeys.put(StringVault.getString("102137"), R.layout.delivery_fragment_new_menu);
      sKeys.put(StringVault.getString("102138"), R.layout.delivery_fragment_no_connection);
      sKeys.put(StringVault.getString("102139"), R.layout.delivery_fragment_order_completed);
      sKeys.put(StringVault.getString("102140"), R.layout.delivery_fragment_order_detail);
      // Key 102141 is order_ticket at index 110 and the next key is orders at 111, the same name
      // order as the static block above.
      sKeys.put(StringVault.getString("102141"), R.layout.delivery_fragment_order_ticket);
      sKeys.put(StringVault.getString("102142"), R.layout.delivery_fragment_orders);
      sKeys.put(StringVault.getString("102143"), R.layout.delivery_fragment_out_of_zone);
      sKeys.put(StringVault.getString("102144"), R.layout.delivery_fragment_portrait);
      sKeys.put(StringVault.getString("102145"), R.layout.delivery_fragment_score);
      sKeys.put(StringVault.getString("102146"), R.layout.delivery_fragment_search);
      sKeys.put(StringVault.getString("102147"), R.layout.delivery_fragment_search_general);
      sKeys.put(StringVault.getString("102148"), R.layout.delivery_fragment_shopping_car);
      sKeys.put(StringVault.getString("102149"), R.layout.delivery_fragment_test_gallery);
      sKeys.put(StringVault.getString("102150"), R.layout.delivery_fragment_tip);
      sKeys.put(StringVault.getString("102151"), R.layout.delivery_fragment_track_order);
      sKeys.put(StringVault.getString("102152"), R.layout.delivery_fragment_track_order_resume);
      sKeys.put(StringVault.getString("102153"), R.layout.delivery_fragment_tracking_card);
      sKeys.put(StringVault.getString("102154"), R.layout.delivery_fragment_tracking_card_home);
      sKeys.put(StringVault.getString("102155"), R.layout.delivery_item_business);
      sKeys.put(StringVault.getString("102156"), R.layout.delivery_item_card_error);
      sKeys.put(StringVault.getString("102157"), R.layout.delivery_item_categories);
      sKeys.put(StringVault.getString("102158"), R.layout.delivery_item_category);
      sKeys.put(StringVault.getString("102159"), R.layout.delivery_item_checkout);
      sKeys.put(StringVault.getString("102160"), R.layout.delivery_item_discover_business);
      sKeys.put(StringVault.getString("102161"), R.layout.delivery_item_dish_quest_option_check);
      sKeys.put(StringVault.getString("102162"), R.layout.delivery_item_dish_quest_option_plus);
      sKeys.put(StringVault.getString("102163"), R.layout.delivery_item_dish_quest_option_radio);
      sKeys.put(StringVault.getString("102164"), R.layout.delivery_item_dish_quest_question);
      sKeys.put(StringVault.getString("102165"), R.layout.delivery_item_dish_score);
      sKeys.put(StringVault.getString("102166"), R.layout.delivery_item_home_recommendation);
      sKeys.put(StringVault.getString("102167"), R.layout.delivery_item_information_message);
      sKeys.put(StringVault.getString("102168"), R.layout.delivery_item_last_orders);
      sKeys.put(StringVault.getString("102169"), R.layout.delivery_item_last_orders_h_design);
      sKeys.put(StringVault.getString("102170"), R.layout.delivery_item_layout_actual_ship_address);
      sKeys.put(StringVault.getString("102171"), R.layout.delivery_item_menu);
      sKeys.put(StringVault.getString("102172"), R.layout.delivery_item_navigation_btn_zoom);
      sKeys.put(StringVault.getString("102173"), R.layout.delivery_item_order_cart_dish);
      sKeys.put(StringVault.getString("102174"), R.layout.delivery_item_order_type_card);
      sKeys.put(StringVault.getString("102175"), R.layout.delivery_item_order_type_load_indicator);
      sKeys.put(StringVault.getString("102176"), R.layout.delivery_item_order_type_title);
      sKeys.put(StringVault.getString("102177"), R.layout.delivery_item_pay);
      sKeys.put(StringVault.getString("102178"), R.layout.delivery_item_portrait);
      sKeys.put(StringVault.getString("102179"), R.layout.delivery_item_product_category);
      sKeys.put(StringVault.getString("102180"), R.layout.delivery_item_promo_dish);
      sKeys.put(StringVault.getString("102181"), R.layout.delivery_item_promo_dish_only_logo);
      sKeys.put(StringVault.getString("102182"), R.layout.delivery_item_promo_restaurant_info_foodtype_and_time);
      sKeys.put(StringVault.getString("102183"), R.layout.delivery_item_promo_restaurant_info_foodtype_and_time_short);
      sKeys.put(StringVault.getString("102184"), R.layout.delivery_item_rating);
      sKeys.put(StringVault.getString("102185"), R.layout.delivery_item_ship_address);
      sKeys.put(StringVault.getString("102186"), R.layout.delivery_item_shopping_car_complement);
      sKeys.put(StringVault.getString("102187"), R.layout.delivery_item_shopping_car_edit_quantity);
      sKeys.put(StringVault.getString("102188"), R.layout.delivery_item_statistics);
      sKeys.put(StringVault.getString("102189"), R.layout.delivery_item_test_gallery);
      sKeys.put(StringVault.getString("102190"), R.layout.delivery_item_tip);
      sKeys.put(StringVault.getString("102191"), R.layout.delivery_score_generic);
      sKeys.put(StringVault.getString("102192"), R.layout.delivery_slider_circle_indicator);
      sKeys.put(StringVault.getString("102193"), R.layout.delivery_slider_compoent_using);
      // Key 102194 is R.layout.itemimagecarrusel at index 163.
      sKeys.put(StringVault.getString("102194"), R.layout.itemimagecarrusel);
      // Key 102195 starts the double-underscore market layouts at index 164.
      sKeys.put(StringVault.getString("102195"), R.layout.market__fragment_all);
      sKeys.put(StringVault.getString("102196"), R.layout.market__fragment_category_horizontal);
      sKeys.put(StringVault.getString("102197"), R.layout.market__fragment_pending_credit_activation);
      sKeys.put(StringVault.getString("102198"), R.layout.market__fragment_recent_products);
      sKeys.put(StringVault.getString("102199"), R.layout.market__fragment_select_monthly_payment);
      sKeys.put(StringVault.getString("102200"), R.layout.market__item_button_menu_category);
      sKeys.put(StringVault.getString("102201"), R.layout.market__item_recent_product);
      sKeys.put(StringVault.getString("102202"), R.layout.market_category_products);
      sKeys.put(StringVault.getString("102203"), R.layout.market_component_image);
      sKeys.put(StringVault.getString("102204"), R.layout.market_component_invoice_details);
      sKeys.put(StringVault.getString("102205"), R.layout.market_component_qualify_traking);
      sKeys.put(StringVault.getString("102206"), R.layout.market_component_specs);
      sKeys.put(StringVault.getString("102207"), R.layout.market_component_statistics);
      sKeys.put(StringVault.getString("102208"), R.layout.market_fragment_buttons_home);
      sKeys.put(StringVault.getString("102209"), R.layout.market_fragment_categories_master);
      sKeys.put(StringVault.getString("102210"), R.layout.market_fragment_category_subcategory);
      sKeys.put(StringVault.getString("102211"), R.layout.market_fragment_check_buy);
      sKeys.put(StringVault.getString("102212"), R.layout.market_fragment_comments_and_reviews);
      sKeys.put(StringVault.getString("102213"), R.layout.market_fragment_confirm_code);
      sKeys.put(StringVault.getString("102214"), R.layout.market_fragment_confirm_code_change_method);
      sKeys.put(StringVault.getString("102215"), R.layout.market_fragment_discover_business);
      sKeys.put(StringVault.getString("102216"), R.layout.market_fragment_gallery_image);
      sKeys.put(StringVault.getString("102217"), R.layout.market_fragment_gift);
      sKeys.put(StringVault.getString("102218"), R.layout.market_fragment_invoice_details);
      sKeys.put(StringVault.getString("102219"), R.layout.market_fragment_invoice_ok);
      sKeys.put(StringVault.getString("102220"), R.layout.market_fragment_marks_horizontal);
      sKeys.put(StringVault.getString("102221"), R.layout.market_fragment_order_detail);
      sKeys.put(StringVault.getString("102222"), R.layout.market_fragment_popular);
      sKeys.put(StringVault.getString("102223"), R.layout.market_fragment_popular_brand);
      sKeys.put(StringVault.getString("102224"), R.layout.market_fragment_product_builder_resume);
      sKeys.put(StringVault.getString("102225"), R.layout.market_fragment_product_detail);
      sKeys.put(StringVault.getString("102226"), R.layout.market_fragment_qualify_product);
      sKeys.put(StringVault.getString("102227"), R.layout.market_fragment_rate_product);
      sKeys.put(StringVault.getString("102228"), R.layout.market_fragment_suggested_product);
      sKeys.put(StringVault.getString("102229"), R.layout.market_fragment_track_order);
      sKeys.put(StringVault.getString("102230"), R.layout.market_fragment_tracking_card);
      // Key 102231 is index 200, the last layout for internalGetViewDataBinding3.
      sKeys.put(StringVault.getString("102231"), R.layout.market_fragment_tracking_detail);
      // Key 102232 is index 201, the first layout for internalGetViewDataBinding4.
      sKeys.put(StringVault.getString("102232"), R.layout.market_fragment_vertical_list);
      sKeys.put(StringVault.getString("102233"), R.layout.market_item_add_file);
      sKeys.put(StringVault.getString("102234"), R.layout.market_item_all);
      sKeys.put(StringVault.getString("102235"), R.layout.market_item_brand_banners);
      sKeys.put(StringVault.getString("102236"), R.layout.market_item_buttons_home);
      sKeys.put(StringVault.getString("102237"), R.layout.market_item_categories);
      sKeys.put(StringVault.getString("102238"), R.layout.market_item_categories_a);
      sKeys.put(StringVault.getString("102239"), R.layout.market_item_categories_b);
      sKeys.put(StringVault.getString("102240"), R.layout.market_item_category_preview);
      sKeys.put(StringVault.getString("102241"), R.layout.market_item_delivery_instructions);
      sKeys.put(StringVault.getString("102242"), R.layout.market_item_delivery_pay);
      sKeys.put(StringVault.getString("102243"), R.layout.market_item_discover_business_video);
      sKeys.put(StringVault.getString("102244"), R.layout.market_item_discover_vendors);
      sKeys.put(StringVault.getString("102245"), R.layout.market_item_foremost);
      sKeys.put(StringVault.getString("102246"), R.layout.market_item_gift);
      sKeys.put(StringVault.getString("102247"), R.layout.market_item_order_product);
      sKeys.put(StringVault.getString("102248"), R.layout.market_item_pay);
      sKeys.put(StringVault.getString("102249"), R.layout.market_item_previous_search);
      sKeys.put(StringVault.getString("102250"), R.layout.market_item_search_card);
      sKeys.put(StringVault.getString("102251"), R.layout.market_item_shopping_cart_divider);
      sKeys.put(StringVault.getString("102252"), R.layout.market_item_shopping_cart_product);
      sKeys.put(StringVault.getString("102253"), R.layout.market_item_square_card);
      sKeys.put(StringVault.getString("102254"), R.layout.market_item_subcategories);
      sKeys.put(StringVault.getString("102255"), R.layout.market_item_vendor);
      sKeys.put(StringVault.getString("102256"), R.layout.market_score_component);
      sKeys.put(StringVault.getString("102257"), R.layout.store__fragment_according_to_your_searches);
      // Key 102258 is index 227, the last entry; a HashMap put with a repeated key would replace
      // the old value instead of adding one.
      sKeys.put(StringVault.getString("102258"), R.layout.vendors__fragment_home);
    }

    /**
     * Private constructor: the class only carries the static map, so it is never instantiated from
     * outside.
     */
    private InnerLayoutIdLookup() {
    }
  }

  /**
   * Holds 33 names for binding variable ids 0 to 32, read by convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * Assigned exactly once in the static block below, which runs when the class initializes and
     * so before any outside read of sKeys.
     */
    public static final SparseArray<String> sKeys;

    static {
      if (1 == 0) {
        int i = 1 & 1;
      }
      // Capacity 33 equals the number of puts, ids 0 to 32.
      sKeys = new SparseArray<String>(33);
      // Variable id 0 maps to the string under 101883; each later id n uses key 101883 + n.
      sKeys.put(0, StringVault.decryptSafe("101883"));
      sKeys.put(1, StringVault.decryptSafe("101884"));
      sKeys.put(2, StringVault.decryptSafe("101885"));
      sKeys.put(3, StringVault.decryptSafe("101886"));
      sKeys.put(4, StringVault.decryptSafe("101887"));
      sKeys.put(5, StringVault.decryptSafe("101888"));
      sKeys.put(6, StringVault.decryptSafe("101889"));
      sKeys.put(7, StringVault.decryptSafe("101890"));
      sKeys.put(8, StringVault.decryptSafe("101891"));
      sKeys.put(9, StringVault.decryptSafe("101892"));
      sKeys.put(10, StringVault.decryptSafe("101893"));
      sKeys.put(11, StringVault.decryptSafe("101894"));
      sKeys.put(12, StringVault.decryptSafe("101895"));
      sKeys.put(13, StringVault.decryptSafe("101896"));
      sKeys.put(14, StringVault.decryptSafe("101897"));
      sKeys.put(15, StringVault.decryptSafe("101898"));
      sKeys.put(16, StringVault.decryptSafe("101899"));
      sKeys.put(17, StringVault.decryptSafe("101900"));
      sKeys.put(18, StringVault.decryptSafe("101901"));
      sKeys.put(19, StringVault.decryptSafe("101902"));
      sKeys.put(20, StringVault.decryptSafe("101903"));
      sKeys.put(21, StringVault.decryptSafe("101904"));
      sKeys.put(22, StringVault.decryptSafe("101905"));
      sKeys.put(23, StringVault.decryptSafe("101906"));
      sKeys.put(24, StringVault.decryptSafe("101907"));
      sKeys.put(25, StringVault.decryptSafe("101908"));
      sKeys.put(26, StringVault.decryptSafe("101909"));
      sKeys.put(27, StringVault.decryptSafe("101910"));
      sKeys.put(28, StringVault.decryptSafe("101911"));
      sKeys.put(29, StringVault.decryptSafe("101912"));
      sKeys.put(30, StringVault.decryptSafe("101913"));
      sKeys.put(31, StringVault.decryptSafe("101914"));
      // Id 32, key 101915, is the last entry; convertBrIdToString returns null for 33 and above.
      sKeys.put(32, StringVault.decryptSafe("101915"));
    }

    /**
     * Private constructor: the class only carries the static table and is never instantiated from
     * outside.
     */
    private InnerBrLookup() {
    }
  }
}
