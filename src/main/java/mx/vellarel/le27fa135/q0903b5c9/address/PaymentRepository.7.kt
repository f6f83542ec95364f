package mx.vellarel.le27fa135.q0903b5c9.address

import app.strings.k6978b7ed
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mx.talrolor.onboarding.RetryPolicies
import mx.vellarel.le27fa135.j65355608.RsaCipher
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus
import mx.talrolor.shop.commerce.data.order.AccessToken
import mx.talrolor.shop.commerce.data.order.Basket
import mx.cydanix.address.AuthToken
import mx.cydanix.address.ServiceResult
import mx.talrolor.shop.commerce.data.order.customer.Customer
import mx.talrolor.shop.commerce.data.order.customer.CustomerAccessToken
import mx.talrolor.shop.commerce.data.order.item.BasketItem
import mx.talrolor.shop.commerce.data.order.item.BasketItemAccessToken
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.VariantSelection
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.PageData
import mx.vellarel.le27fa135.model.GsonRequest

class PaymentRepository(
    private val TAG: String,
    private val gson: Gson,
    private val mRequestQueue: RequestQueue,
    private val auth: SessionManager,
    private val user: String,
) {

    /**
     * Fetch by seller + product ID.
     * Response: PageData
     */
    fun getPDPBySellerProductId(sellerId: String, productId: String): Flow<Resource<out PageData>> = flow {
        // Loading is emitted before any network call, so collectors can show progress before the
        // single final result arrives.
        emit(Resource.loading(null))
        var result = fetchPdpBySellerProductId(sellerId, productId)
        if (result.status == ResourceStatus.ERROR) {
            // If the error carries no network response, statusCode is null and the fetch is not
            // repeated.
            val statusCode = result.errorMessage?.networkResponse?.statusCode
            // On 401 the token is fetched again and the request is repeated exactly once. A second
            // failure, 401 or not, is emitted as is, with no further retry.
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
        var result = fetchPdpWithVariants(sellerId, productId, variantList)
        if (result.status == ResourceStatus.ERROR) {
            val statusCode = result.errorMessage?.networkResponse?.statusCode
            // Same single retry after getFetchToken as in getPDPBySellerProductId.
            if (statusCode == 401) {
                getFetchToken()
                result = fetchPdpWithVariants(sellerId, productId, variantList)
            }
        }
        emit(result)
    }


    /**
     * Volley calls either the listener or the error listener for a request, so the continuation is
     * resumed once, with success or error.
     */
    private suspend fun getCarByid(
        makeTest: Boolean = false,
        useServiceUrl: Boolean = false,
        serviceUrl: String = k6978b7ed.g008df606("127913")
    ): Resource<Basket> =
        suspendCoroutine { json ->
        var basketItemUrl = "${auth.baseDomain}${k6978b7ed.g008df606("127910")}${auth.basketId}"

        // The test suffix goes before the service suffix, so with both flags set serviceUrl comes
        // last in the URL.
        if (makeTest) basketItemUrl += k6978b7ed.g008df606("127911")
        if (useServiceUrl) basketItemUrl += k6978b7ed.g008df606("127912") + serviceUrl

        // The !! throws before any request is queued if accesToken is null. The other fetches pass
        // a possibly null token through instead.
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

        // The access token travels in the JSON body of a POST, and no extra headers are set.
        val that = GsonRequest(
            method = Request.Method.POST,
            url = basketItemUrl,
            json = gson.toJson(access),
            clazz = Basket::class.java,
            headers = null,
            listener = Response.Listener<Basket> { json.resume(Resource.success(it)) },
            errorCallback = Response.ErrorListener { json.resume(Resource.error(it)) }
        )

        // The tag lets every request from this repository be cancelled together through the
        // queue's cancelAll(TAG).
        that.setTag(TAG)
        that.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
        mRequestQueue.add<Basket>(that)
    }

    private suspend fun fetchCustomer(): Resource<Customer> =
        suspendCoroutine { json ->
        val customerUrl = "${auth.baseDomain}${k6978b7ed.g008df606("127945")}${auth.customerId}${k6978b7ed.g008df606("127946")}"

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
     * addressId is appended as given after basketId and the fixed path segment.
     */
    private suspend  fun fetchBasketItem(addressId:String): Resource<BasketItem> = suspendCoroutine { json ->

        val customerUrl = "${auth.baseDomain}${k6978b7ed.g008df606("127943")}${auth.basketId}${k6978b7ed.g008df606("127944")}$addressId"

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
     * Unlike the other fetches, this URL uses neither basketId nor customerId.
     */
    private suspend fun fetchBasket(): Resource<ServiceResult> = suspendCoroutine { json ->
        val basketsUrl = "${auth.baseDomain}${k6978b7ed.g008df606("127947")}"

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

}
