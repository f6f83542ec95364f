/*
 * Fetches user profile, home, search, store, product-detail and cart data from a backend with
 * Volley POST requests and exposes each call as a Flow of Resource. Each public flow emits a
 * loading Resource, calls a private suspend worker, and on an HTTP 401 refreshes the token through
 * SessionManager and calls the worker once more. Each worker builds its URL from auth.baseDomain,
 * strings read from StringVault and session values such as basket or customer id. It then
 * serializes a request body with Gson and turns the Volley success and error callbacks into a
 * single resumed value with suspendCoroutine. All calls share one RequestQueue, one SessionManager
 * holding token, keys and ids, and the account read once at construction, so keys and a token have
 * to be loaded before the workers run.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import android.app.Application
import app.strings.StringVault
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.google.gson.Gson
import java.net.URLEncoder
import java.util.regex.Pattern
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.text.Charsets
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs
import mx.quanenix.mobile.features.mobile.utils.CookieStore
import mx.vellarel.le27fa135.j65355608.RsaCipher
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AccessToken
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ApiResult
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AttributeValue
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AuthToken
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket2
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Catalog
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.CorporateStoreRequest
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.DeviceSession
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.HomeContent
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.LoginAccount
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductPage
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductLineItem
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ResultResponse
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.SearchHistory
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.SearchRequest
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.SellerStore
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.StoreAccount
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.StoreInfoRequest
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.TicketResult
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.TokenRequest
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.cart.model.AccessToken as BasketRequest
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket as CorporateBasket
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.MiniCart
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.cart.model.AccessToken as MiniCartRequest
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.PageData
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.AuthToken as PdpTokenRequest
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.VariantSelection
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.media.StoreListResponse
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.media.StoreQuery
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.cart.model.AccessToken as OnDemandRequest
import mx.cydanix.address.ServiceResult
import mx.synorio.request.OrderRequest
import mx.synorio.request.ProductQuantity
import mx.com.lanlevo.volley.GsonRequest
import mx.talrolor.onboarding.RetryPolicies
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus

/**
 * Each instance owns its own queue and SessionManager, so its requests are queued and cancelled
 * separately from those of any other instance, even though the tag string is the same.
 */
class CommerceRepository(val context: Application) {
    /**
     * Volley.newRequestQueue creates and starts a fresh queue with its own worker threads for
     * every repository instance, and every worker below adds its request to this one queue.
     */
    private val mRequestQueue: RequestQueue = Volley.newRequestQueue(context)
    /**
     * The workers read base domain, token, key set, basket id and customer id from here at call
     * time, not at construction, so a token replaced by refreshToken is what the retried call
     * sends.
     */
    private val auth = SessionManager(context)
    /**
     * Every request is tagged with this value, so Volley's cancelAll with this tag on
     * mRequestQueue drops all requests still pending from this repository at once.
     */
    private val TAG: String = StringVault.decryptSafe("128165")
    private val gson = Gson()
    private val session = CookieStore.getCurrentGalleta()
    /**
     * Read once when the repository is built, so choosing another profile later does not change
     * the account this instance sends. It is handed to SessionManager and RSA-encrypted into
     * several request bodies.
     */
    private val user = ProfilePrefs.perfilSeleccionado.profileVO.account

    /**
     * Passes the stored account to SessionManager, and onComplete receives the Boolean that
     * SessionManager reports when it finishes.
     */
    fun initAuth(onComplete: (Boolean) -> Unit) {
        auth.initAuth(user, onComplete)
    }

    /**
     * Requests a token for the stored account with a null callback, so the caller gets no signal
     * when the token is ready.
     */
    fun fetchToken() {
        auth.fetchToken(user, null)
    }

    /**
     * Every 401 branch below calls this. It is an ordinary call inside the flow, so whatever
     * waiting fetchTokenSync does happens on the collecting coroutine's thread before the retry
     * reads the token again.
     */
    fun refreshToken() {
        auth.fetchTokenSync(user)
    }

    /**
     * Loads the key set whose idAcceso and accesoPublico are read by getUserProfileSync and by
     * every worker that RSA-encrypts the account. No callback is given.
     */
    fun fetchKeys() {
        auth.fetchKeys(null)
    }

    // 1. GET USER PROFILE (USER METHODS)
    fun getUserProfile(): Flow<Resource<TicketResult>> = flow {
        // Unlike every other flow here, a 401 is emitted as is, with no token refresh and no
        // second attempt. Each collection of this cold flow sends a new request.
        emit(Resource.loading(null))
        emit(getUserProfileSync())
    }

    // 2. GET MAIN HOME (HOME METHODS)
    fun getMainHome(latitude: String?, longitude: String?): Flow<Resource<HomeContent>> =
        flow {
            emit(Resource.loading(null))
            var result = getMainHomeSync(latitude, longitude)
            // For example, a first call failing with status 401 triggers refreshToken and exactly
            // one more call, and that second Resource is emitted whether it succeeds or fails. A
            // 500, or a VolleyError whose networkResponse is null such as a timeout or no
            // connection, is emitted at once without a retry.
            if (result.status == ResourceStatus.ERROR && result.errorMessage?.networkResponse?.statusCode == 401) {
                refreshToken()
                result = getMainHomeSync(latitude, longitude)
            }
            // The collector therefore sees exactly two values per collection: the loading
            // Resource, then the final success or error.
            emit(result)
        }

    // 3. GET VENDOR HOME (HOME METHODS)
    fun getVendorHome(
        vendor: Merchant, isOndmnd: Boolean, latitude: String?, longitude: String?
    ): Flow<Resource<ResultResponse>> = flow {
        emit(Resource.loading(null))
        // isOndmnd can be overridden inside getVendorHomeSync for one particular corporate name.
        // See the worker for that case.
        var result = getVendorHomeSync(vendor, isOndmnd, latitude, longitude)
        if (result.status == ResourceStatus.ERROR && result.errorMessage?.networkResponse?.statusCode == 401) {
            refreshToken()
            result = getVendorHomeSync(vendor, isOndmnd, latitude, longitude)
        }
        emit(result)
    }

    // 4. GET SEARCH HOME (HOME METHODS)
    fun getSearchHome(
        textSearched: String?, page: String, shopId: String, persist: Boolean
    ): Flow<Resource<Catalog>> = flow {
        emit(Resource.loading(null))
        // page and shopId are non-null here even though the worker accepts null. An empty shopId
        // still selects the branch that sends no store id.
        var result = getSearchHomeSync(textSearched, page, shopId, persist)
        if (result.status == ResourceStatus.ERROR && result.errorMessage?.networkResponse?.statusCode == 401) {
            refreshToken()
            result = getSearchHomeSync(textSearched, page, shopId, persist)
        }
        emit(result)
    }

    // 5. GET SEARCH HISTORY (HOME METHODS)
    fun getSearchHistoryHome(delete: Boolean, searchItem: String): Flow<Resource<SearchHistory>> = flow {
        emit(Resource.loading(null))
        // The same URL shape serves both listing and deleting. Only the delete flag text and the
        // encoded item differ.
        var result = getSearchHistory(delete, searchItem)
        if (result.status == ResourceStatus.ERROR && result.errorMessage?.networkResponse?.statusCode == 401) {
            refreshToken()
            result = getSearchHistory(delete, searchItem)
        }
        emit(result)
    }

    // 6. GET GRADE ADULT (HOME METHODS)
    fun getGradeAdult(ageRestric: Boolean, storeName: String): Flow<Resource<ApiResult>> = flow {
        emit(Resource.loading(null))
        // ageRestric and storeName go into the request body, not the URL, so the retry sends them
        // unchanged with the refreshed token.
        var result = getGradeAdultSync(ageRestric, storeName)
        if (result.status == ResourceStatus.ERROR && result.errorMessage?.networkResponse?.statusCode == 401) {
            refreshToken()
            result = getGradeAdultSync(ageRestric, storeName)
        }
        emit(result)
    }

    // 7. GET SCP BY STORE TYPE (HOME METHODS)
    fun getSCPByStoreType(storeType: String): Flow<Resource<StoreListResponse>> =
        flow {
            emit(Resource.loading(null))
            // The retry repeats the whole request, including a fresh read of the access token for
            // the StoreQuery body.
            var result = getSCPByStoreTypeSuspend(storeType)
            if (result.status == ResourceStatus.ERROR && result.errorMessage?.networkResponse?.statusCode == 401) {
                refreshToken()
                result = getSCPByStoreTypeSuspend(storeType)
            }
            emit(result)
        }

    // 8. POST PCP (HOME METHODS)
    suspend fun postPCP(
        sellerId: String?, categoryId: String?, brand: String?, q: String?,
        filters: ArrayList<AttributeValue>? = ArrayList()
    ): Flow<Resource<ProductPage>> = flow {
        emit(Resource.loading(null))
        var result = postPcpSync(sellerId, categoryId, brand, q, filters)
        if (result.status == ResourceStatus.ERROR && result.errorMessage?.networkResponse?.statusCode == 401) {
            refreshToken()
            result = postPcpSync(sellerId, categoryId, brand, q, filters)
        }
        emit(result)
    }

    // 9. STORE INFO DATA (VENDOR METHODS)
    fun storeInfoData(shopId: String): Flow<Resource<SellerStore>> = flow {
        emit(Resource.loading(null))
        // shopId is sent in the body as sellerID, so the URL is the same for every store.
        var result = getStoreInfoSync(shopId)
        if (result.status == ResourceStatus.ERROR && result.errorMessage?.networkResponse?.statusCode == 401) {
            refreshToken()
            result = getStoreInfoSync(shopId)
        }
        emit(result)
    }

    // 10. GET PDP BY SELLER PRODUCT ID (PDP METHODS)
    fun getPDPBySellerProductId(sellerId: String, productId: String): Flow<Resource<PageData>> = flow {
            emit(Resource.loading(null))
            // The flow is cold, so each collection issues a new product-detail request for the
            // same seller and product.
            var result = getPDPBySellerProductIdSuspend(sellerId, productId)
            if (result.status == ResourceStatus.ERROR && result.errorMessage?.networkResponse?.statusCode == 401) {
                refreshToken()
                result = getPDPBySellerProductIdSuspend(sellerId, productId)
            }
            emit(result)
        }

    // 11. GET PDP WITH VARIANTS (PDP METHODS)
    fun getPDPWithVariants(
        sellerId: String, productId: String, variantList: List<VariantSelection>
    ): Flow<Resource<PageData>> = flow {
        emit(Resource.loading(null))
        // variantList is walked again on the retry, so the retried URL matches the first one as
        // long as the list is not changed in between.
        var result = getPDPWithVariantsSuspend(sellerId, productId, variantList)
        if (result.status == ResourceStatus.ERROR && result.errorMessage?.networkResponse?.statusCode == 401) {
            refreshToken()
            result = getPDPWithVariantsSuspend(sellerId, productId, variantList)
        }
        emit(result)
    }

    // 12. GET CART DATA ID (CART METHODS)
    suspend fun getCarIdData(): Flow<Resource<Basket>> = flow {
        emit(Resource.loading(null))
        var result = getCarByIdNewMarket()
        if (result.status == ResourceStatus.ERROR && result.errorMessage?.networkResponse?.statusCode == 401) {
            refreshToken()
            result = getCarByIdNewMarket()
        }
        emit(result)
    }

    // 13. UPDATE PRODUCT (CART METHODS)
    fun updateProduct(productItems: ProductLineItem): Flow<Resource<Basket>> = flow {
        emit(Resource.loading(null))
        // The retry rebuilds the URL, so it uses the same item id and shop id with whatever basket
        // id SessionManager holds at that moment.
        var result = updateProductSync(productItems)
        if (result.status == ResourceStatus.ERROR && result.errorMessage?.networkResponse?.statusCode == 401) {
            refreshToken()
            result = updateProductSync(productItems)
        }
        emit(result)
    }

    // 14. GET MINI CART (CART METHODS)
    fun getMiniCart(): Flow<Resource<MiniCart>> = flow {
        emit(Resource.loading(null))
        // The mini cart is addressed by customer id, not basket id. See getMiniCartSync.
        var result = getMiniCartSync()
        if (result.status == ResourceStatus.ERROR && result.errorMessage?.networkResponse?.statusCode == 401) {
            refreshToken()
            result = getMiniCartSync()
        }
        emit(result)
    }

    // 15. GET BASKET BY CORPORATE (CART METHODS)
    fun getBasketByCorporate(corporateName: String): Flow<Resource<CorporateBasket>> = flow {
        emit(Resource.loading(null))
        // corporateName is placed into the URL path by the worker without encoding.
        var result = getBasketByCorporateSync(corporateName)
        if (result.status == ResourceStatus.ERROR && result.errorMessage?.networkResponse?.statusCode == 401) {
            refreshToken()
            result = getBasketByCorporateSync(corporateName)
        }
        emit(result)
    }

    // 16. DELETE ON DEMAND (CART METHODS)
    fun deleteOnDemand(onDemand: Boolean): Flow<Resource<String>> = flow {
        emit(Resource.loading(null))
        // onDemand decides which of two action strings ends the URL. The body only carries the
        // token.
        var result = deleteOnDemandSync(onDemand)
        if (result.status == ResourceStatus.ERROR && result.errorMessage?.networkResponse?.statusCode == 401) {
            refreshToken()
            result = deleteOnDemandSync(onDemand)
        }
        emit(result)
    }

    // 17. DELETE ALL CART (CART METHODS)
    fun deleteAllCart(): Flow<Resource<String>> = flow {
        emit(Resource.loading(null))
        // The result type is String, so success carries whatever Gson parses from the response
        // body as a string.
        var result = deleteAllCartSync()
        if (result.status == ResourceStatus.ERROR && result.errorMessage?.networkResponse?.statusCode == 401) {
            refreshToken()
            result = deleteAllCartSync()
        }
        emit(result)
    }

    // 18. ADD PRODUCT (CART METHODS)
    fun addProduct(productId: String, quantity: Double, sellerId: String): Flow<Resource<Basket2>> = flow {
        emit(Resource.loading(null))
        // quantity stays a Double all the way into the request body, and the response is parsed as
        // Basket2 rather than Basket.
        var result = addProductSync(productId, quantity, sellerId)
        if (result.status == ResourceStatus.ERROR && result.errorMessage?.networkResponse?.statusCode == 401) {
            refreshToken()
            result = addProductSync(productId, quantity, sellerId)
        }
        emit(result)
    }

    // 19. GET ON DEMAND ITEMS (CART METHODS)
    fun getOnDemandItemsBasket(): Flow<Resource<ServiceResult>> = flow {
        emit(Resource.loading(null))
        // No ids are placed in the URL for this call. The request is identified only by the token
        // in its body.
        var result = getOnDemandItemsBasketSync()
        if (result.status == ResourceStatus.ERROR && result.errorMessage?.networkResponse?.statusCode == 401) {
            refreshToken()
            result = getOnDemandItemsBasketSync()
        }
        emit(result)
    }

    // 20. DELETE PRODUCT (CART METHODS)
    fun deleteProduct(productItems: ProductLineItem): Flow<Resource<Basket>> = flow {
        emit(Resource.loading(null))
        // Only itemId from productItems is used to address the line. See deleteProductSync.
        var result = deleteProductSync(productItems)
        if (result.status == ResourceStatus.ERROR && result.errorMessage?.networkResponse?.statusCode == 401) {
            refreshToken()
            result = deleteProductSync(productItems)
        }
        emit(result)
    }

    // SYNC IMPLEMENTATIONS (REPOSITORY METHODS)

    // 1. GET USER PROFILE (USER METHODS)
    private suspend fun getUserProfileSync(): Resource<TicketResult> {
        // No access token is sent for this call. The body identifies the user through the key
        // set's idAcceso and the RSA-encrypted account, and no headers are set.
        val url = this@CommerceRepository.auth.baseDomain + StringVault.decryptSafe("128189")
        // suspendCoroutine suspends until one Volley listener calls resume. Success wraps the
        // parsed TicketResult, and failure wraps the VolleyError with null data, so errors reach
        // the flow as values instead of exceptions.
        return suspendCoroutine { cont ->
            val request = GsonRequest(
                method = Request.Method.POST, url = url,
                dataToPost = this@CommerceRepository.gson.toJson(LoginAccount().apply {
                    // If the key set has not been loaded yet, keys is null and idAcess is sent as
                    // null.
                    this.idAcess = this@CommerceRepository.auth.keys?.resultado?.idAcceso
                    // The account is encrypted with the key set's public key, so fetchKeys or
                    // initAuth has to have loaded the keys first. Otherwise a null key is passed
                    // to RsaCipher.encrypt.
                    this.account = RsaCipher.encrypt(
                        this@CommerceRepository.user, this@CommerceRepository.auth.keys?.resultado?.accesoPublico
                    )
                }), type = TicketResult::class.java,
                headers = null, listener = { cont.resume(Resource.success(it)) },
                errorListener = { cont.resume(Resource.error(it, null)) }
            )
            // Tag and retry policy are set before the request is added, because once it is queued
            // a Volley worker thread may start it immediately.
            request.setTag(TAG)
            // Timeouts are retried by Volley according to this shared policy before errorListener
            // fires, and only after that can the flow's own 401 retry run.
            request.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
            mRequestQueue.add(request)
        }
    }

    // 2. GET MAIN HOME (HOME METHODS)
    private suspend fun getMainHomeSync(latitude: String?, longitude: String?): Resource<HomeContent> {
        // The host comes from SessionManager at call time, and the path part is a stored string
        // appended to it.
        val url = this@CommerceRepository.auth.baseDomain + StringVault.decryptSafe("128168")
        // Method 1 below is Volley's Request.Method.POST, the same value that getUserProfileSync
        // names explicitly. Every worker in this class posts.
        return suspendCoroutine { cont ->
            val request = GsonRequest(
                method = 1, url = url,
                dataToPost = this@CommerceRepository.gson.toJson(DeviceSession().apply {
                    // version and operativeSystem are both filled from the same stored string.
                    this.version = StringVault.decryptSafe("128169")
                    this.operativeSystem = StringVault.decryptSafe("128169")
                    // Latitude and longitude pass through as given, and either may be null. Gson
                    // by default leaves null fields out of the JSON.
                    this.latitud = latitude
                    this.longitud = longitude
                    // The token is read while the body is being built, which is why the retry
                    // after refreshToken sends the new token without any other change.
                    this.access_token = this@CommerceRepository.auth.getAccesToken()
                    this.account = RsaCipher.encrypt(
                        this@CommerceRepository.user, this@CommerceRepository.auth.keys?.resultado?.accesoPublico
                    )
                }), type = HomeContent::class.java,
                headers = SessionManager.headersIdAcceso,
                listener = { cont.resume(Resource.success(it)) },
                errorListener = { cont.resume(Resource.error(it, null)) }
            )
            request.setTag(TAG)
            request.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
            mRequestQueue.add(request)
        }
    }

    // 3. GET VENDOR HOME (HOME METHODS)
    private suspend fun getVendorHomeSync(
        vendor: Merchant, isOndmnd: Boolean, latitude: String?, longitude: String?
    ): Resource<ResultResponse> {
        // The URL is fixed. Which vendor is meant is carried only in the body and in the possibly
        // altered headers.
        val url = this@CommerceRepository.auth.baseDomain + StringVault.decryptSafe("128190")
        return suspendCoroutine { cont ->
            // The same header map is changed below and sent with the request
            val headers = SessionManager.headersIdAcceso
            val request = GsonRequest(
                method = 1, url = url,
                dataToPost = this@CommerceRepository.gson.toJson(CorporateStoreRequest().apply {
                    // For example, if vendor.corporateName equals the splitKey string, the body
                    // gets the replacement name, isOndm becomes false even when isOndmnd is true,
                    // and the headers gain an entry keyed by that same string. Any other name and
                    // the caller's flag pass through unchanged.
                    var name = vendor.corporateName
                    this.access_token = this@CommerceRepository.auth.getAccesToken()
                    this.isOndm = isOndmnd
                    this.latitude = latitude
                    this.longitude = longitude
                    val splitKey = StringVault.decryptSafe("128191")
                    if (name == splitKey) {
                        name = StringVault.decryptSafe("128192")
                        // The header key and the compared name are the same string, so the header
                        // entry is only added in the case where the name is swapped.
                        headers[splitKey] = StringVault.decryptSafe("128193")
                        this.isOndm = false
                    }
                    // Assigned after the comparison so that the replacement name, when chosen, is
                    // what gets serialized.
                    this.corporateName = name
                    try { headers.toString() }
                    catch (e: Exception) {
                        StringVault.decryptSafe("128194") + e.message
                    }
                }), type = ResultResponse::class.java,
                headers = headers,
                listener = { cont.resume(Resource.success(it)) },
                errorListener = { cont.resume(Resource.error(it, null)) }
            )
            request.setTag(TAG)
            request.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
            mRequestQueue.add(request)
        }
    }

    // 4. GET SEARCH HOME (HOME METHODS)
    private suspend fun getSearchHomeSync(
        textSearched: String?, page: String?, shopId: String?, persist: Boolean
    ): Resource<Catalog> {
        // A null search text becomes an empty string. URLEncoder form-encodes the text, so "red
        // shoes" becomes "red+shoes" and "ñ" becomes "%C3%B1".
        val encodedText = URLEncoder.encode(textSearched ?: "", Charsets.UTF_8.name())
        // Example: a null or empty shopId appends only the first stored fragment, while shopId
        // "42" appends the second stored fragment followed by "42".
        val cId = if (shopId == null || shopId.isEmpty()) StringVault.decryptSafe("128185") else StringVault.decryptSafe("128186") + shopId
        // page and shopId are inserted without encoding, so they must already be URL-safe. persist
        // is written as "true" or "false".
        val url = "${this@CommerceRepository.auth.baseDomain}${StringVault.decryptSafe("128183")}$encodedText${StringVault.decryptSafe("128184")}$page$cId${StringVault.decryptSafe("128187")}$persist"
        return suspendCoroutine { cont ->
            val request = GsonRequest(
                method = 1, url = url,
                dataToPost = this@CommerceRepository.gson.toJson(AuthToken().apply {
                    this.access_token = this@CommerceRepository.auth.getAccesToken()
                }), type = Catalog::class.java,
                headers = SessionManager.headersIdAcceso,
                listener = { cont.resume(Resource.success(it)) },
                errorListener = { cont.resume(Resource.error(it, null)) }
            )
            request.setTag(TAG)
            request.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
            mRequestQueue.add(request)
        }
    }

    // 5. GET SEARCH HISTORY (HOME METHODS)
    private suspend fun getSearchHistory(delete: Boolean, searchItem: String): Resource<SearchHistory> {
        // delete is written as "true" or "false". searchItem gets the same URL encoding that
        // getSearchHomeSync applies to the search text.
        val url = "${this@CommerceRepository.auth.baseDomain}${StringVault.decryptSafe("128180")}$delete${StringVault.decryptSafe("128181")}${URLEncoder.encode(searchItem, Charsets.UTF_8.name())}"
        return suspendCoroutine { cont ->
            val request = GsonRequest(
                method = 1, url = url,
                dataToPost = this@CommerceRepository.gson.toJson(AuthToken().apply {
                    // The body holds only the access token. Everything that selects the history
                    // entry is in the URL built above.
                    this.access_token = this@CommerceRepository.auth.getAccesToken()
                }), type = SearchHistory::class.java,
                headers = SessionManager.headersIdAcceso,
                listener = { cont.resume(Resource.success(it)) },
                errorListener = { cont.resume(Resource.error(it, null)) }
            )
            request.setTag(TAG)
            request.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
            mRequestQueue.add(request)
        }
    }

    // 6. GET GRADE ADULT (HOME METHODS)
    private suspend fun getGradeAdultSync(ageRestric: Boolean, storeName: String): Resource<ApiResult> {
        // This endpoint receives the token and the encrypted account in the same body, so both the
        // key set and a token must be present.
        val url = this@CommerceRepository.auth.baseDomain + StringVault.decryptSafe("128167")
        return suspendCoroutine { cont ->
            val request = GsonRequest(
                method = 1, url = url,
                dataToPost = this@CommerceRepository.gson.toJson(StoreAccount().apply {
                    // The flag and store name travel together with the credentials, so one request
                    // both states the age choice and names the store.
                    this.showAgeRestrict = ageRestric
                    this.storeName = storeName
                    this.accessToken = this@CommerceRepository.auth.getAccesToken()
                    this.account = RsaCipher.encrypt(
                        this@CommerceRepository.user, this@CommerceRepository.auth.keys?.resultado?.accesoPublico
                    )
                }), type = ApiResult::class.java,
                headers = SessionManager.headersIdAcceso,
                listener = { cont.resume(Resource.success(it)) },
                errorListener = { cont.resume(Resource.error(it, null)) }
            )
            request.setTag(TAG)
            request.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
            mRequestQueue.add(request)
        }
    }

    // 7. GET SCP BY STORE TYPE (HOME METHODS)
    private suspend fun getSCPByStoreTypeSuspend(storeType: String): Resource<StoreListResponse> {
        // This worker sends SessionManager.headers rather than headersIdAcceso, as the two
        // product-detail workers do.
        val url = this@CommerceRepository.auth.baseDomain + StringVault.decryptSafe("128179")
        return suspendCoroutine { cont ->
            val request = GsonRequest(
                method = 1, url = url,
                dataToPost = this@CommerceRepository.gson.toJson(
                    StoreQuery(this@CommerceRepository.auth.getAccesToken(), 1, storeType)
                ), type = StoreListResponse::class.java,
                headers = SessionManager.headers,
                listener = { cont.resume(Resource.success(it)) },
                errorListener = { cont.resume(Resource.error(it, null)) }
            )
            request.setTag(TAG)
            request.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
            mRequestQueue.add(request)
        }
    }

    // 8. POST PCP (HOME METHODS)
    private suspend fun postPcpSync(
        sellerId: String?, categoryId: String?, brand: String?, q: String?,
        filters: ArrayList<AttributeValue>? = ArrayList()
    ): Resource<ProductPage> {
        // The filters, query and ids all go into the JSON body, so the URL is the same for every
        // listing.
        val url = this@CommerceRepository.auth.baseDomain + StringVault.decryptSafe("128210")
        return suspendCoroutine { cont ->
            val account = RsaCipher.encrypt(
                this@CommerceRepository.user, this@CommerceRepository.auth.keys?.resultado?.accesoPublico
            )
            // getAccesToken() and the encrypted account are both forced non-null below. If either
            // is null, a NullPointerException is thrown inside the suspendCoroutine block before
            // anything is queued, so the flow fails instead of emitting an error Resource and no
            // 401 retry happens.
            val accessToken = this@CommerceRepository.auth.getAccesToken()
            // categoryId is sent under the name cgid. Null sellerId, brand or q are left out of
            // the JSON by Gson's default of skipping nulls, and a null filters list is treated the
            // same way.
            val searchRequest = SearchRequest(
                account!!, sellerId, accessToken!!, brand,
                cgid = categoryId, filterRequest = filters, q = q
            )
            searchRequest.toString()
            SessionManager.headersIdAcceso.toString()
            this@CommerceRepository.auth.getBasketId()
            // The request is posted with headersIdAcceso and the body serialized from
            // searchRequest.
            val request = GsonRequest(
                method = 1, url = url, dataToPost = this@CommerceRepository.gson.toJson(searchRequest),
                type = ProductPage::class.java, headers = SessionManager.headersIdAcceso,
                listener = { cont.resume(Resource.success(it)) },
                errorListener = { cont.resume(Resource.error(it, null)) }
            )
            request.setTag(TAG)
            request.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
            mRequestQueue.add(request)
        }
    }

    // 9. STORE INFO DATA (VENDOR METHODS)
    private suspend fun getStoreInfoSync(shopId: String): Resource<SellerStore> {
        // The store is chosen by the body, so the same URL serves every shop id.
        val url = this@CommerceRepository.auth.baseDomain + StringVault.decryptSafe("128188")
        return suspendCoroutine { cont ->
            val request = GsonRequest(
                method = 1, url = url,
                dataToPost = this@CommerceRepository.gson.toJson(StoreInfoRequest().apply {
                    this.sellerID = shopId
                    this.access_token = this@CommerceRepository.auth.getAccesToken()
                }), type = SellerStore::class.java,
                headers = SessionManager.headersIdAcceso,
                listener = { cont.resume(Resource.success(it)) },
                errorListener = { cont.resume(Resource.error(it, null)) }
            )
            request.setTag(TAG)
            request.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
            mRequestQueue.add(request)
        }
    }

    // 10. GET CART DATA ID (CART METHODS)
    private suspend fun getCarByIdNewMarket(): Resource<Basket> {
        // The basket id is appended directly after the stored path. If SessionManager holds no
        // basket id, whatever getBasketId returns is still placed into the URL as is.
        val url = "${this@CommerceRepository.auth.baseDomain}${StringVault.decryptSafe("128166")}${this@CommerceRepository.auth.getBasketId()}"
        return suspendCoroutine { cont ->
            val accessToken = AccessToken(accessToken = this@CommerceRepository.auth.getAccesToken()!!)
            accessToken.toString()
            this@CommerceRepository.auth.getBasketId()
            // No headers are sent. The basket is identified by the URL and the user by the token
            // in the body.
            val request = GsonRequest(
                method = 1, url = url, dataToPost = this@CommerceRepository.gson.toJson(accessToken),
                type = Basket::class.java, headers = null,
                listener = { cont.resume(Resource.success(it)) },
                errorListener = { cont.resume(Resource.error(it, null)) }
            )
            request.setTag(TAG)
            request.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
            mRequestQueue.add(request)
        }
    }

    // 11. GET PDP BY SELLER PRODUCT ID (PDP METHODS)
    private suspend fun getPDPBySellerProductIdSuspend(sellerId: String, productId: String): Resource<PageData> {
        // The seller and product ids are placed between two stored fragments without encoding.
        val url = "${this@CommerceRepository.auth.baseDomain}${StringVault.decryptSafe("128170")}$sellerId${StringVault.decryptSafe("128171")}$productId"
        return suspendCoroutine { cont ->
            val request = GsonRequest(
                method = 1, url = url,
                dataToPost = this@CommerceRepository.gson.toJson(PdpTokenRequest().apply {
                    this.access_token = this@CommerceRepository.auth.getAccesToken()
                }), type = PageData::class.java,
                headers = SessionManager.headers,
                listener = { cont.resume(Resource.success(it)) },
                errorListener = { cont.resume(Resource.error(it, null)) }
            )
            request.setTag(TAG)
            request.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
            mRequestQueue.add(request)
        }
    }

    // 12. GET PDP WITH VARIANTS (PDP METHODS)
    private suspend fun getPDPWithVariantsSuspend(
        sellerId: String, productId: String, variantList: List<VariantSelection>
    ): Resource<PageData> {
        try { variantList.toString() } catch (e: Exception) { e.message }
        // For example, with variants (color, red) and (size, M), the path is fragment A, sellerId,
        // fragment B, productId, then fragment C, color, fragment D, red, then fragment C, size,
        // fragment D, M, in list order. An empty list leaves only the seller and product part.
        val stringBuilder = StringBuilder().apply {
            append(StringVault.decryptSafe("128172"))
            append(sellerId)
            append(StringVault.decryptSafe("128173"))
            append(productId)
            for (element in variantList) {
                append(StringVault.decryptSafe("128174"))
                append(element.nameVariant)
                append(StringVault.decryptSafe("128175"))
                append(element.valueVariant)
            }
        }
        // The stored pattern is compiled on every call and applied to the whole assembled path,
        // and every match is replaced with the stored replacement string.
        val path = Pattern.compile(StringVault.decryptSafe("128177")).matcher(stringBuilder)
            .replaceAll(StringVault.decryptSafe("128178"))
        // The base domain and leading fragment are joined after the replacement, so the pattern
        // never touches them.
        val url = "${this@CommerceRepository.auth.baseDomain}${StringVault.decryptSafe("128176")}$path"
        return suspendCoroutine { cont ->
            val request = GsonRequest(
                method = 1, url = url,
                dataToPost = this@CommerceRepository.gson.toJson(PdpTokenRequest().apply {
                    this.access_token = this@CommerceRepository.auth.getAccesToken()
                }), type = PageData::class.java,
                headers = SessionManager.headers,
                listener = { cont.resume(Resource.success(it)) },
                errorListener = { cont.resume(Resource.error(it, null)) }
            )
            request.setTag(TAG)
            request.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
            mRequestQueue.add(request)
        }
    }

    // 13. ADD PRODUCT (CART METHODS)
    private suspend fun addProductSync(productId: String, quantity: Double, sellerId: String): Resource<Basket2> {
        // The basket id and sellerId go into the URL, while the product id and quantity go into
        // the body.
        val url = "${this@CommerceRepository.auth.baseDomain}${StringVault.decryptSafe("128195")}${this@CommerceRepository.auth.getBasketId()}${StringVault.decryptSafe("128196")}$sellerId"
        return suspendCoroutine { cont ->
            val accessToken = this@CommerceRepository.auth.getAccesToken()!!
            // Exactly one product per call: the list always holds a single ProductQuantity with
            // the caller's id and quantity.
            val list = arrayListOf(ProductQuantity(productId, quantity))
            val productCartRequest = OrderRequest(accessToken, list)
            productCartRequest.toString()
            this@CommerceRepository.auth.getBasketId()
            val request = GsonRequest(
                method = 1, url = url, dataToPost = this@CommerceRepository.gson.toJson(productCartRequest),
                type = Basket2::class.java, headers = null,
                listener = { cont.resume(Resource.success(it)) },
                errorListener = { cont.resume(Resource.error(it, null)) }
            )
            request.setTag(TAG)
            request.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
            mRequestQueue.add(request)
        }
    }

    // 14. UPDATE PRODUCT (CART METHODS)
    private suspend fun updateProductSync(productItems: ProductLineItem): Resource<Basket> {
        // The line is addressed by basket id, item id and cShopId, and the new quantity travels in
        // the body.
        val url = "${this@CommerceRepository.auth.baseDomain}${StringVault.decryptSafe("128211")}${this@CommerceRepository.auth.getBasketId()}${StringVault.decryptSafe("128212")}${productItems.itemId}${StringVault.decryptSafe("128213")}${productItems.cShopId}"
        return suspendCoroutine { cont ->
            val accessToken = this@CommerceRepository.auth.getAccesToken()!!
            // The quantity is converted with toInt before it is sent, so the request body always
            // holds an integer count.
            val tokenRequest = TokenRequest(accessToken, productItems.quantity.toInt())
            tokenRequest.toString()
            this@CommerceRepository.auth.getBasketId()
            val request = GsonRequest(
                method = 1, url = url, dataToPost = this@CommerceRepository.gson.toJson(tokenRequest),
                type = Basket::class.java, headers = null,
                listener = { cont.resume(Resource.success(it)) },
                errorListener = { cont.resume(Resource.error(it, null)) }
            )
            request.setTag(TAG)
            request.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
            mRequestQueue.add(request)
        }
    }

    // 15. DELETE PRODUCT (CART METHODS)
    private suspend fun deleteProductSync(productItems: ProductLineItem): Resource<Basket> {
        // Only itemId addresses the line here. The shop id that updateProductSync puts in its URL
        // is not part of this one.
        val url = "${this@CommerceRepository.auth.baseDomain}${StringVault.decryptSafe("128199")}${this@CommerceRepository.auth.getBasketId()}${StringVault.decryptSafe("128200")}${productItems.itemId}"
        return suspendCoroutine { cont ->
            val accessToken = AccessToken(accessToken = this@CommerceRepository.auth.getAccesToken()!!)
            accessToken.toString()
            this@CommerceRepository.auth.getBasketId()
            val request = GsonRequest(
                method = 1, url = url, dataToPost = this@CommerceRepository.gson.toJson(accessToken),
                type = Basket::class.java, headers = null,
                listener = { cont.resume(Resource.success(it)) },
                errorListener = { cont.resume(Resource.error(it, null)) }
            )
            request.setTag(TAG)
            request.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
            mRequestQueue.add(request)
        }
    }

    // 16. GET MINI CART (CART METHODS)
    private suspend fun getMiniCartSync(): Resource<MiniCart> {
        // The URL carries the customer id between two stored fragments, unlike the other cart
        // calls, which use the basket id.
        val url = "${this@CommerceRepository.auth.baseDomain}${StringVault.decryptSafe("128207")}${this@CommerceRepository.auth.getCustomerId()}${StringVault.decryptSafe("128208")}"
        return suspendCoroutine { cont ->
            val accessToken = MiniCartRequest(this@CommerceRepository.auth.getAccesToken())
            accessToken.toString()
            this@CommerceRepository.auth.getBasketId()
            val request = GsonRequest(
                method = 1, url = url, dataToPost = this@CommerceRepository.gson.toJson(accessToken),
                type = MiniCart::class.java, headers = null,
                listener = { cont.resume(Resource.success(it)) },
                errorListener = { cont.resume(Resource.error(it, null)) }
            )
            request.setTag(TAG)
            request.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
            mRequestQueue.add(request)
        }
    }

    // 17. GET BASKET BY CORPORATE (CART METHODS)
    private suspend fun getBasketByCorporateSync(corporateName: String): Resource<CorporateBasket> {
        // corporateName is appended to the path without URL encoding, unlike the search text in
        // getSearchHomeSync.
        val url = "${this@CommerceRepository.auth.baseDomain}${StringVault.decryptSafe("128205")}${this@CommerceRepository.auth.getBasketId()}${StringVault.decryptSafe("128206")}$corporateName"
        return suspendCoroutine { cont ->
            val accessToken = BasketRequest(this@CommerceRepository.auth.getAccesToken())
            accessToken.toString()
            this@CommerceRepository.auth.getBasketId()
            // CorporateBasket is an alias of order.Basket, so this response parses into the same
            // type as getCarByIdNewMarket.
            val request = GsonRequest(
                method = 1, url = url, dataToPost = this@CommerceRepository.gson.toJson(accessToken),
                type = CorporateBasket::class.java, headers = null,
                listener = { cont.resume(Resource.success(it)) },
                errorListener = { cont.resume(Resource.error(it, null)) }
            )
            request.setTag(TAG)
            request.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
            mRequestQueue.add(request)
        }
    }

    // 18. GET ON DEMAND ITEMS (CART METHODS)
    private suspend fun getOnDemandItemsBasketSync(): Resource<ServiceResult> {
        // The URL holds no basket or customer id. Only the token in the body ties the request to
        // the user.
        val url = this@CommerceRepository.auth.baseDomain + StringVault.decryptSafe("128209")
        return suspendCoroutine { cont ->
            val accessToken = OnDemandRequest(this@CommerceRepository.auth.getAccesToken())
            accessToken.toString()
            this@CommerceRepository.auth.getBasketId()
            val request = GsonRequest(
                method = 1, url = url, dataToPost = this@CommerceRepository.gson.toJson(accessToken),
                type = ServiceResult::class.java, headers = null,
                listener = { cont.resume(Resource.success(it)) },
                errorListener = { cont.resume(Resource.error(it, null)) }
            )
            request.setTag(TAG)
            request.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
            mRequestQueue.add(request)
        }
    }

    // 19. DELETE ALL CART (CART METHODS)
    private suspend fun deleteAllCartSync(): Resource<String> {
        // The basket id sits between two stored fragments, so the whole basket is chosen by the
        // URL alone.
        val url = "${this@CommerceRepository.auth.baseDomain}${StringVault.decryptSafe("128197")}${this@CommerceRepository.auth.getBasketId()}${StringVault.decryptSafe("128198")}"
        return suspendCoroutine { cont ->
            val accessToken = AccessToken(accessToken = this@CommerceRepository.auth.getAccesToken()!!)
            accessToken.toString()
            this@CommerceRepository.auth.getBasketId()
            // String::class.java makes GsonRequest parse the response body as a single string
            // value.
            val request = GsonRequest(
                method = 1, url = url, dataToPost = this@CommerceRepository.gson.toJson(accessToken),
                type = String::class.java, headers = null,
                listener = { cont.resume(Resource.success(it)) },
                errorListener = { cont.resume(Resource.error(it, null)) }
            )
            request.setTag(TAG)
            request.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
            mRequestQueue.add(request)
        }
    }

    // 20. DELETE ON DEMAND (CART METHODS)
    private suspend fun deleteOnDemandSync(onDemand: Boolean = false): Resource<String> {
        // onDemand picks one of two stored action strings. The default of false only applies to
        // direct calls, since deleteOnDemand always passes its flag.
        val action = if (onDemand) StringVault.decryptSafe("128201") else StringVault.decryptSafe("128202")
        // The action is appended last, after the basket id and a stored separator, and is not
        // encoded.
        val url = "${this@CommerceRepository.auth.baseDomain}${StringVault.decryptSafe("128203")}${this@CommerceRepository.auth.getBasketId()}${StringVault.decryptSafe("128204")}$action"
        return suspendCoroutine { cont ->
            val accessToken = AccessToken(accessToken = this@CommerceRepository.auth.getAccesToken()!!)
            accessToken.toString()
            this@CommerceRepository.auth.getBasketId()
            // Request.Method.POST has the same value as the literal 1 used in the other workers.
            val request = GsonRequest(
                method = Request.Method.POST, url = url, dataToPost = this@CommerceRepository.gson.toJson(accessToken),
                type = String::class.java, headers = null,
                listener = { cont.resume(Resource.success(it)) },
                errorListener = { cont.resume(Resource.error(it, null)) }
            )
            // The tag, retry policy and queue are the same as in every other worker, so cancelling
            // by TAG also covers this delete.
            request.setTag(TAG)
            request.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
            mRequestQueue.add(request)
        }
    }
}

// The named form of the volley GsonRequest constructor that the calls above use.
private fun <T> GsonRequest(method: Int, url: String, dataToPost: String?, type: Class<T>, headers: Map<String, String>?, listener: com.android.volley.Response.Listener<T>, errorListener: com.android.volley.Response.ErrorListener?) =
    mx.com.lanlevo.volley.GsonRequest(method, url, dataToPost, type, headers, listener, errorListener)
