/*
 * Holds the delivery module's commerce state as LiveData and fills it from the Commerce API.
 * Business data is fetched by syncBusiness, which runs whenever an AddressManagerMV dependency
 * reports new recent addresses. The result is also copied into a companion field, so getBusiness
 * can look up a point of service without an instance. Choosing a commerce, or a successful cart
 * update from a MarketShoppingCartMV dependency, calls loadComplements for each product. That
 * method merges grouper definitions cached in tpGroupers with the product's complements response
 * into per-product Resource entries in complements and crosselling. Favorites refresh after each
 * add or remove callback by downloading the list again.
 */
package mx.com.lanlevo.core41.delivery.models

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.volley.VolleyError
import kotlinx.coroutines.launch
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsShop
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.asUrlCommerceBased
import mx.com.lanlevo.core41.delivery.getDefaultShipmentAddress
import mx.com.lanlevo.core41.delivery.logd
import mx.com.lanlevo.core41.delivery.models.base.BaseViewModel
import mx.com.lanlevo.core41.delivery.models.base.SyncedLiveData
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.view.fragments.ConfigurableView
import mx.com.lanlevo.core41.delivery.view.fragments.DeliveryFragmentMenu
import mx.com.lanlevo.core41.delivery.webservices.commerce.Commerce
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductReviewResponse
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ResponseBanner
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.SearchResponse
import mx.com.lanlevo.core41.delivery.webservices.pojo.CommerceFavoritesList
import mx.com.lanlevo.core41.delivery.webservices.pojo.Entry
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewBaseProduct
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewCommerceResponse
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewImage
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewListBaseProduct
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewPointOfService
import mx.com.lanlevo.core41.delivery.webservices.pojo.PointOfService
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.ComplementsOptions
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.Crosseling
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.ProxyDataComplement
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.TpGrouperFoodItem
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.Status
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Only the first AddressManagerMV and the first MarketShoppingCartMV in dependencies are wired up
 * in init; the whole list is also passed to MarketCommerceMV.
 */
class CommerceMV(
    context: Application,
    commerceAPI: Commerce,
    dependencies: List<BaseViewModel> = emptyList()
) : MarketCommerceMV(context, commerceAPI, dependencies), ConfigurableView {

    final override val currentCommerce = MutableLiveData<NewPointOfService>()
    override val productOnFocus: LiveData<DeliveryFragmentMenu.NavActionFocusProduct> =
        MutableLiveData(DeliveryFragmentMenu.NavActionFocusProduct())
    override val currentProduct: LiveData<Entry> = MutableLiveData()
    override val complements: LiveData<MutableMap<String, Resource<List<ComplementsOptions>>>> = MutableLiveData()
    override val crosselling: LiveData<Map<String, Resource<List<Crosseling>>>> = MutableLiveData()
    /**
     * Keyed by parent code, the part of a product id before its first underscore. This class never
     * removes entries, so each parent code's groupers are fetched once; a null response is cached
     * as an empty list.
     */
    internal val tpGroupers = mutableMapOf<String, List<TpGrouperFoodItem>>()
    override val business = MutableLiveData<Resource<NewCommerceResponse>>()
    /**
     * Starts as true, so observers see an update in progress before the first syncBusiness has
     * run.
     */
    override val updatingBusiness: LiveData<Boolean> = MutableLiveData(true)
    override val productFavorites: LiveData<Resource<NewListBaseProduct>> =
        SyncedLiveData { getFavoritesProductsSync() }
    override val businessFavorites: LiveData<Resource<CommerceFavoritesList>> =
        SyncedLiveData { getFavoritesCommerceSync() }
    override val searchedProducts: MutableLiveData<Resource<SearchResponse>> = MutableLiveData()
    override val carouselProducts: MutableLiveData<Resource<ResponseBanner>> = MutableLiveData()
    override val productReview: MutableLiveData<Resource<ProductReviewResponse>> =
        MutableLiveData()


    companion object {
        // Shared by every instance; each finished syncBusiness overwrites it, whether the result
        // is data or the final error.
        var business: Resource<NewCommerceResponse>? = null
        fun getBusiness(id: String): NewPointOfService? {
            // Returns null until a sync has stored data, or when no point of service has this id.
            return mx.com.lanlevo.core41.delivery.models.CommerceMV.business?.data?.pointsOfService?.firstOrNull { id == it.id }
        }
    }

    override fun setCurrentCommerce(id: String) {
        if (id != currentCommerce.value?.name) {
            // The lookup uses the live business value, so before a sync has produced data any id
            // falls through to an empty NewPointOfService.
            val pointOfService = business.value?.data?.pointsOfService?.firstOrNull { it.id == id }

            if (pointOfService != null) {
                val livedataCommerce = currentCommerce
                // Complements for every product of the chosen commerce are requested off the
                // caller's path; loadComplements skips ids that already have an entry.
                launch {
                    pointOfService.allProducts.forEach {
                        Thread.sleep(60)
                        it.id?.let { loadComplements(it) }
                    }
                }
                // Set right after the launch, so observers get the commerce before its complements
                // arrive.
                livedataCommerce.value = pointOfService
            } else {
                currentCommerce.value = NewPointOfService()
            }
        }
    }

    fun onErrorComplements(id: String, error: VolleyError?) {
        // Each state helper copies the current map, changes one key and publishes the copy, so
        // other products' entries are kept and observers receive a new map object.
        val auxMap = complements.value.orEmpty().toMutableMap()
        auxMap[id] = Resource.error(error, null)
        put(complements, auxMap, true)
    }

    private fun onLoadingComplements(id: String) {
        val auxMap = complements.value.orEmpty().toMutableMap()
        auxMap[id] = Resource.loading(emptyList())
        put(complements, auxMap, true)

    }

    fun onSucessComplements(id: String, list: List<ComplementsOptions>) {
        val auxMap = complements.value.orEmpty().toMutableMap()
        auxMap[id] = Resource.success(list)
        put(complements, auxMap, true)
    }

    fun onSucessCrosselling(id: String, list: List<Crosseling>) {
        val auxMap = crosselling.value.orEmpty().toMutableMap()
        auxMap[id] = Resource.success(list)
        put(crosselling, auxMap, true)
    }

    override fun loadComplements(productId: String) {
        // Any existing entry blocks a new request, whether it is loading, success or error.
        if (complements.value.orEmpty().containsKey(productId)) return
        onLoadingComplements(productId)
        viewModelScope.launch {
            // split always returns at least one element, so "123_45" gives "123" and "123" gives
            // "123".
            val parentCode = productId.split("_").getOrNull(0)
                ?: onErrorComplements(productId, VolleyError("Incorrect format for id product"))
                    .run { return@launch }


            if (!tpGroupers.containsKey(parentCode)) {
                // On failure nothing is cached and only this product gets an error. Another
                // product with the same parent code will request the groupers again.
                val groupers = commerceAPI.getGroupersSync(parentCode)
                if (groupers.status != Status.SUCCESS)
                    return@launch onErrorComplements(productId, groupers.errorMessage)
                tpGroupers[parentCode] = groupers.data?.toList().orEmpty()
            }

            val tpGrouperList = tpGroupers[parentCode]

            val tpGrouperfResource = Resource.success(tpGrouperList)

            val complementsResponse = commerceAPI.getComplementsSync(productId)

            // Only ERROR stops here; any other status continues with whatever data came back.
            if (complementsResponse.status == Status.ERROR) {
                return@launch (onErrorComplements(productId, complementsResponse.errorMessage))
            }

            // Crosselling is stored even when there are no accessories. A response without
            // crosselling leaves no entry, and getCrosselingProducts treats that as an empty
            // success.
            complementsResponse.data?.crosselling?.filterNotNull()?.let {
                onSucessCrosselling(productId, it)
            }
            // Only accessories tagged with at least one grouper take part; if none remain, the
            // product gets a successful empty list.
            val cleanerTpGrouper =
                complementsResponse.data?.accessories?.filter { it?.tpGrouperFood != null }
            if (cleanerTpGrouper == null || cleanerTpGrouper.isEmpty()) {
                onSucessComplements(productId, emptyList())
                return@launch
            } else {
                // Builds one option group per cached grouper, in grouper order, even when no
                // accessory matches that grouper. An accessory tagged with several grouper codes
                // appears in each of those groups.
                val complementsOptions = tpGrouperfResource.data?.map { tpGroupers ->
                    val complementsByGrouper = cleanerTpGrouper?.filter {
                        it?.tpGrouperFood?.any { it.code == tpGroupers.code } ?: false
                    }
                    val proxyData = complementsByGrouper?.map {
                        // "$12.50" becomes 12.5; a missing price, or one that does not parse after
                        // removing "$" (such as "1,200.00"), becomes 0.
                        val price = try {
                            it?.target?.price?.replace("$", "")?.toFloat() ?: 0F
                        } catch (e: Exception) {
                            0F
                        }
                        ProxyDataComplement(
                            it?.target?.code ?: "",
                            it?.target?.name ?: "",
                            price
                        )
                    }.orEmpty()


                    // The required flag is the inverse of the grouper's optional flag.
                    ComplementsOptions(
                        tpGroupers.code,
                        tpGroupers.name,
                        tpGroupers.quantity,
                        !tpGroupers.optional,
                        proxyData,
                        complementsResponse.data?.crosselling.orEmpty()
                    )
                }

                if (complementsOptions != null) {
                    // An empty cached grouper list ends here as a successful empty list.
                    onSucessComplements(productId, complementsOptions.filterNotNull())
                } else {
                    onErrorComplements(productId, VolleyError("Can't fetch any grouper"))
                }
            }
        }

    }

    override fun setCurrentProduct(entry: Entry) {
        put(this.currentProduct, entry, true)
    }


    init {
        // Each change to recentAddresses reloads the business data and updates the analytics
        // location from the default shipment address in that list.
        dependencies.firstOrNull { it is AddressManagerMV }?.also {
            (it as AddressManagerMV)
            it.recentAddresses.observeForever { list ->
                context.logd("FLOWXN:Sincronizando la informacion de los negocios por cambio de direccion" + "-> Numero de direcciones recientes: " + list.size)
                syncBusiness()
                DeliveryAnalyticsShop.setLocation(
                    list.getDefaultShipmentAddress().lat,
                    list.getDefaultShipmentAddress().lng
                )
            }
        }

        dependencies.firstOrNull { it is MarketShoppingCartMV }?.also {
            (it as MarketShoppingCartMV).cart.observeForever {
                // Only successful cart states are used. Product codes that already have an entry
                // are skipped inside loadComplements, so repeated cart updates do not fetch again.
                if (it?.status != Status.SUCCESS) return@observeForever
                it?.data?.entries?.forEach {
                    it.product?.code?.let { loadComplements(it) }
                }
            }
        }
    }

    // Requests the business data, retrying up to two more times while the request fails
    internal fun syncBusiness() = launch {
        val livedataUpdateBusiness = updatingBusiness
        // Raised on entry and lowered at the end, after both the success path and the final-error
        // path.
        put(livedataUpdateBusiness, true, true)
        val livedataBusiness = business
        // Trace: first failure checks 2 <= 0 and leaves 1; second checks 1 <= 0 and leaves 0;
        // third checks 0 <= 0 and publishes the error, so there are three attempts at most.
        var intentsRemaining = 2
        do {
            val data = commerceAPI.getDataSync()
            // Any status other than ERROR is accepted as final and ends the loop.
            if (data.status != Status.ERROR) {
                put(livedataBusiness, data, true)
                CommerceMV.business = data
                break

            }
            if (data.status == Status.ERROR && (intentsRemaining--) <= 0) {
                put(livedataBusiness, data, true)
                CommerceMV.business = data
                break
            }
        } while (true)
        put(livedataUpdateBusiness, false, true)
    }

    override fun getBusinessImages(commerce: PointOfService): Pair<Any, Any> {
        val defaultUrl = R.drawable.ic_commerce_default
        // With no map icon URL or no store images, the drawable resource id is used. Each side of
        // the pair therefore holds either that Int or whatever asUrlCommerceBased returns.
        val mapIcon =
            if (commerce.mapIcon.url.isEmpty()) defaultUrl else commerce.mapIcon.url.asUrlCommerceBased()
        val storeIcon =
            if (commerce.storeImages.isEmpty()) defaultUrl else commerce.storeImages[0].url.asUrlCommerceBased()
        return mapIcon to storeIcon
    }

    override fun getCommerceDetail(id: String): PointOfService? {
        // Converts the whole stored response on every call and returns null until data exists or
        // when the id is absent.
        return business.value?.data?.toCommerceResponse()?.pointOfServiceList?.firstOrNull {
            it.id == id
        }
    }

    override fun getCrosselingProducts(idProduct: String): List<NewBaseProduct> {
        val livedata = crosselling
        // A product with no entry is treated as a successful empty list; LOADING and ERROR both
        // return an empty list.
        val listResource = livedata.value?.get(idProduct) ?: Resource.success(emptyList())
        context.logd("Debug_crossllling =  Linked products = ${listResource.data?.size} con status = ${listResource.status} para el producto = $idProduct")

        listResource.data?.forEach {
            context.logd("Debug_crossllling =  Crosselling = ${it.target?.code} con status = ${listResource.status} para el producto = $idProduct")
        }

        return when (listResource.status) {
            Status.LOADING, Status.ERROR -> emptyList()
            else -> {
                context.logd("Debug_crossllling =  Adecuando la informacion")
                // Targets that are null are dropped. "$45" becomes 45.0, but a price that does not
                // parse becomes null here, unlike the 0 used for complements. Each product takes
                // its first image or a blank NewImage and is marked with statusPromocion true.
                listResource.data?.map { it.target }?.filterNotNull().orEmpty().map {
                    context.logd("Debug_crossllling =  La imagen del producto es = ${it.images.getOrNull(0)?.toNewImage()}")
                    NewBaseProduct(
                        amount = it.price?.replace("$", "")?.toFloatOrNull(),
                        description = it.description,
                        code = it.code,
                        productImages = it.images.getOrNull(0)?.toNewImage() ?: NewImage(),
                        name = it.name ?: "",
                        statusPromocion = true
                    )
                }.also {
                    context.logd("Debug_crossllling =  Products linked = ${it.size}")
                }
            }
        }
    }

    override suspend fun getFavoritesProductsSync(): Boolean {
        // Suspends the caller until the launched coroutine has stored the API result, then resumes
        // with true whatever that result was.
        return suspendCoroutine { continuation ->
            launch {
                val livedata = productFavorites
                put(livedata, commerceAPI.getFavoritesSync(), true)
                continuation.resume(true)
            }
        }
    }

    /**
     * Works like getFavoritesProductsSync, but for the favorite commerce list.
     */
    override suspend fun getFavoritesCommerceSync(): Boolean {
        return suspendCoroutine { continuation ->
            launch {
                val livedata = businessFavorites
                put(livedata, commerceAPI.getFavoritesCommersSync(), true)
                continuation.resume(true)
            }
        }
    }

    override fun addFavoriteCommers(idCommerce: String) {
        // Adding first shows loading; the list is only downloaded again once the API calls back.
        // Removal skips the loading state.
        put(businessFavorites, Resource.loading(null), true)
        commerceAPI.addFavoriteCommers(idCommerce) {
            launch { getFavoritesCommerceSync() }
        }
    }

    override fun addFavoriteProduct(idProduct: String, idCommerce: String) {
        put(productFavorites, Resource.loading(null), true)
        commerceAPI.addFavorite(idProduct, idCommerce, "product") {
            launch { getFavoritesProductsSync() }
        }
    }

    override fun removeFavoriteCommers(idCommerce: String) {
        commerceAPI.removeFavoriteCommers(idCommerce) {
            launch { getFavoritesCommerceSync() }
        }
    }

    override fun removeFavoriteProduct(idProduct: String) {
        commerceAPI.removeFavorite(idProduct) {
            launch { getFavoritesProductsSync() }
        }
    }

    override fun getCarouselProduct() {
        TODO("Not yet implemented")
    }

    override fun getSearchedProduct(page: Int, searchText: String) {
        TODO("Not yet implemented")
    }

    override fun setProductReviewSync(id: String, comment: String, headline: String, rating: Double) {
        TODO("Not yet implemented")
    }

}
