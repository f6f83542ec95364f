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
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.fragment.app.FragmentActivity
import app.strings.StringDecoder
import dev.olshevski.navigation.reimagined.NavController
import dev.olshevski.navigation.reimagined.navController as createNavController
import dev.olshevski.navigation.reimagined.NavHost as navHost
import dev.olshevski.navigation.reimagined.navigate
import dev.olshevski.navigation.reimagined.pop
import dev.olshevski.navigation.reimagined.NavBackHandler as setupNavigation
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
import mx.rensatix.core.market.ui.screens.ProductDetailContent
import mx.rensatix.market.app.ui.checkout.ProductFilterSheet
import mx.rensatix.core.market.ui.screens.SearchQueryScreen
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
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel as MarketViewModel
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.TrackingViewModel
import mx.vellarel.le27fa135.model.VolleyUtils
import app.util.AppUtils
import mx.vellarel.le27fa135.util.Resource
import org.json.JSONObject

@ExperimentalMaterialApi
@Composable
fun MarketScreen(
    geoCode: MutableState<CartFragment.GeoPoint2>,
    activity: FragmentActivity,
    bundle: Bundle?,
    newMarketViewModel: MarketViewModel,
    addressViewModel: AddressViewModel,
    trackingViewModel: TrackingViewModel,
    addresLauncher: ActivityResultLauncher<Intent>
) {
    val backstackList: MutableList<NavRoute> = mutableListOf(NavRoute.Empty)
    // rememberSaveable runs this lambda only once. The backstackList built on later recompositions
    // never reaches the controller.
    val navController = rememberSaveable { createNavController(backstackList) }

    val useModal = mutableStateOf(false)

    setupNavigation(navController)

    setDataGenericServiceFlow(activity, newMarketViewModel, addressViewModel, navController)

    // Route names do not match their screens: Dismissed is the store, Cancelled is product detail,
    // Idle is the store list, Success is categories, Error is the filter sheet and Loading is
    // connection lost.
    navHost(
        controller = navController
    ) { key ->
        when (key) {
            NavRoute.Empty -> {
                if (newMarketViewModel._isLoading.value){
                    AppScaffold(container = activity,activity = {
                        ComposeContent(
                            newMarketViewModel,
                            addressViewModel,
                            geoCode,
                            activity,
                            navController
                        )
                    })
                }else{
                    MainScaffold(container = activity, activity = newMarketViewModel.selectedItemNavigation,navBarSelect = false,useFilters =useModal,
                        modalIsActive = {
                            HomeContentComposable(
                                newMarketViewModel,
                                addressViewModel,
                                geoCode,
                                activity,
                                navController
                            )
                        })
                }

            }

            NavRoute.Dismissed -> storeScreen(newMarketViewModel._isLoading,
                newMarketViewModel.currentStore,
                { item -> onItemClick(item, navController, newMarketViewModel, activity) },
                newMarketViewModel.vendorHomeResponse,
                {
                    // Leaving the store pops it, then empties every product and search list so the
                    // next store starts without stale results.
                    navController.pop()
                    newMarketViewModel.pcpResponse = mutableListOf()
                    newMarketViewModel.productesList.value = mutableListOf()
                    newMarketViewModel.plpResponse = mutableListOf()
                    newMarketViewModel.searchSlpResponse.value = mutableListOf()
                    newMarketViewModel.searchPcpResponse.value = mutableListOf()
                },
                { selectedProduct, isPlp, sellerId, slpProductId, pcpProductId, isSlp ->
                    newMarketViewModel.categoryProductIdSelect.value = pcpProductId
                    newMarketViewModel.plpProductIdSelect.value = slpProductId
                    newMarketViewModel.getPlpData(isPlp, sellerId, slpProductId, pcpProductId, isSlp)
                },
                { selectedProduct, productId ->
                    newMarketViewModel.selectPcpProduct(selectedProduct, productId)
                },
                {
                    // Clears the query and reruns the default PCP search before the filter sheet
                    // opens.
                    newMarketViewModel.optionSearch.value = ""
                    newMarketViewModel.searchPcp()
                    newMarketViewModel.currentStore.value.isOndemadMarketPlace = false
                    navController.navigate(NavRoute.Error)
                },
                {
                    // Each search entry reloads history from repositoryDb before the query is
                    // reset.
                    navController.navigate(NavRoute.SearchQuery(""))
                    newMarketViewModel.seachHistory = newMarketViewModel.repositoryDb.allHistory
                    newMarketViewModel.optionSearch.value = ""
                    newMarketViewModel.searchSlpByName(true)
                },
                { selectedProduct, scpProductId, plpProductId, productType ->
                    newMarketViewModel.plpProductIdSelect.value = scpProductId.value
                    newMarketViewModel.getScpPlpData(selectedProduct, scpProductId, plpProductId, productType)
                },
                {
                    navController.navigate(NavRoute.SearchQuery(""))
                    newMarketViewModel.seachHistory = newMarketViewModel.repositoryDb.allHistory
                    newMarketViewModel.searchSlpByName()
                },
                {
                    // Unlike the Ready branch, a null isOndemand counts as false here. Coordinates
                    // come from the first address, and are null when there is no default address.
                    newMarketViewModel.getVendorHome(newMarketViewModel.currentStore.value.isOndemand == true,
                        addressViewModel.defaultAddress.value?.direccion?.get(0)?.latitude,
                        addressViewModel.defaultAddress.value?.direccion?.get(0)?.longitude)
                } ,newMarketViewModel.flagOndeman,
                { productsListProducts, storeLogo, storeName, storeId, ondemandFlag, vendorType, plpSecondary, scpProductIds, slpProductIds, priceList, indexPosition, availableStock, cartIndex, storeTheme, sellerIdentifier ->
                    newMarketViewModel.productItem2!!.clear()
                    // Needs productItem2 and productesList to be non-null. The two clears run
                    // before the new store replaces them.
                    newMarketViewModel.productesList.value!!.clear()
                    newMarketViewModel.indexpos = indexPosition

                    // Both slots take the same two values, swapped by ondemandFlag. A null
                    // ondemandFlag takes the same path as false.
                    val modes = StoreModes(
                        if (ondemandFlag == true) StringDecoder.decryptSafe("123421") else StringDecoder.decryptSafe("123422"),
                        if (ondemandFlag == true) StringDecoder.decryptSafe("123422") else StringDecoder.decryptSafe("123421")
                    )
                    val merchant = Merchant(null, storeTheme, null, storeName, storeLogo, null, null, modes, null, null, null, null, null, null)
                    newMarketViewModel.currentStore.value = merchant
                    // Requires the vendor home response to be loaded down to productList. Any null
                    // on that chain throws.
                    newMarketViewModel.pcpResponse = newMarketViewModel.vendorHomeResponse.value!!.detail!!.products!!.productList!!
                    newMarketViewModel.productesList.value = productsListProducts
                    newMarketViewModel.plpProductIdSelect.value = slpProductIds
                    newMarketViewModel.categoryProductIdSelect.value = scpProductIds
                    newMarketViewModel.scpNameSelect.value = storeName
                    newMarketViewModel.pausePlp = 50000L
                    // ArrayList(priceList) copies the elements, so later changes to the caller's
                    // list do not reach categoryPrice.
                    newMarketViewModel.categoryPrice.value = ArrayList(priceList)
                    newMarketViewModel.availabilityOfStock.value = availableStock
                    newMarketViewModel.startingIndex.value = cartIndex
                    newMarketViewModel.iOnCategoryStoreselected(sellerIdentifier, vendorType, availableStock)
                } ,
                { productsList, productIds, position ->

                    newMarketViewModel.indexpos = position

                    newMarketViewModel.productesList.value = productsList
                    newMarketViewModel.productId.value = productIds
                    newMarketViewModel.iOnAddtoCart(productIds)
                },
                newMarketViewModel.productAddCart,
                newMarketViewModel.isProgressShow
            )

            NavRoute.Cancelled -> ProductDetailContent(
                pauseHosting = newMarketViewModel._isLoading,
                paneDismissed = { navController.pop() },
                paneUpdated = newMarketViewModel.pdpBySellerProductIdResponse.value,
                closeWindow = { pdpProductId, pdpSellerId, sourceType -> newMarketViewModel.selectchildProduct(pdpProductId, pdpSellerId, sourceType) },
                paneCreated = { pdpProductId, pdpSellerId, sourceType -> newMarketViewModel.selectPdpProduct(pdpProductId, pdpSellerId, sourceType) },
                paneDetached = { pdpProductId, parentProductId, parentSellerId ->
                    newMarketViewModel.createPdpProduct(pdpProductId, parentProductId, parentSellerId)
                },
                paneHidden = { parentProductId, parentSellerId, pdpProductId, sourceType ->
                    newMarketViewModel.createPdpProductById(parentProductId, parentSellerId, pdpProductId, sourceType)
                },
                productGuids = newMarketViewModel.pdpTotalProductsToAdd,
                backTracked = { navController.pop() },
                value = { productIds, sellerIds ->
                    newMarketViewModel.pdpProductIdSelect.value = productIds
                    newMarketViewModel.pdpSellerIDSelect.value = sellerIds
                    newMarketViewModel.initPdpProductElements()
                },
                combinationsList = newMarketViewModel.variantList.toList(),
                selectedProductGuid = newMarketViewModel.currentStore,
                videoPauseToggled = newMarketViewModel.pauseVideo)

            // Kotlin's toString on a null receiver returns the text "null". A missing response or
            // field reaches the screen as that four-letter word, not as an empty value.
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

            NavRoute.Idle -> StoreListScreen(
                data = newMarketViewModel.scpByStoreTypeResponse,
                isLoading = newMarketViewModel._isLoading,
                isCountProduct = newMarketViewModel.productAddCart,
                nameCategorie = newMarketViewModel.scpNameSelect.value,
                onBackClik = { navController.pop() },
                onCartClik = { activity.onBackPressed() },
                addToCartShop = { scpProductId, scpProductType -> newMarketViewModel.onSubcategorySelect(scpProductId, scpProductType) },
                goToStore = { selectedProduct, coldWarranty, scpAsIsWarranty, nonofficialDelay ->
                    newMarketViewModel.getStore(selectedProduct, coldWarranty, scpAsIsWarranty, nonofficialDelay)
                },
                goToProductDetail = { selectedProduct -> newMarketViewModel.getPdpDataFromScpItem(selectedProduct) },
                gotosearch = {
                    newMarketViewModel.optionSearch.value = ""
                    navController.navigate(NavRoute.SearchQuery("2"))
                },
                storeData = newMarketViewModel.currentStore
            )

            NavRoute.Success -> CategoryContent(
                newMarketViewModel._isLoading,
                newMarketViewModel.headerCategory,
                { navController.pop() },
                listCategories = newMarketViewModel.intermediateSubCategorie,
                onCLickSubCategorie = { selectedProduct, isPlp, sellerId, slpProductId, pcpProductId ->
                    navController.navigate(NavRoute.SearchQuery("3"))
                    newMarketViewModel.seachHistory = newMarketViewModel.repositoryDb.allHistory
                    if (isPlp) {
                        // Both branches pass isPlp as the last argument.
                        newMarketViewModel.getPlpData(isPlp, sellerId, slpProductId, pcpProductId, true)
                    } else {
                        newMarketViewModel.getPlpData(isPlp, sellerId, slpProductId, pcpProductId, false)
                    }
                },
                dataProduct = newMarketViewModel.intermediatePCPResponse,
                goToProductDetail = { selectedProduct, isPlp, sellerId, slpProductId, pcpProductId, isSlp ->
                    newMarketViewModel.categoryProductId = ""
                    newMarketViewModel.plpProductId = slpProductId
                    newMarketViewModel.categoryProductIdSelect.value = ""
                    newMarketViewModel.plpProductIdSelect.value = slpProductId
                    newMarketViewModel.getPlpData(isPlp, sellerId, slpProductId, pcpProductId, isSlp)
                },
                addToCartShop = { selectedProduct, productId ->
                    newMarketViewModel.selectPcpProduct(selectedProduct, productId)
                },
                storeData = newMarketViewModel.currentStore,
                changeList = { Productes ->
                    newMarketViewModel.storepcp = Productes
                    newMarketViewModel.pageCountA = 0
                    newMarketViewModel.optionSearch.value = ""
                }
            )

            NavRoute.Error -> ProductFilterSheet(newMarketViewModel.currentStore,
                newMarketViewModel.subCategorie,
                { category ->
                    newMarketViewModel.plpFlag = false
                    newMarketViewModel.currentStore.value.isOndemadMarketPlace = false
                    newMarketViewModel.optionSearch.value = category.name
                    newMarketViewModel.searchPcp(
                        category.id!!,
                        StringDecoder.decryptSafe("123194"),
                        category.id!!,
                        false,
                        StringDecoder.decryptSafe("123195")
                    )
                    // The lambda returns Unit whatever searchPcp returns.
                    Unit
                },
                newMarketViewModel.pcpResponse,
                newMarketViewModel._isLoading,
                newMarketViewModel.optionSearch,
                newMarketViewModel.currentStore.value.methodSend,
                newMarketViewModel.flagOndeman,
                StringDecoder.decryptSafe("123494") + newMarketViewModel.optionSearch.value + StringDecoder.decryptSafe("123493") + newMarketViewModel.currentStore.value.name,
                {
                    navController.navigate(NavRoute.SearchQuery(""))
                    newMarketViewModel.seachHistory = newMarketViewModel.repositoryDb.allHistory
                    newMarketViewModel.optionSearch.value = ""
                    newMarketViewModel.searchPcp(
                        StringDecoder.decryptSafe("123115"),
                        StringDecoder.decryptSafe("123116"),
                        newDisplaySearch = true
                    )
                },
                {
                    activity.onBackPressed()
                },
                newMarketViewModel.flagSearch.value,
                {
                    // String.toBoolean is true only for "true" in any letter case. "yes", "1" or
                    // an empty string all give false.
                    newMarketViewModel.flagOndemand = it.toBoolean()
                    newMarketViewModel.flagOndemadMarketPlace = it.toBoolean()
                },
                newMarketViewModel.flagOndemanPcp,
                {
                    newMarketViewModel.optionSearch.value = it;
                    newMarketViewModel.searchPcp(
                        it,
                        StringDecoder.decryptSafe("123117"),
                        StringDecoder.decryptSafe("123118"),
                        isfilter = true,
                        displatSearch = StringDecoder.decryptSafe("123119"),
                        ondemadMarketPlace = it.toBoolean()
                    )
                },
                newMarketViewModel.priceMinPriceFilterState,
                newMarketViewModel.priceMaxPriceFilterState,
                newMarketViewModel.rangeMinPriceFilter,
                newMarketViewModel.rangeMaxPriceFilter,
                newMarketViewModel.countFilterApplyState,
                { list ->
                    newMarketViewModel.selectfilter()
                    newMarketViewModel.currentStore.value.isOndemadMarketPlace = false
                },
                {
                    // Filters are reapplied and the custom price messages cleared only when the
                    // callback receives true.
                    if (it) {
                        newMarketViewModel.selectfilter()
                        newMarketViewModel.msgCustomMinPruebaPrice = false;
                        newMarketViewModel.msgCustomMaxPruebaPrice = false;
                        newMarketViewModel.ResfreshListFilter()
                    }
                },
                newMarketViewModel.freeShippingFilterState,
                {
                    newMarketViewModel.freeShippingFilterState.value = it
                    newMarketViewModel.messageFreeShippingActive = it
                },
                { newMarketViewModel.resumefilter() },
                newMarketViewModel.outstandingFilterState,
                {
                    newMarketViewModel.outstandingFilterState.value = it
                    newMarketViewModel.messageOutstandingFilterState = it
                },
                {
                    newMarketViewModel.msgCustomMinPruebaPrice = true;
                    newMarketViewModel.infoMinPruebaPrice.value = it
                },
                {
                    newMarketViewModel.msgCustomMaxPruebaPrice = true;
                    newMarketViewModel.infoMaxPruebaPrice.value = it
                },
                {
                    newMarketViewModel.countFilterApplyState.value = it
                },
                {
                    newMarketViewModel.tabIndex = 0
                    newMarketViewModel.categoryProductIdSelect.value = it.productid.toString()
                    newMarketViewModel.plpProductIdSelect.value = it.productid.toString()
                },
                {
                    newMarketViewModel.tabIndex = 1
                    newMarketViewModel.getProductData(
                        it.sellerid!!,
                        it.productid!!,
                        it.name,
                        it.productorder
                    )
                })

            is NavRoute.SearchQuery -> SearchQueryScreen(
                {
                    // Backing out of search clears the query and results, then reloads the default
                    // SLP and PCP lists.
                    navController.pop()
                    newMarketViewModel.optionSearch.value = ""
                    newMarketViewModel.searchSlpResponse.value = mutableListOf()
                    newMarketViewModel.searchSlpByName()
                    newMarketViewModel.searchPcp()
                },
                if (key.identifierSearch == StringDecoder.decryptSafe("123495")) StringDecoder.decryptSafe(
                    "123496"
                ) else StringDecoder.decryptSafe("123494") + newMarketViewModel.scpNameSelect.value,
                newMarketViewModel.edsseachtext.value, newMarketViewModel.seachHistory,
                { searchIdentifierKey, salesCliclfun ->
                    if (salesCliclfun) {
                        // A sales click searches PCP with the typed key. The filtered variant is
                        // used once a PLP list has been loaded.
                        newMarketViewModel.secondarySearch = false
                        if (newMarketViewModel.pcpFlag) {
                            newMarketViewModel.searchPcp(
                                searchIdentifierKey,
                                StringDecoder.decryptSafe("123250"),
                                StringDecoder.decryptSafe("123251"),
                                isfilter = true,
                                displatSearch = StringDecoder.decryptSafe("123252")
                            )
                        } else {
                            newMarketViewModel.optionSearch.value = searchIdentifierKey
                            newMarketViewModel.searchPcp(
                                searchIdentifierKey,
                                StringDecoder.decryptSafe("123253"),
                                StringDecoder.decryptSafe("123254"),
                                isfilter = false
                            )
                        }
                    } else {
                        // Both filter page counters restart at zero before the SLP search by name.
                        newMarketViewModel.pageFilter = 0
                        newMarketViewModel.pageFilterA = 0
                        newMarketViewModel.secondarySearch = false
                        newMarketViewModel.searchSlpByName(isfilter = true, displatSearch = searchIdentifierKey, true)
                        // isOndemand must be non-null on the current store here, or this throws.
                        if (newMarketViewModel.currentStore.value.isOndemand!!) {
                            newMarketViewModel.optionSearch.value = searchIdentifierKey
                            newMarketViewModel.searchPcp(
                                StringDecoder.decryptSafe("123225"),
                                StringDecoder.decryptSafe("123226"),
                                newDisplaySearch = true
                            )
                        } else {
                            newMarketViewModel.optionSearch.value =
                                StringDecoder.decryptSafe("123227") + newMarketViewModel.scpIdCategory.value + StringDecoder.decryptSafe(
                                    "123228"
                                )
                            // Paging restarts at zero before the full PCP listing is requested.
                            newMarketViewModel.pageCount = 0
                            newMarketViewModel.searchPcpAll()
                            newMarketViewModel.searchPcp(
                                StringDecoder.decryptSafe("123229"),
                                StringDecoder.decryptSafe("123230"),
                                newDisplaySearch = true
                            )
                        }
                    }
                },
                {
                    // In a secondary search the query falls back to the selected category name,
                    // not to a cleared search.
                    if (newMarketViewModel.secondarySearch) {
                        newMarketViewModel.optionSearch.value = newMarketViewModel.scpNameSelect.value
                    } else {
                        newMarketViewModel.optionSearch.value = ""
                        newMarketViewModel.searchSlpResponse.value = mutableListOf()
                        newMarketViewModel.searchSlpByName()
                        newMarketViewModel.currentStore.value.isOndemadMarketPlace = false
                        newMarketViewModel.searchPcp()
                    }
                },
                {
                    newMarketViewModel.storepcp = it
                    newMarketViewModel.plpProductId = ""
                },
                newMarketViewModel._isLoading,
                newMarketViewModel.searchSlpResponse,
                {
                    newMarketViewModel.searchPcpResponse.value = mutableListOf()
                    newMarketViewModel.productesList.value = it.productList
                    // The chosen store must carry isOndemand, corporateName and name. A null in
                    // any of them throws.
                    newMarketViewModel.flagOndeman.value = it.isOndemand!!
                    newMarketViewModel.categoryPrice = mutableListOf()
                    newMarketViewModel.scpIdCategory.value = it.corporateName!!
                    newMarketViewModel.scpNameSelect.value = it.name!!
                    newMarketViewModel.storepcp = it
                    newMarketViewModel.infoHost.value = it
                    newMarketViewModel.pageCountA = 0
                },
                newMarketViewModel.resultSearch.value,
                {
                    // Both the item and its arrow flag must be non-null.
                    newMarketViewModel.arrowFlag.value = it!!.isArrowClickable!!
                    if (newMarketViewModel.arrowFlag.value) {
                        newMarketViewModel.seachHistory = newMarketViewModel.repositoryDb.allHistory
                        newMarketViewModel.optionSearch.value = ""
                        newMarketViewModel.searchSlpByName(true)
                    } else {
                        newMarketViewModel.secondarySearch = false
                        newMarketViewModel.searchSlpResponse.value = mutableListOf()
                        newMarketViewModel.pageFilter = 0
                        newMarketViewModel.pageFilterA = 0
                        newMarketViewModel.searchSlpByName(isfilter = true, displatSearch = StringDecoder.decryptSafe("123235"), newDisplaySearch = true)
                    }
                },
                {
                    navController.navigate(NavRoute.SearchQuery("1"))
                    newMarketViewModel.seachHistory = newMarketViewModel.repositoryDb.allHistory
                    newMarketViewModel.optionSearch.value = ""
                    newMarketViewModel.searchSlpByName()
                },
                {
                    newMarketViewModel.pageFilter = 0
                    newMarketViewModel.pageFilterA = 0
                    newMarketViewModel.selectchildProduct(newMarketViewModel.pageSearch, newMarketViewModel.pageCountA, it)
                    { pdpProductId, pdpSellerId ->
                        newMarketViewModel.pdpProductIdSelect.value = pdpProductId
                        newMarketViewModel.pdpSellerIDSelect.value = pdpSellerId
                        // Seller, product, logo and theme are reset before getPDP, so the detail
                        // does not show values from the previous product.
                        newMarketViewModel.pdpSellerAddress.value = 0
                        newMarketViewModel.pdpProductAddress.value = 0
                        newMarketViewModel.pdpLogo.value = ""
                        newMarketViewModel.pdpTheme.value = ""
                        newMarketViewModel.getPDP()
                    }
                })

            is NavRoute.PlpQuery -> SearchScreen(
                {
                    navController.pop()
                },
                {
                    // This writes the given list into storepcp's own products before storepcp
                    // becomes the current store. pcpResponse and productesList then reference that
                    // same list, not copies.
                    newMarketViewModel.storepcp!!.products!!.productList = it
                    newMarketViewModel.currentStore.value = newMarketViewModel.storepcp!!
                    newMarketViewModel.pcpResponse = newMarketViewModel.storepcp!!.products!!.productList!!
                    newMarketViewModel.productesList.value = newMarketViewModel.storepcp!!.products!!.productList
                    // pcpFlag makes later submits on the search screen run the filtered search
                    // branch.
                    newMarketViewModel.pcpFlag = true
                },
                { searchIdentifierKey, loadMoreFlag ->
                    if (loadMoreFlag) {
                        newMarketViewModel.functionstate = 0
                        newMarketViewModel.selectfilter()
                        newMarketViewModel.plpFlag = false
                        newMarketViewModel.optionSearch.value = searchIdentifierKey
                        newMarketViewModel.searchPcp(
                            searchIdentifierKey,
                            StringDecoder.decryptSafe("123208"),
                            StringDecoder.decryptSafe("123209"),
                            isfilter = true,
                            displatSearch = StringDecoder.decryptSafe("123210")
                        )
                    } else {
                        newMarketViewModel.optionSearch.value = searchIdentifierKey
                        newMarketViewModel.searchPcp(searchIdentifierKey, StringDecoder.decryptSafe("123211"), StringDecoder.decryptSafe("123212"), false)
                    }
                },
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
                {
                    newMarketViewModel.searchSlpByName(
                        displatSearch = newMarketViewModel.optionSearch.value,
                        newDisplaySearch = true
                    )
                },
                {
                    newMarketViewModel.handlePlpId = ""
                    newMarketViewModel.selectchildProduct(newMarketViewModel.pageSearch, newMarketViewModel.pageCountA, it)
                    { pdpProductId, pdpSellerId ->
                        newMarketViewModel.pdpProductIdSelect.value = pdpProductId
                        newMarketViewModel.pdpSellerIDSelect.value = pdpSellerId
                        newMarketViewModel.pdpSellerAddress.value = 0
                        newMarketViewModel.pdpProductAddress.value = 0
                        newMarketViewModel.pdpLogo.value = ""
                        newMarketViewModel.pdpTheme.value = ""
                        newMarketViewModel.getPDP()
                    }
                }
            )

            // Retry closes the activity rather than reloading.
            NavRoute.Loading -> showConnectionLost(
                goConfig = { activity.finish() })

            else -> {
            }
        }
    }
}

/**
 * Dispatches on typeId. A type matching none of the branches does nothing.
 */
fun navigateToItem(
    it: ProductItem2,
    navController: NavController<NavRoute>,
    marketViewModel: MarketViewModel,
    context: Activity,
) {
    if (it.typeId == ItemType.EXTERNAL.value) {
        // Only the first media image is read. An empty image list throws.
        val url = it.media?.img?.get(0)?.weblink
        Html5Activity.startActivity(context, Uri.parse(url))
    } else if (it.typeId == ItemType.SCP.value) {
        marketViewModel.scpNameSelect.value = it.id ?: StringDecoder.decryptSafe("123410")
        marketViewModel.scpIdCategory.value = it.corporateName ?: StringDecoder.decryptSafe("123410")
        marketViewModel.getSCP(it.corporateName ?: StringDecoder.decryptSafe("123410"))
    } else if (it.typeId == ItemType.PLP.value) {
        // isOndemand must be set for PLP items. The two modes hold the same pair of values,
        // swapped.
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
        // A logo is used only when it is non-blank and longer than five characters. "a.png" has
        // exactly five, so it falls back to the first media image URL.
        val l = if (!it.logo.isNullOrBlank() && it.logo.length > 5) it.logo else it.media?.img?.get(0)?.url
        val m = Merchant(null, corcol, null, corname, l, null, null, mod, null, null, null, null, null, null)
        marketViewModel.prepareStore(m)
    } else if (it.typeId == ItemType.PCP.value) {
        marketViewModel.optionSearch.value = it.name.toString()
        val categoria = it.categoria ?: StringDecoder.decryptSafe("123410")
        val id = it.id ?: StringDecoder.decryptSafe("123410")
        marketViewModel.searchPcp(
            categoria, StringDecoder.decryptSafe("123412"),
            id, false, StringDecoder.decryptSafe("123413")
        )
        // The search is started before the filter sheet is shown, so the sheet opens while results
        // load.
        navController.navigate(NavRoute.Error)
    } else if (it.typeId == ItemType.PDP.value) {
        marketViewModel.pdpSellerIDSelect.value = it.sellerID ?: StringDecoder.decryptSafe("123410")
        marketViewModel.pdpProductIDSelect.value = it.productId ?: StringDecoder.decryptSafe("123410")
        marketViewModel.getPDP()
    }
}

/**
 * Adult-graded items set a restricted merchant first. A gradeAdult of null counts as not adult.
 */
fun onItemClick(
    itemsItems: ProductItem2,
    navController: NavController<NavRoute>,
    newMarketViewModel: MarketViewModel,
    activity: Activity,
) {
    // Same mode swap as navigateToItem, but with this function's own pair of values and a fixed
    // colour.
    if (itemsItems.gradeAdult == true) {
        val typemode =
            if (itemsItems.isOndemand!!) StringDecoder.decryptSafe("123419") else StringDecoder.decryptSafe(
                "123418"
            )
        val typemode2 =
            if (itemsItems.isOndemand!!) StringDecoder.decryptSafe("123418") else StringDecoder.decryptSafe(
                "123419"
            )
        val corname = itemsItems.corporateName
        val corcol = StringDecoder.decryptSafe("123420")
        val mod = StoreModes(typemode, typemode2)
        // Same logo rule as navigateToItem: a non-blank logo of more than five characters,
        // otherwise the first media image URL.
        val l = if (!itemsItems.logo.isNullOrBlank() && itemsItems.logo.length > 5) itemsItems.logo else itemsItems.media?.img?.get(0)?.url
        val m = Merchant(null, corcol, null, corname, l, null, null, mod, null, null, null, null, null, null)
        newMarketViewModel.currentStore.value = m
        // Navigation is not run here. It is handed over as the success payload of
        // isRestrictedStore.
        newMarketViewModel.isRestrictedStore.value = Resource.success {
            navigateToItem(itemsItems, navController, newMarketViewModel, activity)
        }
    } else {
        navigateToItem(itemsItems, navController, newMarketViewModel, activity)
    }
}

/**
 * Deep link parameters are used once. They are cleared at the end whichever branch ran, and also
 * when neither product nor order fields are set.
 */
fun handleDeepLink(context: FragmentActivity, marketViewModel: MarketViewModel) {
    if (SessionManager.getInstance().deepLinkParameters != null) {
        val dp = SessionManager.getInstance().deepLinkParameters
        // Product and store ids must both be non-blank. Otherwise a non-blank order id opens
        // tracking instead.
        if (!dp?.idProduct.isNullOrBlank() && !dp?.idStore.isNullOrBlank()) {
            // The cart flag takes priority over opening the product itself.
            if (dp?.cart.toBoolean()) {
                CartFragment.showFragment(context.supportFragmentManager)
                marketViewModel.resetState()
            } else {
                marketViewModel.pdpSellerIDSelect.value = dp?.idStore ?: StringDecoder.decryptSafe("123405")
                marketViewModel.pdpProductIDSelect.value = dp?.idProduct ?: StringDecoder.decryptSafe("123405")
                marketViewModel.getPDP()
            }
        } else if (!dp?.ordenId.isNullOrBlank()) {
            // Tracking opens in the paused fetch state with only the order id set.
            val os = OrderStatus(FetchState.Paused, dp?.ordenId, null)
            TrackingFragment.show(context.supportFragmentManager, os)
        }
        SessionManager.getInstance().deepLinkParameters = null
    }
}

@Composable
fun setDataGenericServiceFlow(
    activity: FragmentActivity,
    viewModel: MarketViewModel,
    addressViewModel: AddressViewModel,
    navController: NavController<NavRoute>,
) {
    // This runs on every composition and acts on the current dataSalesState. Branches with side
    // effects call resetState, set another state or close the activity afterwards.
    when (val dataState = viewModel.dataSalesState.value) {
        UiState.Cancelled -> {
        }

        // While the default address loads, the screen shows the loading scaffold. Success only
        // moves the flow to Ready and ignores the loaded list.
        UiState.Empty -> {
            viewModel.resetState()
            viewModel._isLoading.value = true
            addressViewModel.getDefaultAddress(object : AddressHelper
            .LoadAddressesCallback {
                override fun onAddressesLoaded(direcciones: List<DireccionPorDefecto>) {
                    viewModel.dataSalesState.value = UiState.Ready
                }

                override fun onAddressesLoadError(error: VolleyError) {
                    AppUtils.showNewMarketDialog(
                        activity,
                        error.errorTitle,
                        error.errorMessage,
                        StringDecoder.decryptSafe("123271"),
                        {
                            // Code 2 logs the session out and code 1 retries the address load. Any
                            // other code, including an unset one, closes the activity.
                            if (error.code == 2) {
                                AppUtils.logOutSession(activity)
                            } else if (error.code == 1) {
                                // this is the anonymous LoadAddressesCallback, since a Kotlin
                                // lambda does not rebind this. The retry therefore reports to the
                                // same two handlers again.
                                addressViewModel.getDefaultAddress(this)
                            } else {
                                activity.finish()
                            }
                        }, error.showCode
                    )

                }
            })
        }

        UiState.Refreshing -> {
            // The deep link is handled before the state is reset.
            handleDeepLink(activity, viewModel)
            viewModel.resetState()
        }

        UiState.Reset -> {

        }

        // Reset's branch does nothing, so moving to Reset first leaves the next recomposition
        // without side effects.
        UiState.Ready -> {
            viewModel.setSalesFlow(UiState.Reset)
            navController.navigate(NavRoute.Dismissed)
            // On-demand mode needs both isOndemand and isInRange to be true. A null in either
            // throws.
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
            // Starts with the generic title and the raw error text. Both are replaced only when
            // the nested object below is found.
            var msg: String = activity.getString(R.string.generic_error)
            var error: String = VolleyUtils.getErrorMessage(dataState.error)

            // The title is only replaced when the nested error object is present; the message falls back to the raw error
            try {
                // Error text that is not JSON, or whose nested fields have other types, throws
                // here. The empty catch then keeps the generic title and the raw message.
                val jsonObjectDetail = JSONObject(error)
                if (jsonObjectDetail.has(StringDecoder.decryptSafe("123423")) &&
                    jsonObjectDetail.getJSONObject(StringDecoder.decryptSafe("123423")).has(StringDecoder.decryptSafe("123422")) &&
                    jsonObjectDetail.getJSONObject(StringDecoder.decryptSafe("123423")).getJSONObject(StringDecoder.decryptSafe("123422"))
                        .has(StringDecoder.decryptSafe("123421"))
                ) {
                    // msg is assigned before the second lookup runs. If reading the message field
                    // then throws, the dialog shows the nested title with the raw error text.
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
            // The dialog button finishes the activity, goes back or does neither, depending on the
            // failure's action.
            AppUtils.showNewMarketDialog(
                activity,
                msg,
                error,
                StringDecoder.decryptSafe("123432"),
                { finishOrBackOnError(dataState, activity, viewModel) },
                0
            )
        }

        is UiState.Loaded -> {
            viewModel.prepareStore(dataState.store)
        }

        UiState.Retrying -> {
            navController.navigate(NavRoute.Loading)
            viewModel.resetState()
        }

        UiState.Idle -> {
            viewModel.resetState()
            viewModel.getMainHome(
                addressViewModel.defaultAddress.value?.direccion?.get(0)?.latitude,
                addressViewModel.defaultAddress.value?.direccion?.get(0)?.longitude
            )
        }

        UiState.Resumed -> {
            viewModel.resetState()
            viewModel.start()
        }

        is UiState.Redirect -> {
            Html5Activity.startActivity(activity, Uri.parse(dataState.link))
            viewModel.resetState()
        }

        UiState.Dismissed -> {

        }

        UiState.Closed -> {
            navController.navigate(NavRoute.Idle)
            viewModel.resetState()
        }

        // Only one product detail entry is kept on top. If the detail route is already showing, it
        // is popped and pushed again so the view reloads without stacking a second copy.
        UiState.Paused -> {
            val currentScreen = navController.backstack.entries.last().destination
            // backstack.entries.last() throws if the back stack is empty.
            if (currentScreen != NavRoute.Cancelled) {
                navController.navigate(NavRoute.Cancelled)
            } else {
                navController.pop()
                navController.navigate(NavRoute.Cancelled)
            }
        }

        UiState.MessageAddProduct -> {
           // The cart alert appears only while isMessageAddProduct is set. Its action opens the
           // cart and resets the state.
           if (viewModel.isMessageAddProduct.value){
               showAlert(seeAlert = {
                   CartFragment.showFragment(activity.supportFragmentManager)
                   viewModel.resetState()
               })
           }
        }

        UiState.Loading -> {
            // Here the alert only clears the flag and resets the state.
            if (viewModel.isMessageAddProduct.value) {
                showAlert(seeAlert = {
                    viewModel.isMessageAddProduct.value = false
                    viewModel.resetState()
                })
            }
        }

        UiState.Opened -> {
            // Dismissing the closing-time alert clears its flag but leaves the state unchanged.
            if (viewModel.isMessageTimeCloseStore.value){
                alertDialogWithButton(
                    R.drawable.ic_alert,
                    colorplaceholderBar,
                    StringDecoder.decryptSafe("123433"),
                    StringDecoder.decryptSafe("123434"),
                    null,
                    { viewModel.isMessageTimeCloseStore.value = false },colorBackground,false,btnBannerBuy
                )
            }
        }

        else -> {
        }
    }
}

/**
 * Callers must pass a Failure, or the cast throws. Only the Failure branch calls this.
 */
private fun finishOrBackOnError(
    dataState: UiState,
    context: FragmentActivity,
    viewModel: MarketViewModel,
) {
    val failure = dataState as UiState.Failure
    // Actions other than FINISH and BACK leave the screen as it is. resetState still runs in every
    // case.
    if (failure.action == ErrorAction.FINISH) {
        context.finish()
    } else if (failure.action == ErrorAction.BACK) {
        context.onBackPressed()
    }
    // Resetting after the action keeps the Failure branch from showing the dialog again.
    viewModel.resetState()
}

@Composable
fun OkDialog(ok: () -> Unit) {
    // An empty onDismissRequest ignores back presses and outside taps, so only the confirm button
    // calls ok.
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
