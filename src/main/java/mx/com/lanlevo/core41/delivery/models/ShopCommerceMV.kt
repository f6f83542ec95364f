/*
 * Backs the shop screens with a view model that keeps commerce data, favorites, search results,
 * banners, product complements and reviews in LiveData fields filled from the Commerce and Auth
 * services. Each time the address manager dependency emits recent addresses, the business data is
 * fetched again with retries. The result is published to the UI and copied into a companion cache.
 * Products under every child category are then requested in the background. Complements are loaded
 * per product into one shared map, keyed by product id and holding a loading, success or error
 * Resource, so each product is requested only once.
 */
package mx.com.lanlevo.core41.delivery.models

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import com.android.volley.VolleyError
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsShop
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.asUrlCommerceBased
import mx.com.lanlevo.core41.delivery.getDefaultShipmentAddress
import mx.com.lanlevo.core41.delivery.logd
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.models.base.BaseViewModel
import mx.com.lanlevo.core41.delivery.models.base.SyncedLiveData
import mx.com.lanlevo.core41.delivery.view.fragments.ConfigurableView
import mx.com.lanlevo.core41.delivery.view.fragments.DeliveryFragmentMenu
import mx.com.lanlevo.core41.delivery.webservices.auth.Auth
import mx.com.lanlevo.core41.delivery.webservices.commerce.Commerce
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductReviewResponse
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ResponseBanner
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.SearchResponse
import mx.com.lanlevo.core41.delivery.webservices.pojo.CategoryData
import mx.com.lanlevo.core41.delivery.webservices.pojo.CommerceFavoritesList
import mx.com.lanlevo.core41.delivery.webservices.pojo.Entry
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewBaseProduct
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewCommerceResponse
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewListBaseProduct
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewPointOfService
import mx.com.lanlevo.core41.delivery.webservices.pojo.PointOfService
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.ComplementsOptions
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.Crosseling
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.ProxyComplementsResponse2
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.ProxyDataComplement
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.TpGrouperFoodItem
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.Status
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ShopCommerceMV(
    context: Application,
    val authAPI: Auth,
    commerceAPI: Commerce,
    dependencies: List<BaseViewModel> = listOf()
) : MarketCommerceMV(context, commerceAPI, dependencies), ConfigurableView {

    /**
     * Suspends until the favorite products have been fetched and published to productFavorites;
     * the result is always true, so callers learn only that the fetch finished, not whether it
     * succeeded.
     */
    override suspend fun getFavoritesProductsSync(): Boolean {
        return suspendCoroutine { continuation ->
            launch {
                put(productFavorites, commerceAPI.getFavoritesSync(), true)
                continuation.resume(true)
            }
        }
    }

    /**
     * Same pattern as the product favorites: publishes the favorite commerces to
     * businessFavorites, then resumes with true whatever the response status.
     */
    override suspend fun getFavoritesCommerceSync(): Boolean {
        return suspendCoroutine { continuation ->
            launch {
                put(businessFavorites, commerceAPI.getFavoritesCommersSync(), true)
                continuation.resume(true)
            }
        }
    }

    override fun getCommerceDetail(id: String): PointOfService? {
        // Looks the commerce up in the converted business response; it gives null while business
        // has no data or no point of service has this id.
        return business.value?.data?.toCommerceResponse()?.pointOfServiceList?.firstOrNull { it.id == id }
    }

    override fun getSearchedProduct(pagination: Int, searchText: String) {
        // The loading state is published before the request, so observers show progress until the
        // response replaces it.
        put(searchedProducts, Resource.loading(null))
        launch { put(searchedProducts, commerceAPI.getSearchedProductSync(pagination, searchText), true) }
    }

    /**
     * Each image is either a drawable resource id or a URL built by asUrlCommerceBased, which is
     * why the pair is typed Any; only the first store image is used.
     */
    override fun getBusinessImages(commerce: PointOfService): Pair<Any, Any> {
        return Pair(
            if (commerce.mapIcon.url.isEmpty()) R.drawable.ic_commerce_default else asUrlCommerceBased(commerce.mapIcon.url),
            if (commerce.storeImages.isEmpty()) R.drawable.ic_commerce_default else asUrlCommerceBased(commerce.storeImages[0].url)
        )
    }

    override fun addFavoriteProduct(idProduct: String, idCommerce: String) {
        // After the service reports completion, the whole favorites list is fetched again instead
        // of being edited locally, so productFavorites matches the server.
        commerceAPI.addFavorite(idProduct, idCommerce, "product") {
            launch { getFavoritesProductsSync() }
        }
    }

    override fun removeFavoriteProduct(idProduct: String) {
        commerceAPI.removeFavorite(idProduct) {
            launch { getFavoritesProductsSync() }
        }
    }

    override fun addFavoriteCommers(idCommerce: String) {
        // Same refresh as for products: businessFavorites is fetched again once the service
        // callback runs.
        commerceAPI.addFavoriteCommers(idCommerce) { launch { getFavoritesCommerceSync() } }
    }

    override fun removeFavoriteCommers(idCommerce: String) {
        commerceAPI.removeFavoriteCommers(idCommerce) {
            launch { getFavoritesCommerceSync() }
        }
    }

    override fun getCarouselProduct() {
        // Requests the banner carousel for the fixed placement key and publishes it to
        // carouselProducts.
        launch { put(carouselProducts, commerceAPI.getCarouselProductSync("tpBannerHomeApp"), true) }
    }

    /**
     * =========================================
     * ========  COMPLEMENTS ZONE  =============
     * =========================================
     */

    override val currentCommerce = MutableLiveData<NewPointOfService>()
    override val productOnFocus: LiveData<DeliveryFragmentMenu.NavActionFocusProduct> =
        MutableLiveData(DeliveryFragmentMenu.NavActionFocusProduct())
    override val currentProduct: LiveData<Entry> = MutableLiveData()

    override val complements: LiveData<MutableMap<String, Resource<List<ComplementsOptions>>>> =
        MutableLiveData()

    /**
     * Cache of grouper lists keyed by the product id before its first underscore, shared by all
     * variants of that product; only successful fetches are stored.
     */
    internal val tpGroupers: MutableMap<String, List<TpGrouperFoodItem>> = mutableMapOf()

    override fun setCurrentCommerce(id: String) {
        val currentId = currentCommerce.value?.name

        if (id == currentId) {
            return // Nothing change.
        }

        // Complements for every product with an id are requested before the commerce is published,
        // so the menu can read their loading states; an unknown id publishes an empty
        // NewPointOfService.
        val commerce = business.value?.data?.pointsOfService?.firstOrNull { it.id == id }
        if (commerce != null) {
            commerce.allProducts.forEach { product ->
                product.id?.let { this.loadComplements(it) }
            }
            this.currentCommerce.value = commerce
        } else {
            currentCommerce.value = NewPointOfService()
        }
    }

    override fun getCrosselingProducts(idProduct: String): List<NewBaseProduct> {
        return emptyList()
    }

    override fun setCurrentProduct(entry: Entry) {
        put(currentProduct, entry, true)
    }

    override val crosselling: LiveData<Map<String, Resource<List<Crosseling>>>> get() {
        TODO("Not yet implemented")
    }

    override fun loadComplements(productId: String) {
        // Any entry already in the map, whether loading, success or error, stops a new request; a
        // failed product is not retried by this call.
        if (complements.value?.containsKey(productId) != true) {

            // Marks the product as loading so repeated calls are skipped.
            this.onLoadingComplements(productId)

            viewModelScope.launch {
                // For example "123_abc" gives "123", which keys the grouper cache, while the
                // complements request below still uses the full id.
                val productIdTruncated = productId.split("_").getOrNull(0)
                val resultComplements: Resource<ProxyComplementsResponse2>
                val resultGroupers: Resource<List<TpGrouperFoodItem>>
                val zippedComplements: List<ComplementsOptions?>
                val result: Resource<List<ComplementsOptions>>
                // check productIdTruncated nullable
                if (productIdTruncated == null) {
                    this@ShopCommerceMV.onErrorComplements(productId, VolleyError("Incorrect format for id product"))
                    return@launch
                }
                // check this information in cache
                if (!tpGroupers.containsKey(productIdTruncated)) {
                    val getGroupers = commerceAPI.getGroupersSync(productIdTruncated)
                    // Any status other than SUCCESS stops the load here, and nothing is cached, so
                    // a later load can try the groupers again.
                    if (getGroupers.status != Status.SUCCESS) {
                        // Can't fetch the grouper
                        this@ShopCommerceMV.onErrorComplements(productId, getGroupers.errorMessage)
                        return@launch
                    }
                    tpGroupers[productIdTruncated] = getGroupers.data?.toList() ?: listOf()
                    // put cache resource
                }
                resultGroupers = Resource.success(tpGroupers[productIdTruncated])
                // Only an ERROR status stops the load here; any other status goes on to read the
                // data.
                resultComplements = commerceAPI.getComplementsSync(productId)
                // check status response success
                if (resultComplements.status == Status.ERROR) {
                    // Can't fetch the Complements
                    this@ShopCommerceMV.onErrorComplements(
                        productId,
                        resultComplements.errorMessage
                    )
                    return@launch
                }
                // Accessories without grouper links are dropped, because they could not be placed
                // under any grouper.
                val accessories = resultComplements.data?.accessories?.filter { it?.tpGrouperFood != null }

                // check if the request returns has nullable object or empty accessories
                if (accessories.isNullOrEmpty()) {
                    // This product has no complements.
                    onSucessComplements(productId, listOf())
                    return@launch
                }

                // check resultGroupers with nullable object
                if (resultGroupers.data == null) {
                    onErrorComplements(productId, VolleyError("Can't fetch any grouper"))
                    return@launch
                }

                // create instance Complement options with data
                zippedComplements = resultGroupers.data?.map { eachGrouper ->
                    ComplementsOptions(
                        eachGrouper.code,
                        eachGrouper.name,
                        eachGrouper.quantity,
                        eachGrouper.optional,
                        accessories?.filter { accessory ->
                            accessory?.tpGrouperFood?.any { grouperFood -> grouperFood.code == eachGrouper.code } == true
                        }
                            ?.map { eachComplement ->
                                ProxyDataComplement(
                                    eachComplement?.target?.code ?: "",
                                    eachComplement?.target?.name ?: "",
                                    try {
                                        // A price such as "$12.50" becomes 12.5f; a missing price
                                        // or text that cannot be parsed becomes 0f, so one bad
                                        // price does not fail the whole list.
                                        eachComplement?.target?.price?.replace("$", "")?.toFloat()
                                            ?: 0f
                                    } catch (exception: Exception) {
                                        0f
                                    }
                                )
                            } ?: listOf(),
                        resultComplements.data?.crosselling ?: listOf()
                        )
                }?.toList() ?: emptyList()
                result = Resource.success(zippedComplements.filterNotNull())
                result.data?.let { onSucessComplements(productId, it) }
                return@launch
            }
        }
    }

    /**
     * The current map is changed in place, or a new one is made when empty, so entries for other
     * products are kept.
     */
    private fun onLoadingComplements(productId: String) {
        put(complements,
            (complements.value ?: mutableMapOf()).apply {
                this[productId] = Resource.loading(listOf())
            },
            true
        )
    }

    /**
     * Stores the finished list for the product; an empty list means the product has no
     * complements, not that the load failed.
     */
    internal fun onSucessComplements(productId: String, complements: List<ComplementsOptions>) {
        put(this.complements,
        (this.complements.value ?: mutableMapOf()).apply {
            this[productId] = Resource.success(complements)
        },
        true)
    }

    /**
     * Stores the error with no data; because the key stays in the map, loadComplements will not
     * request this product again.
     */
    internal fun onErrorComplements(productId: String, error: VolleyError?) {
        put(this.complements,
            (this.complements.value ?: mutableMapOf()).apply {
                this[productId] = Resource.error(error, null)
            },
            true
        )
    }

    override val business: MutableLiveData<Resource<NewCommerceResponse>> =
        MutableLiveData()
    /**
     * Starts as true, so the UI treats the business data as updating until the first sync ends.
     */
    override val updatingBusiness: LiveData<Boolean> = MutableLiveData(true)
    /**
     * Both favorites fields are built from the suspending fetchers above, which are also what
     * write into them.
     */
    override val productFavorites: LiveData<Resource<NewListBaseProduct>> = SyncedLiveData(this::getFavoritesProductsSync)
    override val businessFavorites: LiveData<Resource<CommerceFavoritesList>> = SyncedLiveData(this::getFavoritesCommerceSync)
    override val searchedProducts = MutableLiveData<Resource<SearchResponse>>()
    override val carouselProducts = MutableLiveData<Resource<ResponseBanner>>()

    init {
        // Only the first AddressManagerMV in the dependencies is observed; each emission of recent
        // addresses starts a full business sync and sends the default shipment address coordinates
        // to analytics.
        dependencies.find { it is AddressManagerMV }?.let {
            (it as AddressManagerMV).recentAddresses.observeForever { addresses ->

                logd(context, "FLOWXN:Sincronizando la informacion de los negocios por cambio de direccion-> Numero de direcciones recientes: ${addresses.size}")
                syncBusiness()
                DeliveryAnalyticsShop.setLocation(getDefaultShipmentAddress(addresses).lat,getDefaultShipmentAddress(addresses).lng)
            }
        }
    }

    private fun syncBusiness() = launch {
        put(updatingBusiness, true, true)

        // The body runs once and repeats while the result is an error and the decremented count
        // stays at or above zero: errors give counts 1 and 0, then -1 ends the loop, for at most
        // three attempts.
        var retryCount=2
        var lastResponse: Resource<NewCommerceResponse> = Resource.loading(null)

        // Token and data are requested again, up to two more times, while the result is an error.
        do {

            val response = authAPI.getAuthTokenSync("")

            // If the auth token request fails, the data request is skipped and the auth error
            // becomes the result of that attempt.
            if(response.status == Status.ERROR)
                lastResponse = Resource.error(response.errorMessage,null)
            else
                lastResponse = commerceAPI.getDataSync()
        } while( lastResponse.status == Status.ERROR && --retryCount >= 0)

        // The updating flag is cleared before the result is published, and the last result is
        // published even when all attempts failed.
        put(updatingBusiness, false, true)
        put(business, lastResponse, true)

        // Copies the result into the companion cache so getBusiness can read it without a
        // ShopCommerceMV reference.
        CommerceMV.business = lastResponse

        // The category walk runs on the IO dispatcher in GlobalScope, so it is not cancelled with
        // this view model.
        GlobalScope.launch(Dispatchers.IO) {
            lastResponse.data?.categoryData?.forEach { categoryData ->
                getChildren(categoryData)
            }
        }
    }

    /**
     * Depth-first walk: each child category is requested before its own children, the top-level
     * categories are not requested themselves, and a child with a null id is requested with an
     * empty string.
     */
    private fun getChildren(data: CategoryData?) {
        data?.children?.forEach {
            getProductsByCategory(0, it.id ?: "")
            getChildren(it)
        }
    }

    override val productReview = MutableLiveData<Resource<ProductReviewResponse>>()

    /**
     * Sends the review and publishes the service response to productReview for the screen to
     * observe.
     */
    override fun setProductReviewSync(id: String, comment: String, headline: String, rating: Double) {
        launch {
            put(productReview, commerceAPI.setProductReviewSync(id, comment, headline, rating), true)
        }
    }

    /**
     * Holds the last business result of any instance, replaced on each sync; it stays null until a
     * sync finishes.
     */
    companion object {
        /**
         * Local Cache for business Data.
         */

        var business: Resource<NewCommerceResponse>? = null

        /**
         * Returns null when no sync has finished, the cached result has no data, or no point of
         * service has this id.
         */
        fun getBusiness(id: String): NewPointOfService? = business?.data?.pointsOfService?.firstOrNull { it.id == id }
    }
}
