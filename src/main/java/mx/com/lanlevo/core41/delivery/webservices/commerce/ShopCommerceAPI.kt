/*
 * Fetches shop catalogue, banner, search, review and recommendation data over Volley, and offers
 * each call both as a callback method and as a suspend wrapper. Each callback method builds a
 * ShopRequest from a ShopRouter URL, optional headers and a target class, adds it to requestQueue,
 * and hands its listener either Resource.success with the parsed body or Resource.error with the
 * VolleyError and null data. The Sync functions turn those callbacks into coroutines with
 * suspendCoroutine, resuming once the listener fires. getData and getDescriptionProduct launch a
 * coroutine that awaits several of these wrappers in turn and merge their results into one
 * response.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import android.content.Context
import android.net.Uri
import com.android.volley.Request
import com.android.volley.VolleyError
import com.google.gson.Gson
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mx.com.lanlevo.core41.delivery.asUrlCommerceBased
import mx.com.lanlevo.core41.delivery.readFileFromAssets
import mx.com.lanlevo.core41.delivery.toCategoryData
import mx.com.lanlevo.core41.delivery.webservices.auth.ShopAuthAPI
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.CarouselProducts
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ComponentD
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.DataResponse
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.FeatureResponse
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductDetailResponse
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductDetailsData
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductRelatedResponse
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductReviewResponse
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.RecentlySearched
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.RecentlySeen
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ResponseBanner
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ReviewsResponse
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.SearchResponse
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ShopCategory
import mx.com.lanlevo.core41.delivery.webservices.pojo.Carousel
import mx.com.lanlevo.core41.delivery.webservices.pojo.CommerceFavoritesList
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewCommerceResponse
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewListBaseProduct
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.ProxyComplementsResponse2
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.TpGrouperFoodItem
import mx.com.lanlevo.core41.delivery.webservices.routers.ShopRouter
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.shop.ShopRequest
import mx.vellarel.le27fa135.model.VolleyUtils
import com.android.volley.RequestQueue

/**
 * idUser is fixed at construction and goes into the account header, the analytics and
 * recently-viewed URLs and the review-posting URL.
 */
class ShopCommerceAPI(val context: Context,val idUser:String) : Commerce {

    /**
     * Every request built in this class is added to this queue; as a var it can be swapped, and
     * later calls then use the new queue.
     */
    var requestQueue: RequestQueue = VolleyUtils.newRequestQueue(context)

    /**
     * Starts from the map returned by ShopAuthAPI.getAuthHeaders and writes extra entries into it,
     * so that map must be mutable; the account header carries idUser.
     */
    private fun getCarouselProduct(listener: (Resource<CarouselProducts>) -> Unit) {
        val header = ShopAuthAPI.getAuthHeaders()
        header["id-account"] = idUser
        header["items-home"] = "3"
        header["items-key-words"] = "3"
        header["env"] = "qa"

        // URLs throughout the class are built by applying the / operator to a ShopRouter base and
        // a path.
        val url = ShopRouter.API_GEE / "totalplay-analytics/suggestions/home"
        val request = ShopRequest<CarouselProducts>(
            Request.Method.GET,
            url,
            "",
            CarouselProducts::class.java,
            header,
            { listener(Resource.success(it)) },
            { listener(Resource.error(it, null)) }
        )
        requestQueue.add(request)
    }

    /**
     * bannerId is placed in the path as given, with no encoding, and the request carries no
     * headers and an empty body.
     */
    private fun getCarouselProductV2(bannerId: String, listener: (Resource<ResponseBanner>) -> Unit) {
        val url = ShopRouter.TP_SHOP / "/cms/totalplayContentCatalog/Online/$bannerId/banners"
        val request = ShopRequest<ResponseBanner>(
            Request.Method.GET,
            url,
            "",
            ResponseBanner::class.java,
            mapOf(),
            { listener(Resource.success(it)) },
            { listener(Resource.error(it, null)) }
        )
        requestQueue.add(request)
    }


    /**
     * Suspends until getProductsByCategory calls back; suspendCoroutine allows only one resume, so
     * the listener must fire exactly once.
     */
    override suspend fun ProductsByCategory(pagination: Int, searchText: String) = suspendCoroutine<Resource<SearchResponse>> {
        getProductsByCategory(pagination, searchText) { result -> it.resume(result) }
    }

    /**
     * Sends no headers and an empty body; the parsed category tree comes back as success, or the
     * Volley error with null data.
     */
    fun getCategories(listener: (Resource<ShopCategory.Response>) -> Unit) {
        val request = ShopRequest<ShopCategory.Response>(
            Request.Method.GET,
            "https://qa.shop.example/shop/catalogs/totalplayProductCatalog/Online/categories/getMainCategories?fields=DEFAULT",
            "",
            ShopCategory.Response::class.java,
            mapOf(),
            { listener(Resource.success(it)) },
            { listener(Resource.error(it, null)) }
        )

        requestQueue.add(request)
    }

    /**
     * getData awaits this four times, once for each banner set id.
     */
    override suspend fun getCarouselProductSync(bannerId:String) = suspendCoroutine<Resource<ResponseBanner>> {
        getCarouselProductV2(bannerId) { result -> it.resume(result) }
    }

    /**
     * A banner set by its id, loaded as [getCarouselProductSync] loads it, in the Resource type
     * that the banner sections of the home use.
     */
    suspend fun getBannersByIdSync(bannerId: String): mx.vellarel.le27fa135.model.Resource<ResponseBanner> =
        getCarouselProductSync(bannerId).let {
            // Copies status, error message and data into the other Resource type;
            // ResourceStatus.valueOf(name) requires both status enums to share constant names,
            // otherwise it throws IllegalArgumentException.
            mx.vellarel.le27fa135.model.Resource(
                mx.vellarel.le27fa135.model.ResourceStatus.valueOf(it.status.name), it.errorMessage, it.data
            )
        }

    /**
     * Resumes with whatever getData reports, including the error sent when the asset data has no
     * pointsOfService.
     */
    override suspend fun getDataSync() = suspendCoroutine<Resource<NewCommerceResponse>> {
        getData { result -> it.resume(result) }
    }

    // Intentionally does nothing for the shop.
    override fun addFavorite(
        idProduct: String,
        idCommerce: String,
        type: String,
        listener: (Resource<FoodCommerceAPI.FavResponse>) -> Unit
    ) {
    }

    override fun addFavoriteCommers(idCommerce: String, listener: (Resource<FoodCommerceAPI.FavResponse>) -> Unit) {
        listener(Resource.error(VolleyError("Not yet implemented"), null))
    }

    override fun removeFavorite(idProduct: String, listener: (Resource<FoodCommerceAPI.FavResponse>) -> Unit) {
        listener(Resource.error(VolleyError("Not yet implemented"), null))
    }

    override fun removeFavoriteCommers(idProduct: String, listener: (Resource<FoodCommerceAPI.FavResponse>) -> Unit) {
        listener(Resource.error(VolleyError("Not yet implemented"), null))
    }

    /**
     * getDescriptionProduct itself awaits four requests in sequence, so this suspends for roughly
     * their combined time.
     */
    override suspend fun getDescriptionProductSync(id: String) = suspendCoroutine<Resource<ProductDetailsData>> {
        getDescriptionProduct(id) { result -> it.resume(result) }
    }

    override suspend fun getProductByIdSync(id: String) = suspendCoroutine<Resource<ProductDetailResponse>> {
        getProductById(id) { result -> it.resume(result) }
    }

    override suspend fun getProductFeatureSync(id: String) = suspendCoroutine<Resource<FeatureResponse>> {
        getProductFeature(id) { result -> it.resume(result) }
    }

    override suspend fun getProductRelatedSync(id: String) = suspendCoroutine<Resource<ProductRelatedResponse>> {
        getProductRelated(id) { result -> it.resume(result) }
    }

    override suspend fun getProductReviewsSync(id: String) = suspendCoroutine<Resource<ReviewsResponse>> {
        getProductReviews(id) { result -> it.resume(result) }
    }

    override suspend fun getSearchedProductSync(pagination: Int, searchText: String) = suspendCoroutine<Resource<SearchResponse>> {
        getSearchedProduct(pagination, searchText) { result -> it.resume(result) }
    }

    override suspend fun setProductReviewSync(
        id: String,
        comment: String,
        headline: String,
        rating: Double
    ) = suspendCoroutine<Resource<ProductReviewResponse>> {
        // Resumes with the response of the POST built in setProductReviews.
        setProductReviews(id, comment, headline, rating) { result -> it.resume(result) }
    }

    override suspend fun getFavoritesSync(): Resource<NewListBaseProduct> {
        return Resource.error(VolleyError("Not yet implemented"), null)
    }

    override suspend fun getGroupersSync(idBusiness: String): Resource<Array<TpGrouperFoodItem>> {
        return Resource.error(VolleyError("Not yet implemented"), null)
    }

    /**
     * Awaits getCategories; getData uses the result to fill categoryData.
     */
    suspend fun getCategoriesSync(): Resource<ShopCategory.Response> {
        return suspendCoroutine {
            getCategories { result -> it.resume(result) }
        }
    }

    /**
     * Awaits getRecentlySeen; getData reads the first component of its response.
     */
    suspend fun getRecentlySeenSync():Resource<RecentlySeen.Response>{
        return suspendCoroutine {
            getRecentlySeen { result -> it.resume(result) }
        }
    }

    /**
     * Awaits getReccentlySearched; getData reads its componentD.
     */
    suspend fun getRecentrlySearched():Resource<RecentlySearched.Response>{
        return suspendCoroutine {
            getReccentlySearched { result -> it.resume(result) }
        }
    }

    override suspend fun getComplementsSync(idProduct: String): Resource<ProxyComplementsResponse2> {
        return Resource.error(VolleyError("Not yet implemented"), null)
    }

    override suspend fun getFavoritesCommersSync(): Resource<CommerceFavoritesList> {
        return Resource.error(VolleyError("Not yet implemented"), null)
    }

    /**
     * Sends the auth headers and an empty body; id goes into the path as given.
     */
    fun getProductById(id: String, listener: (Resource<ProductDetailResponse>) -> Unit) {
        val headers = ShopAuthAPI.getAuthHeaders()

        val body = ""
        val url= ShopRouter.TP_SHOP / "products/getProductDetail/$id"
        val request = ShopRequest<ProductDetailResponse>(
            Request.Method.GET,
            url,
            body,
            ProductDetailResponse::class.java,
            headers,
            { listener(Resource.success(it)) },
            { listener(Resource.error(it, null)) }
        )
        requestQueue.add(request)
    }

    fun getProductFeature(id: String, listener: (Resource<FeatureResponse>) -> Unit) {
        val headers = ShopAuthAPI.getAuthHeaders()

        val body = ""
        // Requests the full field set for one product, with the auth headers.
        val url = ShopRouter.TP_SHOP / "/products/$id?fields=FULL/"
        val request = ShopRequest<FeatureResponse>(
            Request.Method.GET,
            url,
            body,
            FeatureResponse::class.java,
            headers,
            { listener(Resource.success(it)) },
            { listener(Resource.error(it, null)) }
        )
        requestQueue.add(request)
    }

    fun getProductRelated(id: String, listener: (Resource<ProductRelatedResponse>) -> Unit) {
        val headers = ShopAuthAPI.getAuthHeaders()

        val body = ""
        // Asks only for page 0 with a page size of 100 related products.
        val url= ShopRouter.TP_SHOP / "/products/getProductsRelated/$id?currentPage=0&pageSize=100"
        val request = ShopRequest<ProductRelatedResponse>(
            Request.Method.GET,
            url,
            body,
            ProductRelatedResponse::class.java,
            headers,
            { listener(Resource.success(it)) },
            { listener(Resource.error(it, null)) }
        )
        requestQueue.add(request)
    }

    fun getProductReviews(id: String, listener: (Resource<ReviewsResponse>) -> Unit) {
        val headers = ShopAuthAPI.getAuthHeaders()

        val body = ""
        // Uses the separate TP_SHOP_REVIEWS base and asks for up to 20000 reviews in a single
        // response.
        val url = ShopRouter.TP_SHOP_REVIEWS / "/products/$id/reviews?fields=DEFAULT&maxCount=20000"
        val request = ShopRequest<ReviewsResponse>(
            Request.Method.GET,
            url,
            body,
            ReviewsResponse::class.java,
            headers,
            { listener(Resource.success(it)) },
            { listener(Resource.error(it, null)) }
        )
        requestQueue.add(request)
    }

    fun getProductsByCategory(pagination: Int, searchText: String, listener: (Resource<SearchResponse>) -> Unit){
        val headers = ShopAuthAPI.getAuthHeaders()

        val body = ""
        // searchText is used as the category parameter as given, while getSearchedProduct encodes
        // its query; for page 0 and category "tv" the query reads category=tv&currentPage=0 with
        // pageSize=2000. No headers are sent.
        val url= ShopRouter.TP_SHOP / "products/getProductsByCategory?category=$searchText&currentPage=$pagination&fields=DEFAULT&pageSize=2000"
        val request = ShopRequest<SearchResponse>(
            Request.Method.GET,
            url,
            body,
            SearchResponse::class.java,
            mapOf(),
            { listener(Resource.success(it)) },
            { listener(Resource.error(it, null)) }
        )
        requestQueue.add(request)
    }

    /**
     * Asks the analytics base for four recommendations based on the searches of idUser, sending no
     * headers.
     */
    fun getReccentlySearched(listener: (Resource<RecentlySearched.Response>) -> Unit) {
        LinkedHashMap<String, String>().put("env", "dev")
        val url = ShopRouter.API_GEE / "totalplay-analytics/recommendatios/according-searches?id=$idUser&items=4"
        val request = ShopRequest<RecentlySearched.Response>(
            Request.Method.GET,
            url,
            "",
            RecentlySearched.Response::class.java,
            mapOf(),
            { listener(Resource.success(it)) },
            { listener(Resource.error(it, null)) }
        )
        requestQueue.add(request)
    }

    /**
     * Builds its own small header map of channel and environment instead of using the auth
     * headers, and asks for three items recently viewed by idUser.
     */
    fun getRecentlySeen(listener: (Resource<RecentlySeen.Response>) -> Unit) {
        val header = LinkedHashMap<String, String>()
        header["canal"] = "web"
        header["env"] = "dev"
        val url = ShopRouter.ANALITYCS_SHOP / "recommendatios/recently-viewed?id=$idUser&items=3"
        val request = ShopRequest<RecentlySeen.Response>(
            Request.Method.GET,
            url,
            "",
            RecentlySeen.Response::class.java,
            header,
            { listener(Resource.success(it)) },
            { listener(Resource.error(it, null)) }
        )
        requestQueue.add(request)
    }

    fun getSearchedProduct(pagination: Int, searchText: String, listener: (Resource<SearchResponse>) -> Unit) {
        val headers= mapOf<String,String>()
        val body = ""
        // Uri.encode percent-encodes the query, so "red shoes" is sent as red%20shoes; pages hold
        // 20 results and pagination picks the page.
        val url = ShopRouter.TP_SHOP / "products/tpsearch?currentPage=$pagination&fields=DEFAULT&pageSize=20&query=${Uri.encode(searchText)}"

        val request = ShopRequest<SearchResponse>(
            Request.Method.GET,
            url,
            body,
            SearchResponse::class.java,
            headers,
            { listener(Resource.success(it)) },
            { listener(Resource.error(it, null)) }
        )
        requestQueue.add(request)
    }

    fun setProductReviews(
        id: String,
        comment: String,
        headline: String,
        rating: Double,
        listener: (Resource<ProductReviewResponse>) -> Unit
    ){
        val headers = ShopAuthAPI.getAuthHeaders()

        val url = ShopRouter.TP_SHOP_REVIEWS / "/users/$idUser/products/$id/reviews?fields=DEFAULT"
        // gson is a class property set during construction, so it is ready before any call; the
        // review becomes a JSON body with comment, headline and rating, the rating passing through
        // as a Double such as 4.0.
        val body = gson.toJson(
            DataResponse(
                comment = comment,
                headline = headline,
                rating = rating
            )
        )

        // Unlike the other requests this is a POST carrying a body; it is sent with the auth
        // headers to the user's review path for the product.
        val request = ShopRequest<ProductReviewResponse>(
            Request.Method.POST,
            url,
            body,
            ProductReviewResponse::class.java,
            headers,
            { listener(Resource.success(it)) },
            { listener(Resource.error(it, null)) }
        )

        requestQueue.add(request)
    }

    /**
     * Serializer shared by the class; setProductReviews uses it for the review body.
     */
    val gson = Gson()
    fun getData(listener: (Resource<NewCommerceResponse>) -> Unit) {
        // GlobalScope is bound to no lifecycle, so the work keeps running after the caller goes
        // away, and the listener is invoked from inside this coroutine on whatever thread
        // CoroutineDispatchers.dispatcher() provides.
        GlobalScope.launch(CoroutineDispatchers.dispatcher()) {
            val fileData = readFileFromAssets(context, "mock_store.json")
            // A missing asset yields null, which becomes an empty string before parsing; if
            // parsing gives null or pointsOfService is null, the listener gets an error and the
            // coroutine ends before any network request is sent.
            val response = parseHomeResponse(fileData.orEmpty())
            val pointsOfService = response?.pointsOfService ?: run {
                listener(Resource.error(VolleyError("Can't retrive restaurants information"), null))
                return@launch
            }

            // The seven requests that follow run one after another, each waiting for the previous
            // one; a failed request does not stop the rest, its data is null and its section falls
            // back to an empty value below.
            val carousel = getCarouselProductSync("tpBannerHomeApp")
            val carouselTemporary = getCarouselProductSync("tpBannerTemporality")
            val carouselEditorial = getCarouselProductSync("tpBannerEditorialApp")
            val carouselBrand = getCarouselProductSync("tpBannerBrandApp")
            val indigoMember = getCategoriesSync()

            val recentlySeenSync = getRecentlySeenSync()
            val recentrlySearched = getRecentrlySearched()

            // Null children are mapped to null and then dropped; if the categories request failed
            // the list is empty.
            val proxyCategoriesResult =
                indigoMember.data?.children?.map { if (it != null) it.toCategoryData() else null }
                    ?.filterNotNull() ?: listOf()

            // A failed or empty recommendation response falls back to a freshly built empty
            // component, so these two fields are never null.
            val componentB = recentlySeenSync.data?.component1() ?: RecentlySeen.ComponentB()
            val componentD = recentrlySearched.data?.componentD ?: ComponentD()

            // copy keeps every field parsed from the asset and replaces only the four banner
            // lists, categoryData and the two recent sections.
            response.copy(
                carousel = carousel.data?.banners?.filterNotNull()?.map {
                    // Each banner becomes a Carousel: its name fills both imageUrl and imageAlt,
                    // the first media url passed through asUrlCommerceBased becomes imageUrlOpt,
                    // and a banner without media gets an empty string there.
                    Carousel(
                        link = it.urlLink ?: "",
                        imageUrl = it.name ?: "",
                        imageAlt = it.name ?: "",
                        imageUrlOpt = it.medias?.getOrNull(0)?.url?.asUrlCommerceBased() ?: "",
                        description = "",
                        titleCarousel1 = it.content
                    )
                } ?: listOf(),
                tpBannerTemporality = carouselTemporary.data?.banners?.filterNotNull()?.map {
                    // Mapped the same way as the main carousel; an error or a null banner list
                    // yields an empty list.
                    Carousel(
                        link = it.urlLink ?: "",
                        imageUrl = it.name ?: "",
                        imageAlt = it.name ?: "",
                        imageUrlOpt = it.medias?.getOrNull(0)?.url?.asUrlCommerceBased() ?: "",
                        description = "",
                        titleCarousel1 = it.content
                    )
                } ?: listOf(),
                tpBannerEditorialApp = carouselEditorial.data?.banners?.filterNotNull()?.map {
                    // Same mapping; a null banner entry is dropped by filterNotNull before
                    // mapping.
                    Carousel(
                        link = it.urlLink ?: "",
                        imageUrl = it.name ?: "",
                        imageAlt = it.name ?: "",
                        imageUrlOpt = it.medias?.getOrNull(0)?.url?.asUrlCommerceBased() ?: "",
                        description = "",
                        titleCarousel1 = it.content
                    )
                } ?: listOf(),
                tpBannerBrandApp = carouselBrand.data?.banners?.filterNotNull()?.map {
                    // Same mapping for the brand banners, which go into tpBannerBrandApp.
                    Carousel(
                        link = it.urlLink ?: "",
                        imageUrl = it.name ?: "",
                        imageAlt = it.name ?: "",
                        imageUrlOpt = it.medias?.getOrNull(0)?.url?.asUrlCommerceBased() ?: "",
                        description = "",
                        titleCarousel1 = it.content
                    )
                } ?: listOf(),
                categoryData = proxyCategoriesResult,
                recentlySeen = componentB,
                recentlySearched = componentD
            ).let { listener(Resource.success(it)) }
        }
    }
    fun getDescriptionProduct(id: String, listener: (Resource<ProductDetailsData>) -> Unit) {
        // Four requests for the same id run in sequence; the outer Resource is always success and
        // each part keeps its own status, so callers must check every inner Resource for errors.
        GlobalScope.launch(CoroutineDispatchers.dispatcher()) {
            val detail = getProductByIdSync(id)
            val features = getProductFeatureSync(id)
            val reviews = getProductReviewsSync(id)
            val related = getProductRelatedSync(id)

            ProductDetailsData(
                productDetail = detail,
                featureResponse = features,
                reviewsResponse = reviews,
                productRelatedResponse = related
            ).let {
                listener(Resource.success(it))
            }
        }
    }
}
