/*
 * Provides the cart, checkout, address, payment and product-page calls as cold Flows. Each call
 * sends one request over a Volley queue and reports the outcome as Resource values. Every public
 * flow except addCards follows the same pattern: it emits a loading value, awaits a private
 * suspending request, and on an error carrying HTTP 401 it asks SessionManager for a token and
 * sends the same request once more before emitting the final result. The private requests connect
 * Volley callbacks to coroutines through suspendCoroutine, using either inline lambdas or small
 * listener classes that resume the continuation with Resource.success or Resource.error. Most URLs
 * and bodies are rebuilt on every call from the shared SessionManager state and the account
 * captured at construction, with fixed path pieces read from StringVault. A block of one-line
 * private functions at the end maps the names the flows call onto the requests that do the work.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import android.app.Application
import app.strings.StringVault
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.MiniCart
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket3 as DeleteProductResponse
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductLineItem
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket2 as UpdateProductResponse
import mx.cydanix.address.ServiceResult
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket as BillingShipment
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AddressListResponse
import mx.fennovo.credit.model.CreditStatusResponse
import mx.fennovo.model.Order2 as CtpPaymentResult
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.DeliveryAddress
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ResultStatus
import mx.fennovo.model.Order
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.Order2 as PlacedOrder
import app.billing.model2.ServiceResponse2
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.media.StoreListResponse
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AddressLookupResult
import com.android.volley.Request
import com.android.volley.Response
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mx.talrolor.onboarding.RetryPolicies
import mx.vellarel.le27fa135.j65355608.RsaCipher
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.MiniCart as Customer
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.cart.model.AccessToken as CustomerAccessToken
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket as BasketItem
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.cart.model.AccessToken as BasketItemAccessToken
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.VariantSelection
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.PageData
import mx.com.lanlevo.volley.GsonRequest
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AccessToken
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket2
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket3
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.BrmAccount
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.TokenRequest
import mx.fennovo.credit.model.PaymentRequest
import mx.synorio.request.ProductQuantity
import mx.synorio.request.OrderRequest
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.BasketSession
import mx.alrevan.address.ShipmentRequest
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket as ShipmentResponse
import mx.fennovo.model.Order2
import mx.fennovo.model.PaymentRequest2
import com.android.volley.VolleyError
import payments.client.com.services.ui.util.CardTypeUtils
import mx.talrolor.onboarding.RetryPolicies as ServiceConfig
import mx.quanenix.mobile.features.mobile.utils.AppUtils
import mx.quanenix.mobile.features.mobile.utils.CookieStore
import mx.fennovo.model.CardPayload
import mx.fennovo.model.PaymentRequest as CardPaymentRequest
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.CouponRequest
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AddressRequest
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.CheckoutRequest
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.media.StoreQuery
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.AuthToken
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.PageData as ProductDetail
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

// Loads the cart and the mini cart; on a 401 answer the token is fetched again and the request retried once.
class PaymentRepository(val context: Application) {

    /**
     * Tag set on every queued request. It is read from StringVault once per repository, so all
     * requests from this instance share one tag in the queue.
     */
    private val TAG = StringVault.getString("127895")
    /**
     * One Gson instance serialises every request body. Parsing the reply is left to GsonRequest,
     * through the class passed to it.
     */
    private val gson = Gson()

    /**
     * Volley.newRequestQueue creates and starts a separate queue for each repository instance, and
     * every request below is added to it.
     */
    private val mRequestQueue: RequestQueue = Volley.newRequestQueue(context)
    /**
     * Session state read while each request is built: base domain, basket id, customer id, access
     * token and keys. Every request reads these again when it is built, so a retry after
     * getFetchToken picks up whatever token the SessionManager holds by then.
     */
    private val auth: SessionManager = SessionManager(context)
    /**
     * Account of the selected profile, read once when the repository is created. Every address,
     * payment-method and store call sends this same value, so a later profile switch is not seen
     * by an existing instance.
     */
    private val user = ProfilePrefs.perfilSeleccionado.profileVO.account
     /**
      * Asks SessionManager to fetch a token for the account, with null as the second argument. The
      * flows call this only after a request fails with status 401 and before their single retry;
      * nothing here waits for or checks a result.
      */
     fun getFetchToken() {
        auth.fetchToken( user, null)
    }

        /**
         * Cart of the current basket. page, creditTTP and creditClient reach getCarByid as
         * makeTest, useServiceUrl and serviceUrl. Because this always passes creditClient, its own
         * StringVault default applies, and getCarByid's default for serviceUrl is not used from
         * here.
         */
        fun getCarIdData(
        page: Boolean = false,
        creditTTP: Boolean = false,
        creditClient: String = StringVault.getString("127914")

    ): Flow<Resource<Basket>> = flow {
        // Collectors always see a loading Resource first, then exactly one result. The flow is
        // cold: nothing is sent until it is collected, and each collection sends the requests
        // again.
        emit(Resource.loading(null))
        var data: Resource<Basket> = getCarByid( page, creditTTP, creditClient)
        // Only an ERROR whose VolleyError carries a network response with status 401 leads to a
        // retry. Errors without a network response, such as timeouts or no connection, give a null
        // status code and are emitted at once. Example: first call 401, retry 500; collectors get
        // loading, then the 500 error.
        if (data.status == ResourceStatus.ERROR) {
            val respuesta = data.errorMessage?.networkResponse
            if (respuesta?.statusCode == 401) { // Unauthorized
                getFetchToken()
                data = getCarByid( page, creditTTP, creditClient)
            }
        }
        // This is the first result or, after a 401, the retry's result. A second 401 is emitted as
        // is, with no further retry.
        emit(data)
    }
        /**
         * Same loading-then-result shape as getCarIdData, here for the customer's mini cart from
         * fetchCustomer. MiniCart and the Customer alias name the same type.
         */
        fun getMiniCart(): Flow<Resource<MiniCart>> = flow {
        emit(Resource.loading(null))
        var data: Resource<MiniCart> = fetchCustomer()
        if (data.status == ResourceStatus.ERROR) {
            val respuesta = data.errorMessage?.networkResponse
            if (respuesta?.statusCode == 401) { // Unauthorized
                getFetchToken()
                data = fetchCustomer()
            }
        }
        emit(data)
    }


    /**
     * Despite its name, corporateName reaches fetchBasketItem as its addressId and ends the
     * request URL after the basket id.
     */
    fun getBasketByCorporate(corporateName: String): Flow<Resource<Basket>> = flow {
        emit(Resource.loading(null))
        var response = fetchBasketByCorporate(corporateName)

        if (response.status == ResourceStatus.ERROR && response.errorMessage?.networkResponse?.statusCode == 401) {
            getFetchToken()
            response = fetchBasketByCorporate(corporateName)
        }

        emit(response)
    }


    /**
     * Sends a line item's new quantity through updateLineQuantity. On 401 the token is fetched and
     * the same item is sent once more.
     */
    fun updateProduct(productItems: ProductLineItem): Flow<Resource<UpdateProductResponse>> =
        flow {
            emit(Resource.loading(null))

            var response = updateProductItems(productItems)

            if (response.status == ResourceStatus.ERROR && response.errorMessage?.networkResponse?.statusCode == 401) {
                getFetchToken()
                response = updateProductItems(productItems)
            }

            emit(response)
        }

    /**
     * Removes one line item, identified by its itemId, through removeLineItem, with the single 401
     * retry.
     */
    fun deleteProduct(productItems: ProductLineItem): Flow<Resource<DeleteProductResponse>> =
        flow {
            emit(Resource.loading(null))

            var response = deleteProductItems(productItems)

            if (response.status == ResourceStatus.ERROR && response.errorMessage?.networkResponse?.statusCode == 401) {
                getFetchToken()
                response = deleteProductItems(productItems)
            }

            emit(response)
        }

    /**
     * onDemand picks which of two path endings fetchStatusFlag appends. The body is only the
     * access token, and the reply is read as a String.
     */
    fun deleteOnDemand(onDemand: Boolean): Flow<Resource<String>> =
        flow {
            emit(Resource.loading(null))

            var response = fetchTokenValue(onDemand)

            if (response.status == ResourceStatus.ERROR && response.errorMessage?.networkResponse?.statusCode == 401) {
                getFetchToken()
                response = fetchTokenValue(onDemand)
            }

            emit(response)
        }
    /**
     * Sets the shipment address and note through updateShipment. BillingShipment is an alias for
     * Basket. The if/else form differs from the flows above, but the behaviour is the same:
     * exactly one retry, and only on 401.
     */
    fun setBillingAndShipment(
        idAddress: String,
        note: String
    ): Flow<Resource<out BillingShipment>> = flow {
        emit(Resource.loading(null))
        val res1 = fetchByTwoKeys(this@PaymentRepository, idAddress, note)
        if (res1.status == ResourceStatus.ERROR && res1.errorMessage?.networkResponse?.statusCode == 401) {
            getFetchToken()
            val res2 = fetchByTwoKeys(this@PaymentRepository, idAddress, note)
            emit(res2)
        } else {
            emit(res1)
        }
    }
    /**
     * Empties the basket through clearBasket; the reply is parsed as a plain String.
     */
    fun deleteAllCart(): Flow<Resource<out String>> = flow {
        emit(Resource.loading(null))
        val res1 = fetchStringSync(this@PaymentRepository)
        if (res1.status == ResourceStatus.ERROR && res1.errorMessage?.networkResponse?.statusCode == 401) {
            getFetchToken()
            val res2 = fetchStringSync(this@PaymentRepository)
            emit(res2)
        } else {
            emit(res1)
        }
    }
    /**
     * Reads the basket list through fetchBasket, whose URL carries no basket id. The access token
     * in the body is the only per-session value sent.
     */
    fun getOnDemandItemsBasket(): Flow<Resource<out ServiceResult>> = flow {
        emit(Resource.loading(null))
        val res1 = fetchSyncItems(this@PaymentRepository)
        if (res1.status == ResourceStatus.ERROR && res1.errorMessage?.networkResponse?.statusCode == 401) {
            getFetchToken()
            val res2 = fetchSyncItems(this@PaymentRepository)
            emit(res2)
        } else {
            emit(res1)
        }
    }
    /**
     * Adds a product in the given quantity. sellerId becomes cShopId in updateProductQuantity and
     * ends the URL, while productId and quantity travel in the body.
     */
    fun addProduct(
        productId: String,
        quantity: Double,
        sellerId: String
    ): Flow<Resource<out Basket>> = flow {
        emit(Resource.loading(null))
        val res1 = fetchByAmount(this@PaymentRepository, productId, quantity, sellerId)
        if (res1.status == ResourceStatus.ERROR && res1.errorMessage?.networkResponse?.statusCode == 401) {
            getFetchToken()
            val res2 = fetchByAmount(this@PaymentRepository, productId, quantity, sellerId)
            emit(res2)
        } else {
            emit(res1)
        }
    }

    /**
     * Saved addresses for the account. The body carries the account, not the access token, yet a
     * 401 still triggers the token fetch and one retry.
     */
    fun getAllAddresses(): Flow<Resource<AddressListResponse>> = flow {
        emit(Resource.loading(null))
        var result: Resource<AddressListResponse> = fetchAllAddresses()
        if (result.status == ResourceStatus.ERROR) {
            val responseCode = result.errorMessage?.networkResponse?.statusCode
            if (responseCode == 401) {
                getFetchToken()
                result = fetchAllAddresses()
            }
        }
        emit(result)
    }

    /**
     * Payment options for an amount that may be null. amount and isDelivery are sent unchanged as
     * the third and fourth values of PaymentRequest, to a host derived from the base domain in
     * getPaymentMethodsSuspend.
     */
    fun getPaymentMethods(
        amount: Double?,
        isDelivery: Boolean = false
    ): Flow<Resource<CreditStatusResponse>> = flow {
        emit(Resource.loading(null))
        var result: Resource<CreditStatusResponse> = fetchPaymentMethods(amount, isDelivery)
        if (result.status == ResourceStatus.ERROR) {
            val responseCode = result.errorMessage?.networkResponse?.statusCode
            if (responseCode == 401) {
                getFetchToken()
                result = fetchPaymentMethods(amount, isDelivery)
            }
        }
        emit(result)
    }

    /**
     * Places the order for the current basket through getOrder, which sends the basket id and the
     * access token.
     */
    fun getPlaceOrder(): Flow<Resource<out PlacedOrder>> = flow {
        emit(Resource.loading(null))
        var result: Resource<PlacedOrder> = fetchSyncResult()
        if (result.status == ResourceStatus.ERROR) {
            val responseCode = result.errorMessage?.networkResponse?.statusCode
            if (responseCode == 401) {
                getFetchToken()
                result = fetchSyncResult()
            }
        }
        emit(result)
    }

    /**
     * Credit payment. amount goes out as the string field amount, months as c_selected_emi, and
     * stateCredit decides cInActive in createPaymentOrder. This default is a different StringVault
     * entry from createPaymentOrder's own default; because this always passes stateCredit, only
     * this default applies through this flow.
     */
    fun submitPaymentCTP(
        amount: String,
        months: Int,
        stateCredit: String = StringVault.getString("127961")
    ): Flow<Resource<out CtpPaymentResult>> = flow {
        emit(Resource.loading(null))

        var result = fetchByPage(amount, months, stateCredit)

        if (result.status == ResourceStatus.ERROR) {
            val responseCode = result.errorMessage?.networkResponse?.statusCode

            if (responseCode == 401) {
                // Retry after token refresh
                getFetchToken()

                result = fetchByPage(amount, months, stateCredit)
            }
        }

        emit(result)
    }



    /**
     * Card payment. fetchByMultipleFields reorders the arguments: idCard becomes
     * payment_method_id, numberCard the card number and nameBank the holder name. cvv, cardType
     * and the expiry month and year keep their roles.
     */
    fun submitPaymentCC(amount: Double, idCard: String, cvv: String, nameBank: String, cardType: String, numberCard: String, expirationMonth: Int, expirationYear: Int): Flow<Resource<out Order>> = flow {

        emit(Resource.loading(null))

        var request = fetchByMultipleFields(amount, idCard, cvv, nameBank, cardType, numberCard, expirationMonth, expirationYear)

        if (request.status == ResourceStatus.ERROR) {
            if (request.errorMessage?.networkResponse?.statusCode == 401) {
                getFetchToken()
                request = fetchByMultipleFields(amount, idCard, cvv, nameBank, cardType, numberCard, expirationMonth, expirationYear)
            }
        }

        emit(request)

    }

    /**
     * Marks the address with this id as the account's default, through setDefaultAddressSync.
     */
    fun setDefaultAddress(id: String): Flow<Resource<ResultStatus>> = flow {

        emit(Resource.loading(null))

        var request = setDefaultAddress2(id)

        if (request.status == ResourceStatus.ERROR) {
            if (request.errorMessage?.networkResponse?.statusCode == 401) {
                getFetchToken()
                request = setDefaultAddress2(id)
            }
        }

        emit(request)

    }

    /**
     * Saves a new delivery address for the account through saveAddress.
     */
    fun addAddress(address: DeliveryAddress): Flow<Resource<ResultStatus>> = flow {

        emit(Resource.loading(null))

        var request = addAddress2(address)

        if (request.status == ResourceStatus.ERROR) {
            if (request.errorMessage?.networkResponse?.statusCode == 401) {
                getFetchToken()
                request = addAddress2(address)
            }
        }

        emit(request)

    }


    /**
     * Unlike every other public flow here, this one has no 401 handling. It emits loading, then
     * whatever fetchByThreeKeys returns, whether success or error.
     */
    fun addCards(
        cardNumber: String,
        expMonth: String,
        expYear: String,
    ): Flow<Resource<out ServiceResponse2>> {
        return flow stream@{
            emit(Resource.loading(null))

            // cardNumber, expMonth and expYear reach getPaymentCardUrl as its cardNumber,
            // expiryDate and cvv parameters, in that order.
            val result = fetchByThreeKeys(cardNumber, expMonth, expYear)
            emit(result)
        }
    }

    /**
     * securedCode is sent as the coupon by applyCoupon. There, a null-or-blank check decides
     * whether a coupon field is sent at all, so a blank securedCode posts only the access token.
     */
    fun preAuthPayment(securedCode: String): Flow<Resource<out Basket>> {
        return flow stream@{
            emit(Resource.loading(null))

            var result = fetchByKey(securedCode)

            // Si la respuesta es un 401, renueva el token y reintenta la llamada una sola vez.
            if (result.status == ResourceStatus.ERROR &&
                result.errorMessage?.networkResponse?.statusCode == 401
            ) {
                getFetchToken()
                result = fetchByKey(securedCode)
            }

            emit(result)
        }
    }

    /**
     * Default address for the account, looked up by getDefaultAddressSync with the account in the
     * body.
     */
    fun getDefaultAddress(): Flow<Resource<AddressLookupResult>> {
        return flow flowFlow@{
            emit(Resource.loading(null))
            var result = fetchDefaultAddress()

            // Si la respuesta es un 401, renueva el token y reintenta la llamada una sola vez.
            if (result.status == ResourceStatus.ERROR &&
                result.errorMessage?.networkResponse?.statusCode == 401
            ) {
                getFetchToken()
                result = fetchDefaultAddress()
            }

            emit(result)
        }
    }

    /**
     * Store list filtered by storeType, through getSCPByStoreTypeSuspend.
     */
    fun getSCPByStoreType(
        storeType: String,
    ): Flow<Resource<out StoreListResponse>> {
        return flow fetchFlow@{
            emit(Resource.loading(null))
            var scpResult = fetchScpByStoreType(storeType)

            // Si la respuesta es un 401, renueva el token y reintenta la llamada una sola vez.
            if (scpResult.status == ResourceStatus.ERROR &&
                scpResult.errorMessage?.networkResponse?.statusCode == 401
            ) {
                getFetchToken()

                scpResult = fetchScpByStoreType(storeType)
            }

            emit(scpResult)
        }
    }

    /**
     * Fetch by seller + product ID.
     * Response: PageData
     */
    fun getPDPBySellerProductId(sellerId: String, productId: String): Flow<Resource<out PageData>> = flow {
        emit(Resource.loading(null))
        // Product detail for one seller and product id, both placed in the URL path. On 401 the
        // token is fetched and the same ids are requested again.
        var result = fetchPdpBySellerProductId(sellerId, productId)
        if (result.status == ResourceStatus.ERROR) {
            val statusCode = result.errorMessage?.networkResponse?.statusCode
            if (statusCode == 401) {
                getFetchToken()
                result = fetchPdpBySellerProductId(sellerId, productId)
            }
        }
        emit(result)
    }

    /**
     * Fetch with variant selections.
     * Response: PageData
     */
    fun getPDPWithVariants(
        sellerId: String,
        productId: String,
        variantList: List<VariantSelection>,
    ): Flow<Resource<out PageData>> = flow {
        emit(Resource.loading(null))
        // Like getPDPBySellerProductId, except the variant selections are appended to the path in
        // list order before the request is built. An empty list adds nothing after the product id.
        var result = fetchPdpWithVariants(sellerId, productId, variantList)
        if (result.status == ResourceStatus.ERROR) {
            val statusCode = result.errorMessage?.networkResponse?.statusCode
            if (statusCode == 401) {
                getFetchToken()
                result = fetchPdpWithVariants(sellerId, productId, variantList)
            }
        }
        emit(result)
    }


    /**
     * Posts the access token to the basket URL for the current basket id and parses the reply as
     * Basket. Path pieces here come from StringVault.decryptSafe rather than getString.
     */
    private suspend fun getCarByid(
        makeTest: Boolean = false,
        useServiceUrl: Boolean = false,
        serviceUrl: String = StringVault.decryptSafe("127913")
    ): Resource<Basket> =
        suspendCoroutine { json ->
        var basketItemUrl = "${auth.baseDomain}${StringVault.decryptSafe("127910")}${auth.basketId}"

        // Both suffixes may be added, in this order. With makeTest and useServiceUrl both true,
        // the URL is base domain, basket path, basket id, test suffix, then the service-URL piece
        // followed by serviceUrl itself.
        if (makeTest) basketItemUrl += StringVault.decryptSafe("127911")
        if (useServiceUrl) basketItemUrl += StringVault.decryptSafe("127912") + serviceUrl

        // auth.accesToken must be non-null. If it is null, the !! throws a NullPointerException
        // out of this suspending call before any request is queued, so the calling flow fails
        // rather than emitting an error Resource.
        val access = AccessToken(auth.accesToken!!)
        // These values are read but not used further.
        access.toString()
        auth.basketId
        SessionManager.headersIdAcceso.toString()
        auth.customerId
        RsaCipher.encrypt(
            user,
            auth.keys?.resultado?.accesoPublico
        )

        // The named arguments go to the file-level GsonRequest wrapper at the bottom, which
        // forwards them to the library constructor in the same order. Each callback resumes the
        // continuation once: success wraps the parsed Basket, and error wraps the VolleyError that
        // the flow's retry check reads.
        val that = GsonRequest(
            method = Request.Method.POST,
            url = basketItemUrl,
            json = gson.toJson(access),
            clazz = Basket::class.java,
            headers = null,
            listener = Response.Listener<Basket> { json.resume(Resource.success(it)) },
            errorCallback = Response.ErrorListener { json.resume(Resource.error(it)) }
        )

        that.setTag(TAG)
        // Every request in this class uses this same retry policy from RetryPolicies, sometimes
        // through its ServiceConfig alias. Volley's own retries under the policy happen before an
        // error reaches the flow's 401 check.
        that.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
        // Adding the request to the queue sends it on Volley's threads. The coroutine stays
        // suspended until one of the two callbacks resumes it.
        mRequestQueue.add<Basket>(that)
    }

    /**
     * The customer URL is base domain, a vault path, the customer id and a vault suffix. Unlike
     * getCarByid, the token goes to CustomerAccessToken without !!, so a null token does not throw
     * here; a default Gson leaves null fields out of the JSON.
     */
    private suspend fun fetchCustomer(): Resource<Customer> =
        suspendCoroutine { json ->
        val customerUrl = "${auth.baseDomain}${StringVault.decryptSafe("127945")}${auth.customerId}${StringVault.decryptSafe("127946")}"

        val accessToken = CustomerAccessToken(auth.accesToken)
        // These values are read but not used further.
        accessToken.toString()
        auth.basketId

        val that = GsonRequest(
            method = Request.Method.POST,
            url = customerUrl,
            json = gson.toJson(accessToken),
            clazz = Customer::class.java,
            headers = null,
            listener = Response.Listener<Customer> { json.resume(Resource.success(it)) },
            errorCallback = Response.ErrorListener { json.resume(Resource.error(it)) }
        )

        that.setTag(TAG)
        that.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
        mRequestQueue.add<Customer>(that)
    }

    /**
     * Basket item lookup. The URL is base domain, vault path, basket id, vault separator, then
     * addressId. The body holds only the access token, passed without !!.
     */
    private suspend  fun fetchBasketItem(addressId:String): Resource<BasketItem> = suspendCoroutine { json ->

        val customerUrl = "${auth.baseDomain}${StringVault.decryptSafe("127943")}${auth.basketId}${StringVault.decryptSafe("127944")}$addressId"

        val accessToken =  BasketItemAccessToken(auth.accesToken)
        // These values are read but not used further.
        accessToken.toString()
        auth.basketId

        val that = GsonRequest(
            method = Request.Method.POST,
            url = customerUrl,
            json = gson.toJson(accessToken),
            clazz = BasketItem::class.java,
            headers = null,
            listener = Response.Listener<BasketItem> { json.resume(Resource.success(it)) },
            errorCallback = Response.ErrorListener { json.resume(Resource.error(it)) }
        )

        that.setTag(TAG)
        that.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
        mRequestQueue.add<BasketItem>(that)
    }

    /**
     * Posts the access token to a fixed vault path under the base domain and parses a
     * ServiceResult. Nothing basket-specific is in the URL or the body.
     */
    private suspend fun fetchBasket(): Resource<ServiceResult> = suspendCoroutine { json ->
        val basketsUrl = "${auth.baseDomain}${StringVault.decryptSafe("127947")}"

        val accessToken = AuthToken(auth.accesToken)
        // These values are read but not used further.
        accessToken.toString()
        auth.basketId

        val that = GsonRequest(
            method = Request.Method.POST,
            url = basketsUrl,
            json = gson.toJson(accessToken),
            clazz = ServiceResult::class.java,
            headers = null,
            listener = Response.Listener<ServiceResult> { json.resume(Resource.success(it)) },
            errorCallback = Response.ErrorListener { json.resume(Resource.error(it)) }
        )

        that.setTag(TAG)
        that.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
        mRequestQueue.add<ServiceResult>(that)
    }


    /**
     * Adds or updates one product. The body is an OrderRequest holding the token and a one-element
     * list containing ProductQuantity(productId, quantity). Example: productId P, quantity 2.0 and
     * cShopId S post to base, path, basket id, separator, then S, with that single entry.
     */
    private suspend fun updateProductQuantity(
        productId: String,
        quantity: Double,
        cShopId: String,
    ): Resource<Basket> {
        return suspendCoroutine { continuation ->
            val requestUrl =
                auth.baseDomain + StringVault.getString("127933") + auth.basketId + StringVault.getString("127934") + cShopId
            // The quantity stays a Double here, so a fractional value such as 1.5 is serialised as
            // given, unlike updateLineQuantity.
            val productQty = ProductQuantity(productId, quantity)
            // The token must be non-null because of the !!; a null one throws before the request
            // is queued.
            val quantityRequest = OrderRequest(auth.accesToken!!, arrayListOf(productQty))
            val quantityRequestString = quantityRequest.toString()

            val basketId = auth.basketId

            val request = GsonRequest(
                Request.Method.POST,
                requestUrl,
                gson.toJson(quantityRequest),
                Basket::class.java,
                null,
                { response -> continuation.resume(Resource.Success(response)) },
                { error -> continuation.resume(Resource.Error(error)) }
            )
            request.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
            request.tag = TAG
            mRequestQueue.add(request)
        }
    }

    /**
     * Updates one basket line. The URL carries the basket id, the line's itemId and its cShopId
     * between vault separators, and the body holds the token and the quantity.
     */
    private suspend fun updateLineQuantity(
        productLineItem: ProductLineItem
    ): Resource<Basket2> {
        return suspendCoroutine { continuation ->
            val requestUrl =
                auth.baseDomain + StringVault.getString("127951") + auth.basketId + StringVault.getString("127952") + productLineItem.itemId + StringVault.getString(
                    "127953"
                ) + productLineItem.cShopId

            // The quantity goes through toInt before sending, so the body always carries a whole
            // number.
            val quantityRequest =
                TokenRequest(auth.accesToken!!, productLineItem.quantity.toInt())
            val quantityRequestString = quantityRequest.toString()
            val basketId = auth.basketId

            val request = GsonRequest(
                Request.Method.POST,
                requestUrl,
                gson.toJson(quantityRequest),
                Basket2::class.java,
                null,
                { response -> continuation.resume(Resource.Success(response)) },
                { error -> continuation.resume(Resource.Error(error)) }
            )
            request.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
            request.tag = TAG
            mRequestQueue.add(request)
        }
    }

    /**
     * Deletes one line. The URL ends with the line's itemId after the basket id, and the body is
     * only the access token; the line's cShopId is not used here.
     */
    private suspend fun removeLineItem(
        productLineItem: ProductLineItem
    ): Resource<Basket3> {
        return suspendCoroutine { continuation ->
            val requestUrl =
                auth.baseDomain + StringVault.getString("127937") + auth.basketId + StringVault.getString("127938") + productLineItem.itemId

            val quantityRequest =
                AccessToken(auth.accesToken!!)
            val quantityRequestString = quantityRequest.toString()

            val basketId = auth.basketId
            val request = GsonRequest(
                Request.Method.POST,
                requestUrl,
                gson.toJson(quantityRequest),
                Basket3::class.java,
                null,
                { response -> continuation.resume(Resource.Success(response)) },
                { error -> continuation.resume(Resource.Error(error)) }
            )
            request.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
            request.tag = TAG
            mRequestQueue.add(request)
        }
    }

    /**
     * previousPageFlag chooses which of two vault path endings follows the basket id: true takes
     * the first entry, false the second. The reply is parsed as a String.
     */
    private suspend fun fetchStatusFlag(
        previousPageFlag: Boolean = false
    ): Resource<String> {
        return suspendCoroutine { continuation ->
            val pathParameter: String = if (previousPageFlag) StringVault.getString("127939")
            else StringVault.getString("127940")
            val requestUrl =
                auth.baseDomain + StringVault.getString("127941") + auth.basketId + StringVault.getString("127942") + pathParameter
            val quantityRequest =
                AccessToken(auth.accesToken!!)
            val quantityRequestString = quantityRequest.toString()

            val basketId = auth.basketId
            val request = GsonRequest(
                Request.Method.POST,
                requestUrl,
                gson.toJson(quantityRequest),
                String::class.java,
                null,
                { response -> continuation.resume(Resource.Success(response)) },
                { error -> continuation.resume(Resource.Error(error)) }
            )
            request.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
            request.tag = TAG
            mRequestQueue.add(request)
        }
    }

    /**
     * Clears the basket. The URL is base domain, vault path, basket id, then vault suffix. The
     * body is just the token, which must be non-null because of the !!.
     */
    private suspend fun clearBasket(): Resource<String> =
        suspendCoroutine { cont ->
            val url = auth.baseDomain +
                StringVault.getString("127935") +
                auth.basketId +
                StringVault.getString("127936")

            val tokenRequest = AccessToken(auth.accesToken!!)
            val tokenRequestString = tokenRequest.toString()
            val basketId = auth.basketId

            val request = GsonRequest(
                Request.Method.POST,
                url,
                gson.toJson(tokenRequest),
                String::class.java,
                null,
                { response -> cont.resume(Resource.Success(response)) },
                { error -> cont.resume(Resource.Error(error)) }
            )
            request.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
            request.tag = TAG
            mRequestQueue.add(request)
        }

    /**
     * Sets the address and note on the basket's shipment. ShipmentResponse is another alias for
     * Basket.
     */
    private suspend fun updateShipment(
        addressId: String,
        shipmentNote: String
    ): Resource<ShipmentResponse> =
        suspendCoroutine { cont ->
            val url = auth.baseDomain +
                StringVault.getString("127949") +
                auth.basketId +
                StringVault.getString("127950")

            val request = GsonRequest(
                Request.Method.POST,
                url,
                gson.toJson(
                    ShipmentRequest().apply {
                        // The token is assigned without !!, so a null token leaves this field null
                        // in the request object.
                        accessToken = auth.accesToken
                        cCrmAddressId = addressId
                        cShipmentNote = shipmentNote
                    }
                ),
                ShipmentResponse::class.java,
                null,
                { response -> cont.resume(Resource.Success(response)) },
                { error -> cont.resume(Resource.Error(error)) }
            )
            request.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
            request.tag = TAG
            mRequestQueue.add(request)
        }

    /**
     * Address list for the account. The body is BrmAccount(user) plus one fixed header from the
     * vault; the access token is not part of this request.
     */
    private suspend fun getAllAddressesSync(): Resource<AddressListResponse> =
        suspendCoroutine { continuation ->
            val requestUrl =
                auth.baseDomain + StringVault.getString("127907")
            val addressRequest = BrmAccount(user)
            // This single header is passed to GsonRequest as the request headers. The basket calls
            // above pass null here instead.
            val headers = LinkedHashMap<String, String>().apply {
                put(StringVault.getString("127908"), StringVault.getString("127909"))
            }
            val request = GsonRequest(
                Request.Method.POST,
                requestUrl,
                gson.toJson(addressRequest),
                AddressListResponse::class.java,
                headers,
                { response -> continuation.resume(Resource.Success(response)) },
                { error -> continuation.resume(Resource.Error(error)) }
            )
            request.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
            request.tag = TAG
            mRequestQueue.add(request)
        }

    /**
     * Order creation for the current basket. The body carries the basket id and the access token,
     * both read at the moment the request is built.
     */
    private suspend fun getOrder(): Resource<PlacedOrder> =
        suspendCoroutine { continuation ->
            val requestUrl =
                auth.baseDomain + StringVault.getString("127948")
            val basketIdRequest = BasketSession(auth.basketId, auth.accesToken)
            val request = GsonRequest(
                Request.Method.POST,
                requestUrl,
                gson.toJson(basketIdRequest),
                PlacedOrder::class.java,
                null,
                { response -> continuation.resume(Resource.Success(response)) },
                { error -> continuation.resume(Resource.Error(error)) }
            )
            request.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
            request.tag = TAG
            mRequestQueue.add(request)
        }

    /**
     * Payment methods come from a host derived from the base domain. Two replace calls each swap
     * one vault string for another, then a vault path is appended. If the base domain contains
     * neither searched string, it passes through unchanged.
     */
    private suspend fun getPaymentMethodsSuspend(
        orderNumber: Double?,
        previousPageFlag: Boolean = false
    ): Resource<CreditStatusResponse> = suspendCoroutine { continuation ->
        val updatedString = auth.baseDomain.replace(
            StringVault.getString("127927"),
            StringVault.getString("127928")
        ).replace(StringVault.getString("127929"), StringVault.getString("127930"))
        val requestUrl =
            updatedString + StringVault.getString("127931")

        // The body fields, in order, are the token, the account, the amount as given (it may be
        // null) and the delivery flag.
        val request = GsonRequest(
            Request.Method.POST,
            requestUrl,
            gson.toJson(
                PaymentRequest(
                    auth.accesToken,
                    user,
                    orderNumber,
                    previousPageFlag
                )
            ),
            CreditStatusResponse::class.java,
            null,
            { response -> continuation.resume(Resource.Success(response)) },
            { error -> continuation.resume(Resource.Error(error)) }
        )
        request.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
        request.tag = TAG
        mRequestQueue.add(request)
    }

    /**
     * Credit payment against the basket. The URL is base domain, vault path, basket id, then vault
     * suffix. paymentToken receives the amount string and formPaymentId the months count, as
     * fetchByPage passes them.
     */
    private suspend fun createPaymentOrder(
        paymentToken: String,
        formPaymentId: Int,
        paymentGateway: String =StringVault.getString("127965")
    ): Resource<Order2> = suspendCoroutine { continuation ->
        val updatedString = auth.baseDomain
        val requestUrl =
            updatedString + StringVault.getString("127962") + auth.basketId + StringVault.getString("127963")

        // cInActive is true whenever paymentGateway differs from the vault entry it is compared
        // with. It is false only on an exact, case-sensitive match.
        val paymentRequest = PaymentRequest2(
            amount = paymentToken,
            access_token = auth.accesToken,
            cInActive = paymentGateway != StringVault.getString("127964"),
            c_selected_emi = formPaymentId
        )
        val request = GsonRequest(
            Request.Method.POST,
            requestUrl,
            gson.toJson(paymentRequest),
            Order2::class.java,
            null,
            { response -> continuation.resume(Resource.Success(response)) },
            { error -> continuation.resume(Resource.Error(error)) }
        )
        request.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
        request.tag = TAG
        mRequestQueue.add(request)
    }


    // ───── Store List ─────

    private suspend fun getSCPByStoreTypeSuspend(storeType: String): Resource<StoreListResponse> =
        suspendCoroutine { continuation ->
            val scpUrl = auth.getBaseDomain() + StringVault.getString("127932")

            // The store query body holds the token, a fixed 1 and the store type. Headers come
            // from SessionManager.getHeaders() rather than being built here.
            val body = StoreQuery(auth.getAccesToken(), 1, storeType)
            // Callbacks are the OrderSuccessListener and OrderErrorListener classes below, which
            // resume this continuation in place of lambdas.
            val request = GsonRequest(
                Request.Method.POST,
                scpUrl,
                gson.toJson(body),
                StoreListResponse::class.java,
                SessionManager.getHeaders(),
                OrderSuccessListener(continuation),
                OrderErrorListener(continuation)
            )
            request.setTag(TAG)
            request.retryPolicy = ServiceConfig.TotalplayFastRetryPolicy
            mRequestQueue.add(request)
        }

    /**
     * Resumes the store-list request with Resource.success. The response may be null and is
     * wrapped as given. If resume throws, the same continuation is then resumed with that
     * exception.
     */
    private class OrderSuccessListener(val continuation: Continuation<Resource<StoreListResponse>>) : Response.Listener<StoreListResponse> {
        override fun onResponse(response: StoreListResponse?) {
            try {
                continuation.resume(Resource.success(response))
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }
    }

    /**
     * Wraps the VolleyError, possibly null, in Resource.error with a null second argument.
     * getSCPByStoreType then reads its network status for the 401 check.
     */
    private class OrderErrorListener(val continuation: Continuation<Resource<StoreListResponse>>) : Response.ErrorListener {
        override fun onErrorResponse(volleyError: VolleyError?) {
            try {
                continuation.resume(Resource.error(volleyError, null))
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }
    }

    // ───── Add Address ─────

    private suspend fun saveAddress(address: DeliveryAddress): Resource<ResultStatus> =
        suspendCoroutine { continuation ->
            val url = auth.getBaseDomain() + StringVault.getString("127897")
            // The body pairs the new address with the account. No access token is included, only
            // the one fixed vault header on the next line.
            val body = AddressRequest(address = address, user = user)
            // mutableMapOf with one pair gives a single-entry header map, sent alongside the body.
            val headers = mutableMapOf(StringVault.getString("127898") to StringVault.getString("127899"))
            val request = GsonRequest(
                Request.Method.POST,
                url,
                gson.toJson(body),
                ResultStatus::class.java,
                headers,
                ThirdSuccessListener(continuation),
                ThirdErrorListener(continuation)
            )
            request.setTag(TAG)
            request.retryPolicy = ServiceConfig.TotalplayFastRetryPolicy
            mRequestQueue.add(request)
        }

    /**
     * Success path of saveAddress. It has the same resume, or resume-with-exception, shape as
     * OrderSuccessListener, typed for ResultStatus.
     */
    private class ThirdSuccessListener(val continuation: Continuation<Resource<ResultStatus>>) : Response.Listener<ResultStatus> {
        override fun onResponse(response: ResultStatus?) {
            try {
                continuation.resume(Resource.success(response))
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }
    }

    /**
     * Error path of saveAddress. The wrapped VolleyError is what addAddress inspects for status
     * 401.
     */
    private class ThirdErrorListener(val continuation: Continuation<Resource<ResultStatus>>) : Response.ErrorListener {
        override fun onErrorResponse(volleyError: VolleyError?) {
            try {
                continuation.resume(Resource.error(volleyError, null))
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }
    }

    // ───── Get Payment Card URL ─────

    private suspend fun getPaymentCardUrl(cardNumber: String, expiryDate: String, cvv: String): Resource<ServiceResponse2> =
        suspendCoroutine { continuation ->
            val url = StringVault.getString("127900") +
                    "false" +
                    StringVault.getString("127901") +
                    AppUtils.encrypt(cardNumber) +
                    StringVault.getString("127902") +
                    AppUtils.encrypt(expiryDate) +
                    StringVault.getString("127903") +
                    AppUtils.encrypt(cvv) +
                    StringVault.getString("127904") +
                    AppUtils.encrypt(CardTypeUtils.getCardType(cardNumber).name) +
                    StringVault.getString("127905") +
                    CookieStore.getCurrentGalleta()

            // The string above joins a literal false, the encrypted card number, the encrypted
            // expiryDate and cvv values (which addCards fills with expMonth and expYear), the
            // encrypted name of the card type CardTypeUtils derives from the number, and the
            // current cookie from CookieStore, each after its vault separator. It goes to the
            // six-argument GsonRequest constructor together with an address built from
            // ServiceConfig.CORE4_URL_BASE_SERVICES and a vault path, with null headers.
            val request = GsonRequest(
                ServiceConfig.CORE4_URL_BASE_SERVICES + StringVault.getString("127906"),
                url,
                ServiceResponse2::class.java,
                null,
                SuccessListenerC(continuation),
                ErrorListenerC(continuation)
            )
            request.setTag(TAG)
            request.retryPolicy = ServiceConfig.TotalplayFastRetryPolicy
            mRequestQueue.add(request)
        }

    /**
     * Success path of the card request. It listens for a nullable ServiceResponse2 and wraps it
     * unchanged.
     */
    private class SuccessListenerC(val continuation: Continuation<Resource<ServiceResponse2>>) : Response.Listener<ServiceResponse2?> {
        override fun onResponse(response: ServiceResponse2?) {
            try {
                continuation.resume(Resource.success(response))
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }
    }

    /**
     * Error path of the card request. addCards emits this error without any retry.
     */
    private class ErrorListenerC(val continuation: Continuation<Resource<ServiceResponse2>>) : Response.ErrorListener {
        override fun onErrorResponse(error: VolleyError) {
            try {
                continuation.resume(Resource.error(error, null))
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }
    }

    // ───── Apply Coupon ─────

    private suspend fun applyCoupon(cupon: String?): Resource<Basket?> =
        suspendCoroutine { continuation ->
            val url = auth.getBaseDomain() + StringVault.getString("127954") +
                    auth.getBasketId() + StringVault.getString("127955")

            // A null or blank coupon sends only the access token; otherwise the body carries the
            // coupon and the token. Both branches need a non-null token because of the !!.
            val body = if (cupon.isNullOrBlank()) {
                AccessToken(auth.getAccesToken()!!)
            } else {
                CouponRequest(cupon, auth.getAccesToken()!!)
            }

            // The reply is parsed as Basket, but the continuation is typed Resource<Basket?>,
            // which fetchByKey casts to Resource<Basket>.
            val request = GsonRequest(
                Request.Method.POST,
                url,
                gson.toJson(body),
                Basket::class.java,
                null,
                SecondSuccessListener(continuation),
                SecondErrorListener(continuation)
            )
            request.setTag(TAG)
            request.retryPolicy = ServiceConfig.TotalplayFastRetryPolicy
            mRequestQueue.add(request)
        }

    /**
     * Success path of applyCoupon. A null Basket is wrapped as is, which the nullable type
     * parameter allows.
     */
    private class SecondSuccessListener(val continuation: Continuation<Resource<Basket?>>) : Response.Listener<Basket> {
        override fun onResponse(response: Basket?) {
            try {
                continuation.resume(Resource.success(response))
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }
    }

    /**
     * Error path of applyCoupon. preAuthPayment checks this error's network status for 401.
     */
    private class SecondErrorListener(val continuation: Continuation<Resource<Basket?>>) : Response.ErrorListener {
        override fun onErrorResponse(volleyError: VolleyError) {
            try {
                continuation.resume(Resource.error(volleyError, null))
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }
    }

    // ───── Get Default Address ─────

    private suspend fun getDefaultAddressSync(): Resource<AddressLookupResult> =
        suspendCoroutine { continuation ->
            val url = auth.getBaseDomain() + StringVault.getString("127915")
            // The lookup sends the account captured at construction, with no access token, just
            // like getAllAddressesSync.
            val body = BrmAccount(user)
            // A single fixed header pair from the vault, built fresh on every call.
            val headers = mutableMapOf(StringVault.getString("127916") to StringVault.getString("127917"))
            val request = GsonRequest(
                Request.Method.POST,
                url,
                gson.toJson(body),
                AddressLookupResult::class.java,
                headers,
                SeventhSuccessListener(continuation),
                SeventhErrorListener(continuation)
            )
            request.setTag(TAG)
            request.retryPolicy = ServiceConfig.TotalplayFastRetryPolicy
            mRequestQueue.add(request)
        }

    /**
     * Success path of the default-address lookup. The nullable response is wrapped unchanged.
     */
    private class SeventhSuccessListener(val continuation: Continuation<Resource<AddressLookupResult>>) : Response.Listener<AddressLookupResult?> {
        override fun onResponse(response: AddressLookupResult?) {
            try {
                continuation.resume(Resource.success(response))
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }
    }

    /**
     * Error path of the default-address lookup, read by getDefaultAddress for its one 401 retry.
     */
    private class SeventhErrorListener(val continuation: Continuation<Resource<AddressLookupResult>>) : Response.ErrorListener {
        override fun onErrorResponse(volleyError: VolleyError) {
            try {
                continuation.resume(Resource.error(volleyError, null))
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }
    }

    // ───── Get PDP By SellerId/ProductId ─────

    private suspend fun getPDPBySellerProductIdSuspend(sellerId: String, productId: String): Resource<ProductDetail> =
        suspendCoroutine { continuation ->
            val url = auth.getBaseDomain() + StringVault.getString("127918") +
                    sellerId + StringVault.getString("127919") +
                    productId

            // AuthToken is built empty and its access_token is set afterwards, so a null token
            // stays null in the body instead of throwing.
            val authToken = AuthToken()
            authToken.access_token = auth.getAccesToken()

            val request = GsonRequest(
                Request.Method.POST,
                url,
                gson.toJson(authToken),
                ProductDetail::class.java,
                SessionManager.getHeaders(),
                SuccessListenerF(continuation),
                ErrorListenerF(continuation)
            )
            request.setTag(TAG)
            request.retryPolicy = ServiceConfig.TotalplayFastRetryPolicy
            mRequestQueue.add(request)
        }

    /**
     * Success path of the product-detail lookup. ProductDetail is an alias for PageData, which the
     * public flow returns.
     */
    private class SuccessListenerF(val continuation: Continuation<Resource<ProductDetail>>) : Response.Listener<ProductDetail> {
        override fun onResponse(response: ProductDetail?) {
            try {
                continuation.resume(Resource.success(response))
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }
    }

    /**
     * Error path of the product-detail lookup. Both arguments to Resource.error follow the same
     * form as the other listener classes.
     */
    private class ErrorListenerF(val continuation: Continuation<Resource<ProductDetail>>) : Response.ErrorListener {
        override fun onErrorResponse(volleyError: VolleyError?) {
            try {
                continuation.resume(Resource.error(volleyError, null))
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }
    }

    // ───── Get PDP By SellerId/ProductId with Variants ─────

    private suspend fun getPDPWithVariantsSuspend(
        sellerId: String,
        productId: String,
        variants: List<VariantSelection>
    ): Resource<ProductDetail> =
        suspendCoroutine { continuation ->
            val uriBuilder = StringBuilder(
                StringVault.getString("127920") +
                        sellerId + StringVault.getString("127921") +
                        productId
            )

            // Each variant appends, in list order, separator, name, second separator, then value.
            // Example: variants (a,1) and (b,2) add sep a sep2 1 sep b sep2 2 after the product
            // id. Names and values go in raw, before the replacement below.
            for (i in variants.indices) {
                uriBuilder.append(StringVault.getString("127922"))
                uriBuilder.append(variants[i].nameVariant)
                uriBuilder.append(StringVault.getString("127923"))
                uriBuilder.append(variants[i].valueVariant)
            }

            // The whole path, including seller and product ids and the variant text, goes through
            // one regex replaceAll, and every match is replaced. Base domain and prefix are added
            // only afterwards, so the replacement never touches them.
            val encodedUri = Pattern.compile(StringVault.getString("127925"))
                .matcher(uriBuilder)
                .replaceAll(StringVault.getString("127926"))

            // The final URL is base domain, a vault prefix, then the replaced path.
            val url = auth.getBaseDomain() + StringVault.getString("127924") + encodedUri

            val authToken = AuthToken()
            authToken.access_token = auth.getAccesToken()

            val request = GsonRequest(
                Request.Method.POST,
                url,
                gson.toJson(authToken),
                ProductDetail::class.java,
                SessionManager.getHeaders(),
                PayloadSuccessListener(continuation),
                PayloadErrorListener(continuation)
            )
            request.setTag(TAG)
            request.retryPolicy = ServiceConfig.TotalplayFastRetryPolicy
            mRequestQueue.add(request)
        }

    /**
     * Success path of the variant lookup, typed for ProductDetail like SuccessListenerF.
     */
    private class PayloadSuccessListener(val continuation: Continuation<Resource<ProductDetail>>) : Response.Listener<ProductDetail> {
        override fun onResponse(response: ProductDetail?) {
            try {
                continuation.resume(Resource.success(response))
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }
    }

    /**
     * Error path of the variant lookup. getPDPWithVariants reads the wrapped error's status for
     * its 401 retry.
     */
    private class PayloadErrorListener(val continuation: Continuation<Resource<ProductDetail>>) : Response.ErrorListener {
        override fun onErrorResponse(volleyError: VolleyError?) {
            try {
                continuation.resume(Resource.error(volleyError, null))
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }
    }

    // ───── Set Default Address ─────

    private suspend fun setDefaultAddressSync(addressId: String): Resource<ResultStatus> =
        suspendCoroutine { continuation ->
            val url = auth.getBaseDomain() + StringVault.getString("127956")
            // The body carries an address holding only the id, plus the account. Other address
            // fields take DeliveryAddress's defaults.
            val body = CheckoutRequest(
                address = DeliveryAddress(id = addressId),
                cuentabrm = user
            )
            // One fixed vault header accompanies the request; no access token is sent.
            val headers = mutableMapOf(StringVault.getString("127957") to StringVault.getString("127958"))
            val request = GsonRequest(
                Request.Method.POST,
                url,
                gson.toJson(body),
                ResultStatus::class.java,
                headers,
                AccountSuccessListener(continuation),
                AccountErrorListener(continuation)
            )
            request.setTag(TAG)
            request.retryPolicy = ServiceConfig.TotalplayFastRetryPolicy
            mRequestQueue.add(request)
        }

    /**
     * Success path of setting the default address. The ResultStatus is wrapped as received.
     */
    private class AccountSuccessListener(val continuation: Continuation<Resource<ResultStatus>>) : Response.Listener<ResultStatus> {
        override fun onResponse(response: ResultStatus?) {
            try {
                continuation.resume(Resource.success(response))
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }
    }

    /**
     * Error path of setting the default address, read by setDefaultAddress for status 401.
     */
    private class AccountErrorListener(val continuation: Continuation<Resource<ResultStatus>>) : Response.ErrorListener {
        override fun onErrorResponse(volleyError: VolleyError) {
            try {
                continuation.resume(Resource.error(volleyError, null))
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }
    }

    // ───── Add to Basket ─────

    private suspend fun addToBasket(
        total: Double,
        transactionToken: String,
        maskedCardNumber: String,
        cvv: String,
        cardType: String,
        cardholderName: String,
        expirationMonth: Int,
        expirationYear: Int
    ): Resource<Order> =
        suspendCoroutine { continuation ->
            val url = auth.getBaseDomain() + StringVault.getString("127959") +
                    auth.getBasketId() + StringVault.getString("127960")

            // Card details go into a nested CardPayload. maskedCardNumber here is the numberCard
            // value the flow received, and cardholderName is its nameBank.
            val cardPayload = CardPayload(
                holder = cardholderName,
                number = maskedCardNumber,
                security_code = cvv,
                card_type = cardType,
                expiration_month = expirationMonth,
                expiration_year = expirationYear
            )

            // The outer body holds the token, the amount as a Double, transactionToken (idCard
            // from submitPaymentCC) as payment_method_id, and the card payload.
            val body = CardPaymentRequest(
                access_token = auth.getAccesToken(),
                amount = total,
                payment_method_id = transactionToken,
                payment_card = cardPayload
            )

            val request = GsonRequest(
                Request.Method.POST,
                url,
                gson.toJson(body),
                Order::class.java,
                null,
                SuccessListenerD(continuation),
                ErrorListenerD(continuation)
            )
            request.setTag(TAG)
            request.retryPolicy = ServiceConfig.TotalplayFastRetryPolicy
            mRequestQueue.add(request)
        }

    /**
     * Success path of the card payment. The Order is wrapped as received.
     */
    private class SuccessListenerD(val continuation: Continuation<Resource<Order>>) : Response.Listener<Order> {
        override fun onResponse(response: Order?) {
            try {
                continuation.resume(Resource.success(response))
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }
    }

    /**
     * Error path of the card payment, read by submitPaymentCC for its single 401 retry.
     */
    private class ErrorListenerD(val continuation: Continuation<Resource<Order>>) : Response.ErrorListener {
        override fun onErrorResponse(volleyError: VolleyError) {
            try {
                continuation.resume(Resource.error(volleyError, null))
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }
    }

    // The flows above call each request under the name below; each hands the call to the request
    // that does that job.
    private suspend fun fetchBasketByCorporate(corporateName: String) = fetchBasketItem(corporateName)
    /**
     * updateProduct goes through here, so its quantity ends up converted to an Int.
     */
    private suspend fun updateProductItems(productItems: ProductLineItem) = updateLineQuantity(productItems)
    private suspend fun deleteProductItems(productItems: ProductLineItem) = removeLineItem(productItems)
    /**
     * onDemand becomes previousPageFlag, which chooses between the two path endings.
     */
    private suspend fun fetchTokenValue(onDemand: Boolean) = fetchStatusFlag(onDemand)
    /**
     * The repository passed in is always this@PaymentRepository from the flows, so this calls
     * updateShipment on the same instance. The same holds for the next three bridges.
     */
    private suspend fun fetchByTwoKeys(repository: PaymentRepository, idAddress: String, note: String) = repository.updateShipment(idAddress, note)
    private suspend fun fetchStringSync(repository: PaymentRepository) = repository.clearBasket()
    private suspend fun fetchSyncItems(repository: PaymentRepository) = repository.fetchBasket()
    private suspend fun fetchByAmount(repository: PaymentRepository, productId: String, quantity: Double, sellerId: String) =
        repository.updateProductQuantity(productId, quantity, sellerId)
    private suspend fun fetchAllAddresses() = getAllAddressesSync()
    private suspend fun fetchPaymentMethods(amount: Double?, isDelivery: Boolean) = getPaymentMethodsSuspend(amount, isDelivery)
    private suspend fun fetchSyncResult() = getOrder()
    /**
     * amount lands in the paymentToken parameter, months in formPaymentId, and stateCredit in
     * paymentGateway.
     */
    private suspend fun fetchByPage(amount: String, months: Int, stateCredit: String) = createPaymentOrder(amount, months, stateCredit)
    /**
     * The argument order changes here. amount, idCard, numberCard, cvv, cardType, nameBank, month
     * and year map onto total, transactionToken, maskedCardNumber, cvv, cardType, cardholderName,
     * month and year.
     */
    private suspend fun fetchByMultipleFields(
        amount: Double, idCard: String, cvv: String, nameBank: String, cardType: String, numberCard: String,
        expirationMonth: Int, expirationYear: Int
    ) = addToBasket(amount, idCard, numberCard, cvv, cardType, nameBank, expirationMonth, expirationYear)
    private suspend fun setDefaultAddress2(id: String) = setDefaultAddressSync(id)
    private suspend fun addAddress2(address: DeliveryAddress) = saveAddress(address)
    /**
     * expMonth and expYear are passed into the expiryDate and cvv positions of getPaymentCardUrl.
     */
    private suspend fun fetchByThreeKeys(cardNumber: String, expMonth: String, expYear: String) = getPaymentCardUrl(cardNumber, expMonth, expYear)
    /**
     * The cast is unchecked. Generic types are erased, so it never fails at runtime, and a success
     * holding null data passes through typed as Resource<Basket>.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun fetchByKey(securedCode: String) = applyCoupon(securedCode) as Resource<Basket>
    private suspend fun fetchDefaultAddress() = getDefaultAddressSync()
    private suspend fun fetchScpByStoreType(storeType: String) = getSCPByStoreTypeSuspend(storeType)
    private suspend fun fetchPdpBySellerProductId(sellerId: String, productId: String) = getPDPBySellerProductIdSuspend(sellerId, productId)
    /**
     * The variant list is handed over unchanged; its order decides the order of the pairs in the
     * path.
     */
    private suspend fun fetchPdpWithVariants(sellerId: String, productId: String, variantList: List<VariantSelection>) =
        getPDPWithVariantsSuspend(sellerId, productId, variantList)
}

// The named form of the volley GsonRequest constructor that the basket and customer calls use.
private fun <T> GsonRequest(method: Int, url: String, json: String?, clazz: Class<T>, headers: Map<String, String>?, listener: Response.Listener<T>, errorCallback: Response.ErrorListener?) =
    mx.com.lanlevo.volley.GsonRequest(method, url, json, clazz, headers, listener, errorCallback)
