package mx.vellarel.le27fa135.q0903b5c9.address

import app.strings.StringVault
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.Volley
import com.google.gson.Gson
import payments.client.com.services.ui.util.CardTypeUtils
import app.billing.model2.ServiceResponse2
import mx.talrolor.main.config.ServiceConfig
import mx.quanenix.mobile.features.mobile.utils.AppUtils
import mx.quanenix.mobile.features.mobile.utils.CookieStore
import mx.vellarel.le27fa135.util.Resource
import mx.fennovo.model.CardPayload
import mx.fennovo.model.Order
import mx.talrolor.main.shop.model.payment.PaymentRequest
import mx.rensatix.app.data.model.basket.Basket
import mx.talrolor.main.shop.model.basket.CouponRequest
import mx.talrolor.main.shop.model.checkout.AddressRequest
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.CheckoutRequest
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.DeliveryAddress
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AddressLookupResult
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.BrmAccount
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ResultStatus
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.media.StoreListResponse
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.media.StoreQuery
import mx.syvato.order.dto.AccessToken
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.VariantSelection
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.AuthToken
import mx.talrolor.main.shop.model.checkout.product.ProductDetail
import mx.vellarel.le27fa135.model.GsonRequest
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Each private suspend function wraps one Volley request in suspendCoroutine. HTTP and network
 * failures come back as Resource.error values, not exceptions. Only failures raised before the
 * request is queued reach the caller as exceptions.
 */
class PaymentRepository(private val auth: SessionManager) {

    /**
     * Each repository instance owns its own request queue, built from the application context
     * rather than a screen's context.
     */
    private val mRequestQueue: RequestQueue = Volley.newRequestQueue(App.context)
    private val TAG = this.javaClass.name
    private val gson = Gson()
    /**
     * Read once, when the repository is built. Address and account calls send this value even if
     * the session's user changes later, and send null if there was no user at construction.
     */
    private val user = auth.getUser()?.user

    // ───── Store List ─────

    private suspend fun getSCPByStoreTypeSuspend(storeType: String): Resource<StoreListResponse> =
        suspendCoroutine { continuation ->
            val scpUrl = auth.getBaseDomain() + StringVault.getString("127932")

            val body = StoreQuery(auth.getAccesToken(), 1, storeType)
            val request = GsonRequest(
                Request.Method.POST,
                scpUrl,
                gson.toJson(body),
                StoreListResponse::class.java,
                SessionManager.getHeaders(),
                OrderSuccessListener(continuation),
                OrderErrorListener(continuation)
            )
            // The tag is shared by every request this class queues, so they can be addressed
            // together on the queue by TAG.
            request.setTag(TAG)
            // Every call shares the same retry policy from ServiceConfig. Retries run inside
            // Volley before any listener fires, so the continuation resumes once, after the final
            // attempt.
            request.retryPolicy = ServiceConfig.TotalplayFastRetryPolicy
            mRequestQueue.add(request)
        }

    /**
     * Volley calls either this listener or the matching error listener, never both, so the
     * continuation is resumed exactly once per request. A null body still counts as success, so
     * callers must handle Resource.success(null).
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
     * The VolleyError is carried inside Resource.error with null data, so a failed request does
     * not cancel the caller's coroutine.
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
            val body = AddressRequest(address = address, user = user)
            // This call sends a single fixed header built per request, not
            // SessionManager.getHeaders(). Swapping them changes what the server receives.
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
     * Same resume-once pattern as the store list listeners, typed for ResultStatus.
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

            // The string above passes card number, expiry, CVV and the card type through
            // AppUtils.encrypt, then ends with the current CookieStore value. The card type must
            // be derived from the raw cardNumber, because encryption happens per field and after
            // that lookup.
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
     * The response type is nullable here, so an empty reply resumes with Resource.success(null).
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

            // A null, empty or blank coupon, such as "" or "   ", sends only the access token; any
            // other text is sent with the token. With no access token, !! throws before anything
            // is queued, and that exception reaches the caller instead of a Resource.error.
            val body = if (cupon.isNullOrBlank()) {
                AccessToken(auth.getAccesToken()!!)
            } else {
                CouponRequest(cupon, auth.getAccesToken()!!)
            }

            // No headers are passed for the coupon request, unlike the store and product lookups.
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
     * A resolved basket, or null, is returned as success; the caller decides whether null means
     * the coupon was refused.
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
            // If no user was available when the repository was created, the lookup body is built
            // with a null user.
            val body = BrmAccount(user)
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

    private class SeventhSuccessListener(val continuation: Continuation<Resource<AddressLookupResult>>) : Response.Listener<AddressLookupResult?> {
        override fun onResponse(response: AddressLookupResult?) {
            try {
                continuation.resume(Resource.success(response))
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }
    }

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

            // When the session holds no token, access_token stays null. Gson leaves null fields
            // out by default, so the body is then an empty object.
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
     * Same resume-once pattern; a missing product body arrives as Resource.success(null).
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

            // Variants are appended in list order, each as name then value between fixed
            // separators. An empty list leaves the seller/product path unchanged, giving the same
            // path as the plain product lookup.
            for (i in variants.indices) {
                uriBuilder.append(StringVault.getString("127922"))
                uriBuilder.append(variants[i].nameVariant)
                uriBuilder.append(StringVault.getString("127923"))
                uriBuilder.append(variants[i].valueVariant)
            }

            // The pattern replacement runs over the seller, product and variant path only. The
            // base domain and fixed prefix are added afterwards, so the substitution can never
            // alter them. Keep that order when editing.
            val encodedUri = Pattern.compile(StringVault.getString("127925"))
                .matcher(uriBuilder)
                .replaceAll(StringVault.getString("127926"))

            // The prefix here differs from the plain product lookup's, and it is joined only after
            // encoding.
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
     * Separate from the plain product listeners only by name; behaviour is identical.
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
            // Only external_id is set on the address; every other field keeps its constructor
            // default, so this call identifies an existing address rather than describing a new
            // one.
            val body = CheckoutRequest(
                address = DeliveryAddress(external_id = addressId),
                user = user
            )
            // Same single fixed-header style as saveAddress, not the session headers.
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
     * Same resume-once pattern, typed for ResultStatus.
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

            // Expiration month and year are forwarded as given, with no range check in this
            // method.
            val cardPayload = CardPayload(
                cardholder_name = cardholderName,
                masked_card_number = maskedCardNumber,
                cvv = cvv,
                card_type = cardType,
                expiration_month = expirationMonth,
                expiration_year = expirationYear
            )

            // transactionToken is placed in the payment_type field and total in amount, with the
            // card details nested under card.
            val body = PaymentRequest(
                accessToken = auth.getAccesToken(),
                amount = total,
                payment_type = transactionToken,
                card = cardPayload
            )

            // No headers are passed; the access token travels only in the JSON body.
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
     * A null order body still resolves as success, so callers must check for it before reading
     * order fields.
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
     * Payment failures return as Resource.error with null data.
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
}
