/*
 * Drives the marketplace store screens from one Android view model. It keeps Compose state for the
 * home, store, category listing, product detail, search, filter and cart screens. It fills that
 * state by launching repository flows on viewModelScope, mostly on the IO dispatcher, and handing
 * each flow a collector object that holds this view model. The collectors write results back into
 * these fields and into the sales, cart and loading state that MarketplaceViewModel holds. The
 * last category search is remembered so the filter calls can replay it with new attributes. The
 * product-detail calls read the seller and product ids that the screens set before calling them.
 */
package mx.pelveno.app.marketplace.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.strings.StringVault
import com.android.volley.NoConnectionError
import com.android.volley.VolleyError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.AppLogger
import mx.pelveno.app.marketplace.R
import mx.vellarel.le27fa135.q0903b5c9.address.CommerceRepository
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AttributeValue
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Category2
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Catalog
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.DeliveryAddress
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ErrorResponse3
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.HomeContent
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductPage
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductSearchRequest
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ResultResponse
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.SearchHistory
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.SellerStore
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.TicketResult
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.media.StoreListResponse
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.PageData
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.VariantSelection
import mx.synorio.display.ErrorAction
import mx.synorio.display.ProductCatalog
import mx.synorio.display.ProductItem
import mx.synorio.display.DeliveryTracker
import mx.dalteto.home.UiState
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.MarketplaceViewModel
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.UserProfileCollector
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.MainHomeCollector
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.VendorHomeStatusCollector
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.SearchHistoryCollector
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.StoreTypeCollector
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.PdpBySellerProductCollector
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.IntermediatePcpCollector
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.PcpResponseCollector
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.AddProductCollector
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.StoreInfoCollector
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.PdpVariantCollector
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.PdpSearchSlpCollector
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.PdpVariantListCollector
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.PdpCResultCollector
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.PdpCarIdCollector
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import mx.dalteto.home.SyncState
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ApiResult
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.MiniCart
import mx.vellarel.le27fa135.util.ResourceStatus

/**
 * Each public loader returns at once and only starts a coroutine, so its result arrives later
 * through the collector's writes, never as a return value.
 */
class CheckoutViewModel(application: Application) : MarketplaceViewModel(application){
    //Our interactor
    private val repository = CommerceRepository(application)
    //Our response states in case we need them
    val mainHomeResponse = mutableStateOf<HomeContent?>(HomeContent(ArrayList(), ArrayList()))
    val splashStore = mutableStateOf<Merchant>(Merchant())
    val userProfile = mutableStateOf<TicketResult>(TicketResult())
    val vendorHomeResponse = mutableStateOf<ResultResponse>(ResultResponse())
    val storeInformationResponse = mutableStateOf<SellerStore>(SellerStore())
    val scpByStoreTypeResponse = mutableStateOf<StoreListResponse?>(StoreListResponse())
    var scpNameSelect = mutableStateOf<String>(StringVault.decode("127816"))
    var scpIdCategory = mutableStateOf<String>(StringVault.decode("127816"))
    var pcpResponse = mutableStateOf<ProductPage>(ProductPage())
    val pdpBySellerProductIdResponse = mutableStateOf<PageData>(PageData())
    var pdpSellerIDSelect = mutableStateOf<String>(StringVault.decode("127816"))
    var pdpProductIDSelect = mutableStateOf<String>(StringVault.decode("127816"))
    var pdpTotalProductsToAdd = mutableStateOf<Int>(0)
    var optionSearch = mutableStateOf<String>(StringVault.decode("127816"))
    val flagSearch = mutableStateOf<Boolean>(true)
    var fromHome = mutableStateOf<Boolean>(false)
    var firstInPLP = mutableStateOf<Boolean>(true)
    val flagOndeman = mutableStateOf<Boolean>(true)
    val flagOndemanPcp = mutableStateOf<Boolean>(false)
    val isProgressShow = mutableStateOf<Boolean>(false)
    val isMessageAddProduct = mutableStateOf<Boolean>(false)
    val isMessageTimeCloseStore = mutableStateOf<Boolean>(false)
    /**
     * Starts as loading; prepareStore turns it into a success that carries gradeAdult as the
     * action the screen runs once the user accepts.
     */
    val isRestrictedStore = mutableStateOf<Resource<() -> Unit>>(Resource.loading{})
    var currentStoreHome = mutableStateOf<Merchant>(Merchant())
    var errorResponse =  mutableStateOf(ErrorResponse3())
    val isLoadingError = mutableStateOf(false)

    /**
     * Subcategories for the listing: postPCP fills it from the vendor home's general categories,
     * or sets it to an empty category for a brand search.
     */
    var subCategorie = Category2()

    /**
     * Set by postPCPIntermediate from the same lookup as subCategorie, falling back to an empty
     * Category2 when no category id matches.
     */
    var intermediateSubCategorie = Category2()

    val pauseVideo = mutableStateOf(false)
    val intermediatePCPResponse = mutableStateOf<ProductPage>(ProductPage())
    var headerCategory = mutableStateOf<String>(StringVault.decode("127816"))
    val resultSearch = mutableStateOf(false)
    var edsseachtext = mutableStateOf(StringVault.decode("127816"))
    var searchNameStore = mutableStateOf(StringVault.decode("127816"))
    /**
     * The product's variant attributes in order; the PDP variant requests build their attribute
     * list from it.
     */
    val variantList = mutableListOf<VariantSelection>()
    /**
     * Scratch list rebuilt by PDPWithVariants on each call and sent to the repository as a copy.
     */
    val variantListTemporal = mutableListOf<VariantSelection>()
    val filterSelect = mutableStateOf<VariantSelection>(VariantSelection())
    var refreshing = mutableStateOf(false)
    val searchSlpResponse = mutableStateOf(Catalog())
    val seachHistory = mutableStateOf(SearchHistory())
    val idOfAllCategories = mutableStateOf<String>(StringVault.decode("127816"))
    val idSellectedCat= mutableStateOf<String>(StringVault.decode("127816"))
    /**
     * Parameters of the last postPCP call, kept so filterProduct and filterDefault can repeat that
     * search with other filters.
     */
    private var resetPCP = ProductSearchRequest()
    var rangeMinPriceFilter = mutableStateOf(1F)
    var rangeMaxPriceFilter = mutableStateOf(26300F)
    var priceMinPriceFilterState = mutableStateOf(1F)
    var priceMaxPriceFilterState = mutableStateOf(26300f)
    var countFilterApplyState = mutableStateOf(1)
    /**
     * Not a copy: this is the same MutableState object as countFilterApplyState, so a write
     * through either name shows in both. The same holds for the two aliases below.
     */
    val countFilterApply = countFilterApplyState
    var freeShippingFilterState = mutableStateOf(false)
    val freeShippingFilter = freeShippingFilterState
    var outstandingFilterState = mutableStateOf(false)
    val outstandingFilter = outstandingFilterState
    /**
     * Brand selections by attribute id, written through setBrand.
     */
    private val brandsHashMap = mutableStateMapOf<String, Boolean>()
    private val brandsCategoriesHashMap = mutableStateMapOf<String, HashMap<String, HashMap<String,Boolean>>>()
    val itemCartShop = mutableStateOf<ArrayList<ProductItem>>(ProductCatalog.arrayProduct)

    // Totals the quantities in the cart for the given corporate
    private fun getCountProduct(shop: String? = null) {
        // Null, empty or blank shop names leave the current count unchanged.
        if (shop.isNullOrBlank()) {
            return
        }
        // Current corporate: the count is the sum of its product item quantities, for example
        // quantities 2 and 3 give 5.
        if (getCarIdResponse.value.cCurrentCorporate == shop) {
            if (getCarIdResponse.value.productItems.isNotEmpty()) {
                _productAddCart.value = getCarIdResponse.value.productItems.sumOf { it.quantity.toInt() }
            } else {
                _productAddCart.value = 0
            }
        } else {
            val shopList = getCarIdResponse.value.cSellerList

            if (!shopList.isNullOrEmpty()) {
                // Another shop: its entry is found by name in the seller list, and only the first
                // match is counted.
                val nameShop = shopList.filter { it.name == shop }

                if (nameShop.isNotEmpty()) {
                    val quantity = nameShop.first().cartItems!!.map { item ->
                        if (item.quantity!!.isNotBlank() && TextUtils.isDigitsOnly(item.quantity)) {
                            item.quantity!!.toInt()
                        } else {
                            0
                        }
                    }
                    _productAddCart.value = quantity.sum()
                } else {
                    _productAddCart.value = 0
                }
            } else {
                _productAddCart.value = 0
            }
        }
    }

    fun fillStoreForSplash() {
        splashStore.value = currentStore.value
    }

    fun fillCurrentStore(){
        // Takes the store data of the first response entry that has any. The !! throws when no
        // entry does.
        currentStore.value = vendorHomeResponse.value?.resp?.firstOrNull {
            it?.storeData != null
        }?.storeData!!
    }
    fun addressLoaded(result: Boolean, address: DeliveryAddress?) {
        //If the address has been loaded correctly and there is no error
        if (result) {
            // The home request is launched first and runs on its own while the cart count below is
            // requested.
            getMainHome(address?.latitude, address?.longitude)
            try {
                _isHome.value = false
                val currentStoreName = currentStore.value.corporateName
                // A store without a corporate name asks for the cart with no shop filter.
                if (currentStoreName.isNullOrBlank()) {
                    getCarId(true, null)
                } else {
                    if (currentStore.value == currentStoreHome.value) {
                        // Both branches copy the name and logo from currentStoreHome into the
                        // current store before asking for the cart count.
                        _currentStore.value.corporateName = currentStoreHome.value.corporateName
                        _currentStore.value.logo = currentStoreHome.value.logo
                        getCarId(true, currentStore.value.corporateName!!)
                    } else {
                        _currentStore.value.corporateName = currentStoreHome.value.corporateName
                        _currentStore.value.logo = currentStoreHome.value.logo
                        getCarId(true, currentStoreHome.value.corporateName!!)
                    }
                }
            } catch (error: Exception) {
                getCarId(true, null)
            }
        //If address has failed to load
        } else {
            // A failed address load ends the screen through the FINISH action.
            _salesState.value = UiState.Failure(VolleyError(StringVault.decode("127823")), ErrorAction.FINISH)
        }
    }

    fun getUserProfile_2() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getUserProfile().collect(UserProfileCollector(this@CheckoutViewModel))
        }
    }

    fun getMainHome(latitude: String?, longitude: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getMainHome(latitude, longitude).collect(MainHomeCollector(this@CheckoutViewModel))
        }
    }

    fun getVendorHome(isOndmnd: Boolean, latitude: String?, longitude: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // Passes the current store as it is when the request starts; the collector also gets
            // the flag and coordinates.
            repository.getVendorHome(currentStore.value, isOndmnd, latitude, longitude).collect(
                VendorHomeStatusCollector<ResultResponse>(
                    this@CheckoutViewModel,
                    isOndmnd,
                    latitude,
                    longitude
                )
            )
        }
    }

    fun getSeachHome(textSearched: String?, page : String, shopId: String, persist: Boolean, elementClicked: Boolean? = false) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getSearchHome(textSearched, page, shopId, persist).collect(PdpSearchSlpCollector(elementClicked,this@CheckoutViewModel))
        }
    }

    fun getSearchHistory(delete: Boolean,searchItem: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getSearchHistoryHome(delete, searchItem).collect(SearchHistoryCollector(this@CheckoutViewModel))
        }
    }

    fun getSCP(storeType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getSCPByStoreType(storeType).collect(StoreTypeCollector(this@CheckoutViewModel))
        }
    }

    fun getPDP() {
        // This and the matching log below both run at call time; the second one runs right after
        // the request is launched, not after it finishes.
        AppLogger.e(StringVault.decode("127832"), StringVault.decode("127831") + pdpSellerIDSelect.value + StringVault.decode("127832") + pdpProductIDSelect.value)
        // The ids are read here, before the coroutine starts, so later changes to the selection do
        // not alter this request.
        val seller = pdpSellerIDSelect.value
        val product = pdpProductIDSelect.value
        // The sales state is set to Paused before the detail request, and the collector handles
        // what follows.
        _salesState.value = UiState.Paused
        viewModelScope.launch(Dispatchers.IO) {
            repository.getPDPBySellerProductId(seller, product).collect(
                PdpBySellerProductCollector(this@CheckoutViewModel)
            )
        }
        AppLogger.e(StringVault.decode("127832"), StringVault.decode("127833") + pdpSellerIDSelect.value + StringVault.decode("127832") + pdpProductIDSelect.value)
    }

    fun PDPWithVariants() {
        AppLogger.e(StringVault.decode("127821"), StringVault.decode("127822"))
        // Cleared on the calling thread, then refilled inside the coroutine.
        variantListTemporal.clear()
        viewModelScope.launch(Dispatchers.IO) {
            AppLogger.e(StringVault.decode("127581"), StringVault.decode("127580") + variantList.size)
            // With a single variant attribute, only the user's current selection is sent.
            if(variantList.size == 1) {
                AppLogger.e(StringVault.decode("127581"), StringVault.decode("127582"))
                variantListTemporal.add(filterSelect.value)
            } else {
                AppLogger.e(StringVault.decode("127581"), StringVault.decode("127583"))
                // With several attributes, those before the selection's index keep their current
                // values, the one at the index is replaced by the selection, and those after it
                // are dropped. Example: three attributes with selection index 1 send
                // [variantList[0], selection].
                for (index in 0 until  variantList.size) {
                    AppLogger.e(StringVault.decode("127581"), StringVault.decode("127584") + index + StringVault.decode("127585") + filterSelect.value.indexListAttribute)
                    if(index < filterSelect.value.indexListAttribute!!) {
                        AppLogger.e(StringVault.decode("127581"), StringVault.decode("127586"))
                        variantListTemporal.add(variantList[index])
                    } else {
                        if(index == filterSelect.value.indexListAttribute!!) {
                            AppLogger.e(StringVault.decode("127581"), StringVault.decode("127587"))
                            variantListTemporal.add(filterSelect.value)
                        } else {
                            AppLogger.e(StringVault.decode("127581"), StringVault.decode("127588"))
                        }
                    }
                }
            }
            // Unlike getPDP, the seller and product ids are read when the coroutine runs.
            repository.getPDPWithVariants(pdpSellerIDSelect.value, pdpProductIDSelect.value, variantListTemporal.toList()).collect(
                PdpVariantListCollector(this@CheckoutViewModel)
            )
        }
    }

    fun postPCPIntermediate(catId: String, sellerId: String, isSub: Boolean) {
        idOfAllCategories.value = catId
        // Looks up the category by id in the first response entry that has general categories; the
        // intermediate listing then loads it with fixed vault parameters and no filters.
        intermediateSubCategorie = vendorHomeResponse.value?.resp?.firstOrNull {
            it?.categoriesGeneral != null
        }
            ?.categoriesGeneral?.generalCategory?.firstOrNull {
                it?.category?.id == catId
            }?.category ?: Category2()
        viewModelScope.launch(Dispatchers.IO) {
            repository.postPCP(
                sellerId,
                catId,
                StringVault.decode("127413"),
                StringVault.decode("127414"),
                ArrayList()
            ).collect(
                IntermediatePcpCollector(this@CheckoutViewModel, isSub)
            )
        }
    }

    fun postPCP(catId: String, brand: String, sellerId: String, isSub: Boolean, q: String, filters : ArrayList<AttributeValue> = arrayListOf() ) {
        resetPCP = ProductSearchRequest(
            catId,
            brand,
            sellerId,
            q,
            isSub,
            filters
        )
        // Only a top-level category search with no brand replaces the subcategory list; a
        // subcategory search without a brand keeps the current one.
        if (!isSub && brand.isBlank())
        {
            // Stored so a later search with the placeholder category id can be resolved to this
            // category.
            idSellectedCat.value = catId
            subCategorie = vendorHomeResponse.value?.resp?.firstOrNull {
                it?.categoriesGeneral != null
            }?.categoriesGeneral?.generalCategory?.firstOrNull {
                it?.category?.id == catId
            }?.category ?: Category2()
            // The "Todas" entry is put at the front of the list only when the contains check does
            // not find its checked entry.
            if (!subCategorie.subCategory.contains(Category2(id = StringVault.decode("127853"), name = "Todas"))) {
                subCategorie.subCategory.add(0, Category2(id = StringVault.decode("127854"), name = "Todas"))
            }
        } else if (brand.isNotBlank()){
            subCategorie = Category2(subCategory=ArrayList())
        }
        viewModelScope.launch(Dispatchers.IO) {
            // A placeholder category id is replaced by the currently selected category
            repository.postPCP(sellerId, if(catId == StringVault.decode("127406")) idSellectedCat.value else catId, brand, q, filters).collect(
                PcpResponseCollector(this@CheckoutViewModel, isSub)
            )
        }
    }

    fun prepareStore(merchant: Merchant) {
        // The chosen store becomes both the current store and the home store that addressLoaded
        // later copies from.
        _currentStore.value = merchant
        currentStoreHome.value = merchant
        val redirectLiveStore = DeliveryTracker.resolveRedirect(currentStore.value.corporateName)
        // When the resolved redirect equals the fixed vault value, the store opens here; any other
        // value is sent to the UI as a Redirect.
        if (redirectLiveStore == StringVault.decode("127858")) {
            // Adult-rated stores wait for the user to accept through isRestrictedStore; the others
            // show the splash at once.
            if (currentStore.value.gradeAdult == true) {
                isRestrictedStore.value = Resource.success { gradeAdult() }
            } else {
                showVendorSplash()
            }
        } else {
            _salesState.value = UiState.Redirect(redirectLiveStore)
        }
    }

    fun gradeAdult() {
        viewModelScope.launch(Dispatchers.IO) {
            // Once accepted, GradeAdultCollector shows the splash, so this path reaches the same
            // state as a store without restriction.
            repository.getGradeAdult(true, currentStore.value.corporateName.toString()).collect(
                GradeAdultCollector(this@CheckoutViewModel)
            )
        }
    }

    fun getCarId(countProduct: Boolean = false, corporateName: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            // The collector gets the count flag and the shop name, and countProductOf lets it
            // total that shop's items.
            repository.getCarIdData().collect(PdpCarIdCollector(countProduct, this@CheckoutViewModel, corporateName))
        }
    }

    fun geMiniCart() {
        // Unlike most loaders here, this one and the two below run on viewModelScope's default
        // Main dispatcher.
        viewModelScope.launch {
            repository.getMiniCart().collect(MiniCartCollector(this@CheckoutViewModel))
        }
    }

    fun getBasketByCorporate(nameShop: String, cartId: Boolean = true) {
        viewModelScope.launch {
            repository.getBasketByCorporate(nameShop).collect(BasketStatusCollector(this@CheckoutViewModel,cartId))
        }
    }

    fun getOnDemandAllItems() {
        viewModelScope.launch {
            repository.getOnDemandItemsBasket().collect(PdpCResultCollector(this@CheckoutViewModel))
        }
    }

    fun addProductToCart(productId: String, totalProducts: Double, storeId: String, flow: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The flow value is passed through to the collector and not used by the request.
            repository.addProduct(productId, totalProducts, storeId).collect(AddProductCollector(this@CheckoutViewModel, flow))
        }
    }

    fun showVendorSplash() {
        // Ready is set before the splash store is copied from the current store.
        _salesState.value = UiState.Ready
        fillStoreForSplash()
    }

    fun finishVendorSplash(){
        _salesState.value = UiState.Saved
    }

    fun storeInformation() {
        viewModelScope.launch(Dispatchers.IO) {
            // The !! throws when the current store has no seller id.
            repository.storeInfoData(currentStore.value.sellerID!!).collect(
                StoreInfoCollector(this@CheckoutViewModel)
            )
        }
    }

    fun filterProduct(selectedAttributes: ArrayList<AttributeValue>){
        // Resets the price range to the lowest and highest base price of the listed products by
        // sorting them and taking both ends.
        priceMinPriceFilterState.value = pcpResponse.value.productos.map { prod -> prod.cBasePrice!!.value }.sortedBy { it }.first()!!.toFloat()
        priceMaxPriceFilterState.value = pcpResponse.value.productos.map { prod -> prod.cBasePrice!!.value }.sortedBy { it }.last()!!.toFloat()

        // Both sides are the same MutableState, so the filter count is unchanged.
        countFilterApplyState.value = countFilterApply.value
        freeShippingFilterState.value = false
        outstandingFilterState.value = false
        val groupedSelectedAttributes = arrayListOf<AttributeValue>()
        try {
            // Groups selected values by attribute id into one pipe-joined value. Example: color
            // red, size M, color blue; the color entry becomes "red|blue|" and is removed and
            // re-added, giving [size "M|", color "red|blue|"].
            selectedAttributes.forEach { attribute ->
                val objAttribute = groupedSelectedAttributes.filter { it.atributeId == attribute.atributeId }
                if (objAttribute.isNotEmpty()) {
                    // A value already in the joined string is not appended again.
                    if (!objAttribute.first().value.contains(attribute.value)) {
                        objAttribute.first().value += attribute.value + "|"
                    }
                    groupedSelectedAttributes.removeIf { it.atributeId == attribute.atributeId}
                    groupedSelectedAttributes.add(objAttribute.first())
                } else {
                    groupedSelectedAttributes.add(AttributeValue(atributeId = attribute.atributeId, value = attribute.value + "|"))
                }
            }
            // Strips the trailing pipe, so the example above ends as size "M" and color
            // "red|blue".
            groupedSelectedAttributes.forEach {attribute ->
                attribute.value = attribute.value.substring(0, attribute.value.length - 1)
            }
        } catch (e: Exception) {
            e.message
        }
        // Repeats the remembered search with the grouped attributes; a top-level, brandless search
        // rebuilds subCategorie again.
        postPCP(resetPCP.catId, resetPCP.brand, resetPCP.sellerId, resetPCP.isSub, StringVault.decode("127827"), groupedSelectedAttributes)
    }

    fun freeShippingArticle(state: Boolean) {
        freeShippingFilterState.value = state
    }

    fun outstandingArticle(state: Boolean) {
        outstandingFilterState.value = state
    }

    fun priceMinPrice(price: Float) {
        priceMinPriceFilterState.value = price
    }

    fun priceMaxPrice(price: Float) {
        priceMaxPriceFilterState.value = price
    }

    fun countFilterApply(count: Int) {
        countFilterApplyState.value = count
    }

    fun minusCountFilterApply(count: Int) {
        // The count is only lowered while it is above 1: from 3 with count 1 it becomes 2, and at
        // 1 it stays 1.
        if (countFilterApplyState.value > 1) {
            countFilterApplyState.value = countFilterApplyState.value - count
        }
    }

    fun filterDefault() {
        // Restores the price range from the current products, clears the switches, and repeats the
        // remembered search with no attributes.
        priceMinPriceFilterState.value = pcpResponse.value.productos.map { prod -> prod.cBasePrice!!.value }.sortedBy { it }.first()!!.toFloat()
        priceMaxPriceFilterState.value = pcpResponse.value.productos.map { prod -> prod.cBasePrice!!.value }.sortedBy { it }.last()!!.toFloat()
        countFilterApplyState.value = countFilterApply.value
        freeShippingFilterState.value = false
        outstandingFilterState.value = false
        postPCP(resetPCP.catId, resetPCP.brand, resetPCP.sellerId, resetPCP.isSub, StringVault.decode("127824"), arrayListOf())
    }

    fun setBrand(attributeID: String, status: Boolean){
       brandsHashMap[attributeID] = status
    }

    fun isError(error: VolleyError?, lc: ErrorAction){
        // A missing connection takes priority over any status code.
        if (error is NoConnectionError) {
            _salesState.value = UiState.NoConnection
        } else {
            // A null error or a missing network response is not treated as 401.
            val isExpired = error?.networkResponse?.statusCode == 401
            if (isExpired) {
                // A 401 asks the repository for a token and shows the generic error string instead
                // of the server's error.
                repository.fetchToken()
                _salesState.value = UiState.Failure(VolleyError(getApplication<Application>().getString(R.string.error)), lc)
            } else {
                _salesState.value = UiState.Failure(error!!, lc)
            }
        }
    }

    fun homeScreen(state: Boolean) {
        _isHome.value = state
    }

    fun resetState() {
        _salesState.value = UiState.Cancelled
    }

    fun start(){
        // The loading flag stays on until LoadingResultHandler clears it when authentication
        // reports back.
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            repository.initAuth(LoadingResultHandler(this@CheckoutViewModel))
        }
    }

    private fun loadPdpWithAllVariants() {
        // Paused first, then the request is sent with every variant attribute, and
        // PdpVariantCollector handles the result.
        _salesState.value = UiState.Paused
        AppLogger.e(StringVault.decode("127817"), StringVault.decode("127818"))
        viewModelScope.launch(Dispatchers.IO) {
            variantListTemporal.clear()
            repository.getPDPWithVariants(pdpSellerIDSelect.value, pdpProductIDSelect.value, variantList.toList()).collect(PdpVariantCollector(this@CheckoutViewModel))
        }
    }

    /** The cart count and the all-variants request under the names the PDP collectors call. */
    fun countProductOf(shop: String?) = getCountProduct(shop)

    /**
     * updateVariants and applyVariants both make the same all-variants request.
     */
    fun updateVariants() = loadPdpWithAllVariants()

    fun applyVariants() = loadPdpWithAllVariants()
}

/**
 * Ends the store's authentication: the loading flag goes off, and the sales state becomes Empty,
 * or on failure a Failure with the generic error that finishes the screen.
 */
class LoadingResultHandler(
    private val viewModel: CheckoutViewModel
) : (Boolean) -> Unit {
    /**
     * Being a (Boolean) -> Unit, this object is passed to initAuth as the callback that receives
     * its result.
     */
    override fun invoke(result: Boolean) {
        MarketplaceViewModel.isLoading.value = false
        if (result) {
            MarketplaceViewModel._salesState.value = UiState.Empty
        } else {
            MarketplaceViewModel._salesState.value = UiState.Failure(
                VolleyError(viewModel.getApplication<Application>().getString(R.string.error)),
                ErrorAction.FINISH
            )
        }
    }
}

/**
 * The adult-content acceptance of a restricted store: while it runs the loading flag is on; once
 * accepted the store's splash shows, as for a store without restriction; a failure is kept in
 * errorResponse and flagged in isLoadingError.
 */
class GradeAdultCollector(
    private val viewModel: CheckoutViewModel
) : FlowCollector<Resource<ApiResult>> {
    override suspend fun emit(value: Resource<ApiResult>) {
        // The flag is true only while a LOADING emission is current, so success and error both
        // turn it off.
        MarketplaceViewModel.isLoading.value = value.status == ResourceStatus.LOADING
        when (value.status) {
            ResourceStatus.SUCCESS -> viewModel.showVendorSplash()
            ResourceStatus.ERROR -> {
                // The error message is read through VolleyUtils and parsed with Gson as an
                // ErrorResponse3 for the screen to show.
                viewModel.errorResponse.value = Gson().fromJson(
                    VolleyUtils.getErrorMessage(value.errorMessage),
                    ErrorResponse3::class.java
                )
                viewModel.isLoadingError.value = true
            }
            else -> {}
        }
    }
}

/** The mini cart's request state as the cart state: loading, loaded, or its error. */
class MiniCartCollector(
    private val viewModel: CheckoutViewModel
) : FlowCollector<Resource<MiniCart>> {
    override suspend fun emit(value: Resource<MiniCart>) {
        when (value.status) {
            // Each status overwrites the shared cart state; a null error message becomes an empty
            // VolleyError.
            ResourceStatus.LOADING -> MarketplaceViewModel._cartState.value = SyncState.Loading
            ResourceStatus.SUCCESS -> MarketplaceViewModel._cartState.value = SyncState.Success
            ResourceStatus.ERROR ->
                MarketplaceViewModel._cartState.value = SyncState.ErrorState(value.errorMessage ?: VolleyError())
            else -> {}
        }
    }
}

/**
 * The store's basket: the cart state shows it loading, loaded or failed; with [cartId], a loaded
 * basket also reloads the cart and counts the current store's products.
 */
class BasketStatusCollector(
    private val viewModel: CheckoutViewModel,
    private val cartId: Boolean
) : FlowCollector<Resource<Basket>> {
    override suspend fun emit(value: Resource<Basket>) {
        when (value.status) {
            // Loading is reported as BasketLoading rather than Loading, so the UI can tell a
            // basket fetch from a mini cart fetch.
            ResourceStatus.LOADING -> MarketplaceViewModel._cartState.value = SyncState.BasketLoading
            ResourceStatus.SUCCESS -> {
                MarketplaceViewModel._cartState.value = SyncState.Success
                if (cartId) {
                    // The store name is read when the success arrives, so it follows any store
                    // change made since the request started.
                    viewModel.getCarId(true, viewModel.currentStore.value.corporateName)
                }
            }
            ResourceStatus.ERROR ->
                MarketplaceViewModel._cartState.value = SyncState.ErrorState(value.errorMessage ?: VolleyError())
            else -> {}
        }
    }
}
