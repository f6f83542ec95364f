/*
 * Hosts the market flow as a navigation graph keyed by NavRoute, where each route composes one
 * screen wired to CheckoutViewModel state and handler objects. On every composition,
 * setDataGenericServiceFlow reads the view model's dataSalesState and reacts to it. It may start a
 * load, push or pop a route, or compose a dialog, and most branches then call resetState or
 * setSalesFlow so the same state is not acted on twice. navigateToItem and onItemClick turn a
 * tapped ProductItem2 into a view-model request, an external page or a navigation step.
 * handleDeepLink consumes the SessionManager deep-link parameters once, and onServiceFlowError
 * applies a failure's ErrorAction.
 */
package mx.dalteto.home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material.AlertDialog
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.fragment.app.FragmentActivity
import app.strings.StringDecoder
import dev.olshevski.navigation.reimagined.NavController
import dev.olshevski.navigation.reimagined.navController as createNavController
import dev.olshevski.navigation.reimagined.NavHost
import dev.olshevski.navigation.reimagined.navigate
import dev.olshevski.navigation.reimagined.pop
import dev.olshevski.navigation.reimagined.NavBackHandler
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.rensatix.core.market.R
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductItem2
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.StoreModes
import mx.vellarel.le27fa135.q0903b5c9.tracking.CartFragment
import mx.vellarel.le27fa135.q0903b5c9.tracking.TrackingFragment
import mx.elrara.ui.SearchScreen
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.alertDialogWithButton
import mx.rensatix.market.app.ui.alert.showAlert
import mx.vellarel.le27fa135.q0903b5c9.ui.listing.AppScaffold
import mx.dalteto.app.ui.menu.MainScaffold
import mx.rensatix.market.app.ui.checkout.CategoryContent
import mx.rensatix.market.app.ui.checkout.ProductDetailContent
import mx.rensatix.market.app.ui.checkout.ProductFilterSheet
import mx.rensatix.market.app.ui.checkout.SearchScreen as SearchQueryScreen
import mx.rensatix.market.app.ui.checkout.StoreDetailContent
import mx.rensatix.market.app.ui.checkout.StoreListScreen
import mx.rensatix.market.app.ui.checkout.showConnectionLost
import mx.elrara.ui.storeScreen
import mx.talrolor.store.mobile.ui.typography.btnBannerBuy
import mx.talrolor.store.mobile.ui.typography.colorBackground
import mx.talrolor.store.mobile.ui.typography.colorplaceholderBar
import mx.synorio.display.ErrorAction
import mx.synorio.display.Html5Activity
import mx.synorio.display.ItemType
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.AddressViewModel
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.TrackingViewModel
import mx.vellarel.le27fa135.model.VolleyUtils
import app.util.AppUtils
import mx.vellarel.le27fa135.util.Resource
import org.json.JSONObject

/**
 * Picks the composable for the route on top of the back stack. On the root route Empty, _isLoading
 * decides between the loading AppScaffold and the home MainScaffold. Every other route reads its
 * data straight from newMarketViewModel and receives handler objects built from the same view
 * model and navController. Keys that match no branch render nothing.
 */
@ExperimentalMaterialApi
@Composable
fun MarketScreen(
    geoCode: MutableState<CartFragment.GeoPoint2>,
    activity: FragmentActivity,
    bundle: Bundle?,
    newMarketViewModel: CheckoutViewModel,
    addressViewModel: AddressViewModel,
    trackingViewModel: TrackingViewModel,
    addresLauncher: ActivityResultLauncher<Intent>
) {
    // A new list is built on each recomposition, but rememberSaveable runs its lambda only when it
    // has no stored or restored controller, so this list seeds the back stack just once.
    val backstackList: MutableList<NavRoute> = mutableListOf(NavRoute.Empty)
    // Keeping the controller in rememberSaveable preserves the back stack across recompositions
    // instead of resetting to Empty each pass.
    val navController = rememberSaveable { createNavController(backstackList) }

    // Remembered flag, false at start, handed to MainScaffold as modalIsActive; nothing else in
    // this function reads or writes it.
    val useModal = remember { mutableStateOf(false) }

    // Lets system back pop routes of navController before the activity receives the press.
    NavBackHandler(navController)

    // Runs inside composition, so it is re-entered on every recomposition; reading dataSalesState
    // there makes each state change recompose this screen and run the matching branch again.
    setDataGenericServiceFlow(activity, newMarketViewModel, addressViewModel, navController)

    NavHost(
        controller = navController
    ) { key ->
        when (key) {
            NavRoute.Empty -> {
                // setDataGenericServiceFlow sets _isLoading to true on UiState.Empty, which makes
                // this root route show AppScaffold until the flag drops.
                if (newMarketViewModel._isLoading.value){
                    AppScaffold(container = ComposeContent(
                            newMarketViewModel,
                            addressViewModel,
                            geoCode,
                            activity,
                            navController
                        ), activity = activity)
                }else{
                    MainScaffold(container = HomeContentComposable(
                                newMarketViewModel,
                                addressViewModel,
                                geoCode,
                                activity,
                                navController
                            ), activity = activity, navBarSelect = newMarketViewModel.selectedItemNavigation, useFilters = false,
                        modalIsActive = useModal)
                }

            }

            // Store page, pushed when dataSalesState reaches UiState.Ready.
            NavRoute.Dismissed -> storeScreen(newMarketViewModel._isLoading,
                newMarketViewModel.currentStore,
                MarketEventHandler(navController, newMarketViewModel, activity),
                newMarketViewModel.vendorHomeResponse,
                ResetStoreAction(navController, newMarketViewModel),
                SellerPdpLoadHandler(newMarketViewModel),
                SelectProductAction(newMarketViewModel),
                PopBackAction(navController),
                SearchResultAction(newMarketViewModel, navController),
                ScpSelectAndLoadLambda(newMarketViewModel),
                SearchHistoryOpener(newMarketViewModel, navController),
                VendorHomeToggleAction(newMarketViewModel, addressViewModel),
                newMarketViewModel.flagOndeman,
                StoreLoadAndShowLambda(newMarketViewModel, activity),
                AddToCartLambda(newMarketViewModel),
                newMarketViewModel.productAddCart,
                newMarketViewModel.isProgressShow
            )

            // Product detail, pushed on UiState.Paused; variantList.toList() hands the screen a
            // snapshot copy of the variants.
            NavRoute.Cancelled -> ProductDetailContent(
                isLoading = newMarketViewModel._isLoading,
                backButton = PopBackAltAction(navController),
                detailProduct = newMarketViewModel.pdpBySellerProductIdResponse.value,
                onShowMoreClik = SellerProductSelector(newMarketViewModel),
                goToProductDetail = PdpProductSelectLambda(newMarketViewModel),
                addToCart = PdpAddToCartLambda(newMarketViewModel),
                addToCartShop = PdpAddToCartByIdLambda(newMarketViewModel),
                addTotalProductToAdd = newMarketViewModel.pdpTotalProductsToAdd,
                onclickWarningMessage = FilterSheetOpener(activity),
                onclickVariant = FilterSelectHandler(newMarketViewModel),
                variantList = newMarketViewModel.variantList.toList(),
                storeData = newMarketViewModel.currentStore,
                pause = newMarketViewModel.pauseVideo)

            // openDays is passed as is and may be null, while the other fields go through
            // toString(), so a missing response or field reaches the screen as the text "null".
            NavRoute.StoreInfo -> StoreDetailContent(
                urlStoreImg = newMarketViewModel.storeInformationResponse.value?.image.toString(),
                storeName = newMarketViewModel.storeInformationResponse.value?.name.toString(),
                openDays = newMarketViewModel.storeInformationResponse.value?.openHours,
                pricingPolicy = newMarketViewModel.storeInformationResponse.value?.politicaDePrecios.toString(),
                deliveryFee = newMarketViewModel.storeInformationResponse.value?.tarifaDeEntrega.toString(),
                storeGuarantee = newMarketViewModel.storeInformationResponse.value?.grantiasDeLaTienda.toString(),
                ondemanEDD = newMarketViewModel.storeInformationResponse.value?.ondemanEDD.toString(),
                multistoreEDD = newMarketViewModel.storeInformationResponse.value?.multistoreEDD.toString(),
                onBackClik = { navController.pop() },
                isLoadingScreen = newMarketViewModel._isLoading)

            // List of stores for the selected category, pushed on UiState.Closed. Its cart button
            // calls activity.onBackPressed rather than popping navController.
            NavRoute.Idle -> StoreListScreen(
                data = newMarketViewModel.scpByStoreTypeResponse,
                isLoading = newMarketViewModel._isLoading,
                isCountProduct = newMarketViewModel.productAddCart,
                nameCategorie = newMarketViewModel.scpNameSelect.value,
                onBackClik = { navController.pop() },
                onCartClik = { activity.onBackPressed() },
                addToCartShop = SetPdpSelectionAction(newMarketViewModel),
                goToStore = PrepareStoreAction(newMarketViewModel),
                goToProductDetail = SellerPdpOpenHandler(newMarketViewModel),
                gotosearch = SearchHistoryNavAction(newMarketViewModel, navController),
                storeData = newMarketViewModel.currentStore
            )

            // Category screen with sub-categories and products, taking its header, lists and
            // loading flag from the view model.
            NavRoute.Success -> CategoryContent(
                newMarketViewModel._isLoading,
                newMarketViewModel.headerCategory,
                PopBackSecondAction(navController),
                listCategories = newMarketViewModel.intermediateSubCategorie,
                onCLickSubCategorie = SearchSubmitAction(newMarketViewModel, navController),
                dataProduct = newMarketViewModel.intermediatePCPResponse,
                goToProductDetail = OpenPdpAction(newMarketViewModel),
                addToCartShop = SellerCheckoutHandler(newMarketViewModel),
                storeData = newMarketViewModel.currentStore,
                changeList = StorePcpPoster(newMarketViewModel)
            )

            // Filter and results sheet, pushed by navigateToItem for PCP items after postPCP. When
            // the store has no methodSend an empty StoreModes() is used. The title argument is the
            // decoded text joined with optionSearch and the store name.
            NavRoute.Error -> ProductFilterSheet(newMarketViewModel.currentStore,
                newMarketViewModel.subCategorie,
                ProductPcpPoster(newMarketViewModel),
                newMarketViewModel.pcpResponse,
                newMarketViewModel._isLoading,
                newMarketViewModel.optionSearch,
                newMarketViewModel.currentStore.value.methodSend ?: StoreModes(),
                newMarketViewModel.flagOndeman,
                StringDecoder.decryptSafe("123494") + newMarketViewModel.optionSearch.value + StringDecoder.decryptSafe("123493") + newMarketViewModel.currentStore.value.name,
                PriceFilterReset(navController, newMarketViewModel),
                FilterSheetOpener(activity),
                newMarketViewModel.flagSearch.value,
                OndemandFlagSetter(newMarketViewModel),
                newMarketViewModel.flagOndemanPcp,
                NavigateToHistoryAction(newMarketViewModel, navController),
                newMarketViewModel.priceMinPriceFilterState,
                newMarketViewModel.priceMaxPriceFilterState,
                newMarketViewModel.rangeMinPriceFilter,
                newMarketViewModel.rangeMaxPriceFilter,
                newMarketViewModel.countFilterApplyState,
                FilterListApplier(newMarketViewModel),
                DefaultFilterResetter(newMarketViewModel),
                newMarketViewModel.freeShippingFilterState,
                FreeShippingSetter(newMarketViewModel),
                FilterCountMinuser(newMarketViewModel),
                newMarketViewModel.outstandingFilterState,
                OutstandingSetter(newMarketViewModel),
                MinPriceSetter(newMarketViewModel),
                PriceMaxHandler(newMarketViewModel),
                CountFilterHandler(newMarketViewModel),
                ProductPriceSelector(newMarketViewModel),
                SellerPdpOpenHandler(newMarketViewModel))

            is NavRoute.SearchQuery -> SearchQueryScreen(
                PopAndResetHandler(navController, newMarketViewModel),
                if (key.identifierSearch == StringDecoder.decryptSafe("123495")) StringDecoder.decryptSafe(
                    "123496"
                ) else StringDecoder.decryptSafe("123494") + newMarketViewModel.scpNameSelect.value,
                newMarketViewModel.edsseachtext.value, newMarketViewModel.seachHistory,
                SearchHistoryHandler(newMarketViewModel),
                SearchSubmitHandler(newMarketViewModel, key),
                SearchTextSubmitHandler(newMarketViewModel),
                newMarketViewModel._isLoading,
                newMarketViewModel.searchSlpResponse,
                StorePrepareHandler(newMarketViewModel),
                newMarketViewModel.resultSearch.value,
                SellerSelectHandler(newMarketViewModel),
                StoreNavigateHandler(newMarketViewModel, navController),
                SelectPdpAction(newMarketViewModel))

            is NavRoute.PlpQuery -> SearchScreen(
                ResetPlpAction(newMarketViewModel, navController),
                SelectProductAction2(newMarketViewModel),
                SubmitSearchAction(newMarketViewModel, key),
                newMarketViewModel.searchSlpResponse,
                newMarketViewModel.seachHistory,
                if (key.identifierPlp == StringDecoder.decryptSafe("123497")) StringDecoder.decryptSafe(
                    "123498"
                ) + newMarketViewModel.currentStore.value.name else StringDecoder.decryptSafe(
                    "123494"
                ) + newMarketViewModel.optionSearch.value + StringDecoder.decryptSafe(
                    "123493"
                ) + newMarketViewModel.currentStore.value.name,
                newMarketViewModel._isLoading,
                SearchHistoryAction(newMarketViewModel),
                SearchAndNavigateAction(newMarketViewModel, key, navController)
            )

            // Retry opens the settings screen that RestartActivityAction names, then closes this one.
            NavRoute.Loading -> showConnectionLost(
                goConfig = RestartActivityAction(activity))

            else -> {
            }
        }
    }
}

/**
 * Dispatches a tapped item on typeId. It checks EXTERNAL, SCP, PLP, PCP and PDP in that order, the
 * first match wins, and any other type does nothing. Only the PCP branch navigates here; the
 * others open a page or start a view-model request.
 */
fun navigateToItem(
    it: ProductItem2,
    navController: NavController<NavRoute>,
    marketViewModel: CheckoutViewModel,
    context: Activity,
) {
    if (it.typeId == ItemType.EXTERNAL.value) {
        // Uses the weblink of the first image of the item's media.
        val url = it.media?.img?.get(0)?.weblink
        Html5Activity.startActivity(context, Uri.parse(url))
    } else if (it.typeId == ItemType.SCP.value) {
        // The item's id goes into scpNameSelect and its corporateName into scpIdCategory, and the
        // same corporateName is sent to getSCP; each falls back to the same decoded default when
        // null.
        marketViewModel.scpNameSelect.value = it.id ?: StringDecoder.decryptSafe("123410")
        marketViewModel.scpIdCategory.value = it.corporateName ?: StringDecoder.decryptSafe("123410")
        marketViewModel.getSCP(it.corporateName ?: StringDecoder.decryptSafe("123410"))
    } else if (it.typeId == ItemType.PLP.value) {
        // typemode and typemode2 are the same two decoded values in opposite order. With
        // isOndemand true the modes are (decrypt("123411"), decrypt("123410")); with false they
        // are swapped.
        val typemode =
            if (it.isOndemand!!) StringDecoder.decryptSafe("123411") else StringDecoder.decryptSafe(
                "123410"
            )
        val typemode2 =
            if (it.isOndemand!!) StringDecoder.decryptSafe("123410") else StringDecoder.decryptSafe(
                "123411"
            )
        val corname = it.corporateName
        val corcol = it.corporateColorCode
        val mod = StoreModes(typemode, typemode2)
        // The logo is used only when it is non-blank and longer than 5 characters. For example,
        // "a.png" has length 5 and falls back to the first image URL, which may be null.
        val l = if (!it.logo.isNullOrBlank() && it.logo.length > 5) it.logo else it.media?.img?.firstOrNull()?.url
        // Merchant is built positionally from 13 arguments; only the 2nd (color), 4th (name), 5th
        // (logo) and 8th (modes) are set, and the rest are null.
        val m = Merchant(null, corcol, null, corname, l, null, null, mod, null, null, null, null, null)
        marketViewModel.prepareStore(m)
    } else if (it.typeId == ItemType.PCP.value) {
        // optionSearch is set before the request because the Error route's title is built from it;
        // a null name becomes the text "null".
        marketViewModel.optionSearch.value = it.name.toString()
        val categoria = it.categoria ?: StringDecoder.decryptSafe("123410")
        val id = it.id ?: StringDecoder.decryptSafe("123410")
        marketViewModel.postPCP(
            categoria, StringDecoder.decryptSafe("123412"),
            id, false, StringDecoder.decryptSafe("123413")
        )
        // Navigation happens right away without waiting for the result. The sheet shows the result
        // through pcpResponse and _isLoading once it arrives.
        navController.navigate(NavRoute.Error)
    } else if (it.typeId == ItemType.PDP.value) {
        // Both ids are stored before getPDP so the request reads the selected seller and product
        // from the view model.
        marketViewModel.pdpSellerIDSelect.value = it.sellerID ?: StringDecoder.decryptSafe("123410")
        marketViewModel.pdpProductIDSelect.value = it.productId ?: StringDecoder.decryptSafe("123410")
        marketViewModel.getPDP()
    }
}

/**
 * Items whose gradeAdult is exactly true (not null or false) take the restricted path.
 * currentStore is set to a Merchant built from the item, and the navigateToItem call is placed
 * inside a lambda passed to Resource.success and stored in isRestrictedStore. It does not run at
 * this point. All other items navigate at once.
 */
fun onItemClick(
    itemsItems: ProductItem2,
    navController: NavController<NavRoute>,
    newMarketViewModel: CheckoutViewModel,
    activity: Activity,
) {
    if (itemsItems.gradeAdult == true) {
        // Same swapped pair as in navigateToItem but with other decoded values. With isOndemand
        // true the modes are (decrypt("123419"), decrypt("123418")), and with false the order is
        // reversed.
        val typemode =
            if (itemsItems.isOndemand!!) StringDecoder.decryptSafe("123419") else StringDecoder.decryptSafe(
                "123418"
            )
        val typemode2 =
            if (itemsItems.isOndemand!!) StringDecoder.decryptSafe("123418") else StringDecoder.decryptSafe(
                "123419"
            )
        val corname = itemsItems.corporateName
        // A fixed decoded color replaces the item's corporateColorCode used by navigateToItem.
        val corcol = StringDecoder.decryptSafe("123420")
        val mod = StoreModes(typemode, typemode2)
        // Same logo rule as navigateToItem: the logo is used only when non-blank and longer than 5
        // characters, otherwise the first image URL.
        val l = if (!itemsItems.logo.isNullOrBlank() && itemsItems.logo.length > 5) itemsItems.logo else itemsItems.media?.img?.firstOrNull()?.url
        val m = Merchant(null, corcol, null, corname, l, null, null, mod, null, null, null, null, null)
        // The store is set before isRestrictedStore, so it is already in place when that value
        // changes.
        newMarketViewModel.currentStore.value = m
        newMarketViewModel.isRestrictedStore.value = Resource.success {
            navigateToItem(itemsItems, navController, newMarketViewModel, activity)
        }
    } else {
        navigateToItem(itemsItems, navController, newMarketViewModel, activity)
    }
}

/**
 * Consumes the pending deep link exactly once, because the parameters are cleared at the end
 * whatever branch ran. When both a product id and a store id are present, the cart flag chooses
 * between opening the cart and loading that product's detail. Otherwise an order id opens
 * tracking. With none of them, nothing happens except the clearing.
 */
fun handleDeepLink(context: FragmentActivity, marketViewModel: CheckoutViewModel) {
    if (SessionManager.getInstance().deepLinkParameters != null) {
        val dp = SessionManager.getInstance().deepLinkParameters
        if (!dp?.idProduct.isNullOrBlank() && !dp?.idStore.isNullOrBlank()) {
            // The cart flag is converted with toBoolean() and decides between the cart and the
            // product detail.
            if (dp?.cart.toBoolean()) {
                CartFragment.showFragment(context.supportFragmentManager)
                marketViewModel.resetState()
            } else {
                marketViewModel.pdpSellerIDSelect.value = dp?.idStore ?: StringDecoder.decryptSafe("123405")
                marketViewModel.pdpProductIDSelect.value = dp?.idProduct ?: StringDecoder.decryptSafe("123405")
                marketViewModel.getPDP()
            }
        } else if (!dp?.ordenId.isNullOrBlank()) {
            // Tracking starts from an OrderStatus in FetchState.Paused carrying the deep-link
            // order id, with a null third field.
            val os = OrderStatus(FetchState.Paused, dp?.ordenId, null)
            TrackingFragment.showForOrder(context.supportFragmentManager, os)
        }
        // Cleared on every path, so a later Refreshing state does not replay the same link.
        SessionManager.getInstance().deepLinkParameters = null
    }
}

/**
 * Acts on dataSalesState during composition, so each branch runs again on every recomposition
 * while the state is unchanged. Branches with one-time effects call resetState or setSalesFlow so
 * they are left after one pass. Added, Loading and Opened compose a dialog and keep the state
 * until its button is pressed. Cancelled, Reset, Dismissed and any unlisted state do nothing.
 */
@Composable
fun setDataGenericServiceFlow(
    activity: FragmentActivity,
    viewModel: CheckoutViewModel,
    addressViewModel: AddressViewModel,
    navController: NavController<NavRoute>,
) {
    // Binding the state with when(val …) smart-casts it, so the Failure, Loaded and Redirect
    // branches can read error, store and link.
    when (val dataState = viewModel.dataSalesState.value) {
        UiState.Cancelled -> {
        }

        // While the default address loads, the screen shows the loading scaffold. AddressLoadedCallback
        // then loads the home for the first address, or opens the location picker when there is none.
        UiState.Empty -> {
            viewModel.resetState()
            // Raising _isLoading makes the Empty route switch to AppScaffold while the default
            // address loads.
            viewModel._isLoading.value = true
            addressViewModel.getDefaultAddress(AddressLoadedCallback(viewModel, addressViewModel, activity))
        }

        UiState.Refreshing -> {
            // The deep link is handled before resetState, during the same pass in which the state
            // reads Refreshing.
            handleDeepLink(activity, viewModel)
            viewModel.resetState()
        }

        UiState.Reset -> {

        }

        UiState.Ready -> {
            // Reset is requested before navigating, and the Reset branch does nothing, so once the
            // state reads Reset later recompositions do not push Dismissed again.
            viewModel.setSalesFlow(UiState.Reset)
            navController.navigate(NavRoute.Dismissed)
            // The on-demand argument is true only when the store is both on demand and in range.
            // For example, isOndemand true with isInRange false gives false. The coordinates come
            // from the first entry of the default address.
            viewModel.getVendorHome(
                viewModel.currentStore.value.isOndemand!! && viewModel.currentStore.value.isInRange!!,
                addressViewModel.defaultAddress.value?.direccion?.get(0)?.latitude,
                addressViewModel.defaultAddress.value?.direccion?.get(0)?.longitude
            )
        }

        UiState.Saved -> {
            viewModel.resetState()
        }

        is UiState.Failure -> {
            // Defaults are the generic error text as title and the raw network error message as
            // body.
            var msg: String = activity.getString(R.string.generic_error)
            var error: String = VolleyUtils.getErrorMessage(dataState.error)

            // The title is only replaced when the nested error object is present; the message falls back to the raw error
            try {
                // Error bodies that are not JSON, or lack a field that is read, throw here and are
                // swallowed, keeping both defaults.
                val jsonObjectDetail = JSONObject(error)
                // All three nested objects are checked with has() before the two strings are read
                // from the innermost one.
                if (jsonObjectDetail.has(StringDecoder.decryptSafe("123423")) &&
                    jsonObjectDetail.getJSONObject(StringDecoder.decryptSafe("123423")).has(StringDecoder.decryptSafe("123422")) &&
                    jsonObjectDetail.getJSONObject(StringDecoder.decryptSafe("123423")).getJSONObject(StringDecoder.decryptSafe("123422"))
                        .has(StringDecoder.decryptSafe("123421"))
                ) {
                    msg =
                        jsonObjectDetail.getJSONObject(StringDecoder.decryptSafe("123423")).getJSONObject(StringDecoder.decryptSafe("123422")).getJSONObject(
                            StringDecoder.decryptSafe("123421")
                        ).getString(StringDecoder.decryptSafe("123430"))
                    error = jsonObjectDetail.getJSONObject(StringDecoder.decryptSafe("123423")).getJSONObject(
                        StringDecoder.decryptSafe("123422")
                    ).getJSONObject(StringDecoder.decryptSafe("123421")).getString(StringDecoder.decryptSafe("123431"))
                }
            } catch (e: Exception) {
            }
            // msg becomes the dialog title and error its body, and OkClickHandler receives the
            // failure state with the activity and view model for the confirm action.
            AppUtils.showNewMarketDialog(
                activity,
                msg,
                error,
                StringDecoder.decryptSafe("123432"),
                OkClickHandler(dataState, activity, viewModel),
                0
            )
        }

        is UiState.Loaded -> {
            // The store carried by the Loaded state is handed to prepareStore, the same call the
            // PLP branch of navigateToItem makes.
            viewModel.prepareStore(dataState.store)
        }

        UiState.NoConnection -> {
            // Shows the connection-lost route, whose retry starts RestartActivityAction.
            navController.navigate(NavRoute.Loading)
            viewModel.resetState()
        }

        UiState.Idle -> {
            viewModel.resetState()
            // Loads the main home for the first address of the default address.
            viewModel.getMainHome(
                addressViewModel.defaultAddress.value?.direccion?.get(0)?.latitude,
                addressViewModel.defaultAddress.value?.direccion?.get(0)?.longitude
            )
        }

        UiState.Resumed -> {
            viewModel.resetState()
            // resetState runs before start(), so start() is invoked with the flow already reset.
            viewModel.start()
        }

        is UiState.Redirect -> {
            // Opens the link carried by the Redirect state in Html5Activity.
            Html5Activity.startActivity(activity, Uri.parse(dataState.link))
            viewModel.resetState()
        }

        UiState.Dismissed -> {

        }

        UiState.Closed -> {
            // Pushes the store list route for the selected category.
            navController.navigate(NavRoute.Idle)
            viewModel.resetState()
        }

        UiState.Paused -> {
            // Reads the route on top of the back stack so that at most one product detail sits on
            // top. With [Empty, Dismissed, Cancelled], the pop gives [Empty, Dismissed] and the
            // push restores [Empty, Dismissed, Cancelled] with a new entry. With [Empty,
            // Dismissed], Cancelled is simply pushed.
            val currentScreen = navController.backstack.entries.last().destination
            if (currentScreen != NavRoute.Cancelled) {
                navController.navigate(NavRoute.Cancelled)
            } else {
                navController.pop()
                navController.navigate(NavRoute.Cancelled)
            }
            viewModel.resetState()
        }

        UiState.Added -> {
           // While isMessageAddProduct is true the dialog is recomposed on every pass. Confirming
           // opens the cart and resets the state, but leaves the flag as it is.
           if (viewModel.isMessageAddProduct.value){
               OkDialog(ok = {
                   CartFragment.showFragment(activity.supportFragmentManager)
                   viewModel.resetState()
               })
           }
        }

        UiState.Loading -> {
            // Unlike Added, confirming here clears isMessageAddProduct before resetting, and no
            // cart is opened.
            if (viewModel.isMessageAddProduct.value) {
                OkDialog(ok = {
                    viewModel.isMessageAddProduct.value = false
                    viewModel.resetState()
                })
            }
        }

        UiState.Opened -> {
            // The alert shows while isMessageTimeCloseStore is true. Its button only clears that
            // flag, which removes the alert while the state stays Opened.
            if (viewModel.isMessageTimeCloseStore.value){
                alertDialogWithButton(
                    R.drawable.ic_alert,
                    colorplaceholderBar,
                    StringDecoder.decryptSafe("123433"),
                    StringDecoder.decryptSafe("123434"),
                    onPositiveClick = { viewModel.isMessageTimeCloseStore.value = false }, textColorPositive = colorBackground, bottomPlaced = false, backgroundColorPositive = btnBannerBuy
                )
            }
        }

        else -> {
        }
    }
}

/**
 * dataState must be a UiState.Failure, which the cast requires. FINISH finishes the activity, BACK
 * sends a back press, and any other action does neither. A null context skips these steps, while
 * resetState runs whenever viewModel is non-null.
 */
fun onServiceFlowError(
    dataState: UiState?,
    context: FragmentActivity?,
    viewModel: CheckoutViewModel?,
) {
    val failure = dataState as UiState.Failure
    if (failure.action == ErrorAction.FINISH) {
        context?.finish()
    } else if (failure.action == ErrorAction.BACK) {
        context?.onBackPressed()
    }
    viewModel?.resetState()
}

/**
 * Minimal confirmation dialog. Title, text, dismiss button and the confirm button's label are all
 * empty slots, and onDismissRequest does nothing, so ok runs only when the confirm button is
 * tapped.
 */
@Composable
fun OkDialog(ok: () -> Unit) {
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(onClick = { ok() }) {
            }
        },
        dismissButton = {},
        title = {},
        text = {}
    )
}
