package mx.com.lanlevo.core41.delivery.models

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.VolleyError
import kotlinx.coroutines.launch
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.models.base.BaseViewModel
import mx.com.lanlevo.core41.delivery.view.fragments.DeliveryFragmentMenu
import mx.com.lanlevo.core41.delivery.webservices.commerce.Commerce
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductDetailResponse
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductReviewResponse
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ResponseBanner
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.SearchResponse
import mx.com.lanlevo.core41.delivery.webservices.pojo.CommerceFavoritesList
import mx.com.lanlevo.core41.delivery.webservices.pojo.Entry
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewBaseProduct
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewCommerceResponse
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewListBaseProduct
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewPointOfService
import mx.com.lanlevo.core41.delivery.webservices.pojo.PointOfService
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.ComplementsOptions
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.Crosseling
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.Status
import mx.com.lanlevo.core41.delivery.asUrlCommerceBased
import mx.com.lanlevo.core41.delivery.webservices.commerce.ShopCommerceAPI
import mx.com.lanlevo.core41.delivery.webservices.commerce.getHomeBanners1
import mx.com.lanlevo.core41.delivery.webservices.commerce.getHomeBanners2
import mx.com.lanlevo.core41.delivery.webservices.commerce.getHomeBanners3
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.BannersItem
import mx.com.lanlevo.core41.delivery.webservices.payments.ValidationCodeAPI
import mx.com.lanlevo.core41.delivery.webservices.pojo.Profile
import mx.com.lanlevo.core41.delivery.webservices.pojo.Carousel
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.NewHomeCommerceResponse
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.model.Resource as ModelResource
import java.util.concurrent.ConcurrentHashMap

/**
 * Shared base for commerce screens: caches product detail and category results as LiveData, and
 * leaves business, carousel, search, complement, review and favorite handling to subclasses.
 */
abstract class MarketCommerceMV(
    val context: Application,
    val commerceAPI: Commerce,
    dependencies: List<BaseViewModel> = listOf()
) : BaseViewModel(context, dependencies) {

    /**
     * Almacena por categoria completa (con todos sus productos)
     * ConcurrentHashMap: Que se fije en cualquier tipo de error de concurrencia como un Hilo escriba
     * mientras otro modifica un mensaje
     */
    val productsByCategory = ConcurrentHashMap<String, MutableLiveData<Resource<SearchResponse>>>()

    /**
     * Almacena un producto de un commerce
     * ConcurrentHashMap: Que se fije en cualquier tipo de error de concurrencia como un Hilo escriba
     * mientras otro modifica un mensaje
     */
    val productsById = ConcurrentHashMap<String, MutableLiveData<Resource<ProductDetailResponse>>>()

    /**
     * Obtiene la lista de productos de una categoria desde el servicio
     */
    private fun loadCategory(
        pagination: Int,
        categoryId: String,
        liveData: MutableLiveData<Resource<SearchResponse>>
    ) {
        // LOADING is posted before the coroutine starts, so an observer attached right after this
        // call never sees the previous ERROR value and getProductsByCategory won't start a second
        // load.
        liveData.put(Resource(Status.LOADING, VolleyError(), null), resetValue = true)
        launch {
            val result = commerceAPI.ProductsByCategory(pagination, categoryId)
            // The whole Resource is posted as-is, so a failed call leaves ERROR in the cache and
            // the next getProductsByCategory for this category retries.
            liveData.put(result, resetValue = true)
            result.data?.products?.size
        }
    }

    /**
     * Registers the LiveData in productsById itself, unlike loadCategory, whose caller stores the
     * entry.
     */
    private fun loadProduct(
        id: String,
        liveData: MutableLiveData<Resource<ProductDetailResponse>>
    ) {
        liveData.put(Resource(Status.LOADING, VolleyError(), null), resetValue = true)
        launch {
            val result = commerceAPI.getProductByIdSync(id)
            // The description is fetched only when the product itself came back with data, and is
            // attached before posting so observers get a single update with both parts.
            result.data?.let {
                val productDetailResponse = commerceAPI.getDescriptionProductSync(id)
                it.productDetailData = productDetailResponse
            }
            liveData.put(result, resetValue = true)
        }

        /**
         * Almacena el producto en memoria
         */
        productsById[id] = liveData
    }

    fun getProductById(id: String): LiveData<Resource<ProductDetailResponse>> {
        // On a miss the new LiveData already holds LOADING after loadProduct, so the ERROR check
        // below can't trigger a second request for it.
        var liveData = productsById[id]
        if (liveData == null) {
            liveData = MutableLiveData()
            loadProduct(id, liveData)
        }
        // A cached ERROR is reloaded into the same LiveData, so existing observers receive the
        // retry.
        if (liveData.value?.status == Status.ERROR) {
            loadProduct(id, liveData)
        }
        return liveData
    }

    fun getProductsByCategory(
        pagination: Int,
        categoryId: String
    ): LiveData<Resource<SearchResponse>> {
        // The cache key is the category only: a later call with another pagination gets the entry
        // already stored for that category unless it is in ERROR.
        var liveData = productsByCategory[categoryId]

        if (liveData == null) {
            liveData = MutableLiveData()
            loadCategory(pagination, categoryId, liveData)
            productsByCategory[categoryId] = liveData
        }
        if (liveData.value?.status == Status.ERROR) {
            loadCategory(pagination, categoryId, liveData)
        }
        return liveData
    }


    abstract val updatingBusiness: LiveData<Boolean>

    abstract fun setCurrentCommerce(id: String)

    abstract val productOnFocus: LiveData<DeliveryFragmentMenu.NavActionFocusProduct>

    abstract val business: MutableLiveData<Resource<NewCommerceResponse>>

    abstract fun getBusinessImages(commerce: PointOfService): Pair<Any?, Any?>

    abstract val currentCommerce: MutableLiveData<NewPointOfService>


    abstract val carouselProducts: MutableLiveData<Resource<ResponseBanner>>

    abstract fun getCarouselProduct()

    abstract val searchedProducts: MutableLiveData<Resource<SearchResponse>>

    abstract fun getSearchedProduct(
        pagination: Int,
        search: String
    )

    abstract val complements: LiveData<MutableMap<String, Resource<List<ComplementsOptions>>>>

    abstract fun loadComplements(id: String)

    abstract fun setCurrentProduct(product: Entry)

    abstract val currentProduct: LiveData<Entry>

    abstract fun getCommerceDetail(id: String): PointOfService?

    abstract fun getCrosselingProducts(idProduct: String): List<NewBaseProduct>

    abstract val crosselling: LiveData<Map<String, Resource<List<Crosseling>>>>

    abstract val productReview: MutableLiveData<Resource<ProductReviewResponse>>

    abstract fun setProductReviewSync(
        itemSku: String,
        user: String,
        comment: String,
        rating: Double
    )

    abstract val businessFavorites: LiveData<Resource<CommerceFavoritesList>>


    abstract suspend fun getFavoritesCommerceSync(): Boolean
    abstract fun addFavoriteCommers(commerceId: String)
    abstract fun removeFavoriteCommers(commerceId: String)

    abstract val productFavorites: LiveData<Resource<NewListBaseProduct>>
    abstract suspend fun getFavoritesProductsSync(): Boolean
    abstract fun addFavoriteProduct(productId: String, commerceID: String)
    abstract fun removeFavoriteProduct(commerceId: String)

    /**
     * The vendors home of the marketplace: the discover carousel, the foremost vendors and all the
     * vendors, one banner section each. Empty until the first [getVendors].
     */
    val vendors = MutableLiveData<ModelResource<NewHomeCommerceResponse>>()

    /** Turned off once a vendor list is shown where the categories were. */
    val isCategories = MutableLiveData(true)

    /** The products of the brand or vendor last chosen, found by its name or id. */
    val getpopularBrands = MutableLiveData<ModelResource<SearchResponse>>()

    /** The account's profile; the vendors home shows its address. Loaded by [getUserProfile]. */
    val userProfile: LiveData<ModelResource<Profile>> = MutableLiveData()

    private val validationCodeAPI by lazy { ValidationCodeAPI(context) }

    fun getVendors(): LiveData<ModelResource<NewHomeCommerceResponse>> {
        if (vendors.value == null) fetchVendors()
        return vendors
    }

    /**
     * Loads the three banner sections of the home again. A section that fails shows as empty; the
     * whole load fails only when every section fails. Only a shop commerce has vendors.
     */
    fun fetchVendors() {
        vendors.put(ModelResource.loading(vendors.value?.data))
        launch {
            val api = commerceAPI as? ShopCommerceAPI
            if (api == null) {
                put(vendors, ModelResource.error(VolleyError("No vendors for this commerce"), null), true)
                return@launch
            }
            val sections = listOf(api.getHomeBanners1(), api.getHomeBanners2(), api.getHomeBanners3())
            if (sections.all { it.status == ResourceStatus.ERROR }) {
                put(vendors, ModelResource.error(sections[0].errorMessage, null), true)
                return@launch
            }
            val (carousel, foremost, all) = sections.map { section ->
                section.data?.banners?.filterNotNull()?.map { it.toVendor() } ?: listOf()
            }
            put(vendors, ModelResource.success(NewHomeCommerceResponse(carousel, foremost, all)), true)
        }
    }

    /**
     * A banner as a vendor entry: its link is the id of what it opens, its content says what kind
     * of thing that is (category, vendor or product), its first media is the image.
     */
    private fun BannersItem.toVendor() = Carousel(
        id = urlLink ?: uid ?: "",
        idCommerce = uid ?: "",
        imageCommerce = medias?.getOrNull(0)?.url?.asUrlCommerceBased() ?: "",
        iconCommer = medias?.getOrNull(1)?.url?.asUrlCommerceBased() ?: "",
        nameCommerce = name ?: "",
        content = content
    )

    /** Searches the products of a brand or vendor into [getpopularBrands]. */
    fun getpopularBrandsSync(name: String) {
        launch {
            val result = commerceAPI.getSearchedProductSync(0, name)
            put(getpopularBrands, ModelResource(ResourceStatus.valueOf(result.status.name), result.errorMessage, result.data), true)
        }
    }

    // JVM name apart from the getter of [userProfile], which has the same signature
    @JvmName("loadUserProfile")
    fun getUserProfile(): LiveData<ModelResource<Profile>> {
        if (userProfile.value == null) {
            userProfile.put(ModelResource.loading(null))
            launch { put(userProfile, validationCodeAPI.requestProfile(), true) }
        }
        return userProfile
    }
}
