package mx.vellarel.le27fa135.q0903b5c9.address

import app.strings.StringVault
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.google.gson.Gson
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AccessToken
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AddressListResponse
import mx.talrolor.shop.checkout.data.order.Basket
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket2
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket3
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.BrmAccount
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductLineItem
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.TokenRequest
import mx.fennovo.credit.model.CreditStatusResponse
import mx.fennovo.credit.model.PaymentRequest
import mx.synorio.request.ProductQuantity
import mx.talrolor.shop.checkout.data.order.request.QuantityRequest
import mx.synorio.model.BasketSession
import mx.synorio.model.Order
import mx.alrevan.address.ShipmentRequest
import mx.talrolor.shop.checkout.data.order.shipping.ShipmentResponse
import mx.fennovo.model.Order2
import mx.fennovo.model.PaymentRequest2
import mx.vellarel.le27fa135.model.GsonRequest
import mx.talrolor.onboarding.RetryPolicies
import mx.vellarel.le27fa135.util.Resource

// Suspending helpers that build and queue the volley requests for basket lines,
// shipments, addresses, payment methods and orders, and resume the waiting
// coroutine with each result.
class PaymentRepository(private val TAG: String,
                        private val gson: Gson,
                        private val mRequestQueue: RequestQueue,
                        private val auth: SessionManager,
                        private val user: String) {

    /**
     * Posts one product with its quantity for the current basket and the shop cShopId. The
     * response is parsed as Basket.
     */
    private suspend fun updateProductQuantity(
        productId: String,
        quantity: Double,
        cShopId: String,
    ): Resource<Basket> {
        // The block only builds and queues the request. The coroutine stays suspended until
        // exactly one of the two volley listeners resumes it, so an HTTP failure comes back as
        // Resource.Error rather than a thrown exception.
        return suspendCoroutine { continuation ->
            val requestUrl =
                auth.baseDomain + StringVault.getString("127933") + auth.basketId + StringVault.getString("127934") + cShopId
            val productQty = ProductQuantity(productId, quantity)
            // A null access token throws here, before anything is queued, and the exception
            // reaches the caller instead of an Error result. The same holds for every other `!!`
            // on the token below.
            val quantityRequest = QuantityRequest(auth.accesToken!!, arrayListOf(productQty))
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
            // The retry policy and tag are set before add, because the queue may start dispatching
            // the request as soon as it is added.
            request.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
            // A shared TAG lets the owner cancel all requests from this repository in one call
            // with cancelAll(TAG).
            request.tag = TAG
            mRequestQueue.add(request)
        }
    }

    /**
     * Sets the quantity of an existing line, addressed by the line's itemId and cShopId in the
     * path. The response is parsed as Basket2.
     */
    private suspend fun updateLineQuantity(
        productLineItem: ProductLineItem
    ): Resource<Basket2> {
        return suspendCoroutine { continuation ->
            val requestUrl =
                auth.baseDomain + StringVault.getString("127951") + auth.basketId + StringVault.getString("127952") + productLineItem.itemId + StringVault.getString(
                    "127953"
                ) + productLineItem.cShopId

            // toInt drops the fraction, so a line quantity of 2.9 is sent as 2.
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
     * Removes a line by itemId. The body holds only the access token.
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
     * The flag only picks one of two path endings. The body and the String response are the same
     * for both.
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
     * Posts only the token to the basket's path. The raw response comes back as a String.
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
     * Ties a CRM address id and a note to the basket's shipment.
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
                        // Unlike the other basket calls, a null token is not rejected here and
                        // goes into the body unchanged.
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
     * Keyed by the user string rather than the basket. This is the only request here that sends an
     * extra header.
     */
    private suspend fun getAllAddressesSync(): Resource<AddressListResponse> =
        suspendCoroutine { continuation ->
            val requestUrl =
                auth.baseDomain + StringVault.getString("127907")
            val addressRequest = BrmAccount(user)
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
     * Sends the basket id and token together in the body instead of in the path.
     */
    private suspend fun getOrder(): Resource<Order> =
        suspendCoroutine { continuation ->
            val requestUrl =
                auth.baseDomain + StringVault.getString("127948")
            val basketIdRequest = BasketSession(auth.basketId, auth.accesToken)
            val request = GsonRequest(
                Request.Method.POST,
                requestUrl,
                gson.toJson(basketIdRequest),
                Order::class.java,
                null,
                { response -> continuation.resume(Resource.Success(response)) },
                { error -> continuation.resume(Resource.Error(error)) }
            )
            request.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
            request.tag = TAG
            mRequestQueue.add(request)
        }

    /**
     * orderNumber may be null and is passed into the body as is. previousPageFlag defaults to
     * false.
     */
    private suspend fun getPaymentMethodsSuspend(
        orderNumber: Double?,
        previousPageFlag: Boolean = false
    ): Resource<CreditStatusResponse> = suspendCoroutine { continuation ->
        val updatedString = auth.baseDomain.replace(
            StringVault.getString("127927"),
            StringVault.getString("127928")
        ).replace(StringVault.getString("127929"), StringVault.getString("127930"))
        // This URL uses a rewritten base domain. The second replace runs on the output of the
        // first, so swapping their order can give a different host.
        val requestUrl =
            updatedString + StringVault.getString("127931")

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
     * Places the order for the current basket with a payment token and a form payment id.
     */
    private suspend fun createPaymentOrder(
        paymentToken: String,
        formPaymentId: Int,
        paymentGateway: String =StringVault.getString("127965")
    ): Resource<Order2> = suspendCoroutine { continuation ->
        val updatedString = auth.baseDomain
        val requestUrl =
            updatedString + StringVault.getString("127962") + auth.basketId + StringVault.getString("127963")

        // restIntegration is true for every gateway except the one matching vault key 127964.
        // Whether the default gateway from key 127965 yields true depends only on those two vault
        // values.
        val paymentRequest = PaymentRequest2(
            paymentToken = paymentToken,
            accessToken = auth.accesToken,
            restIntegration = paymentGateway != StringVault.getString("127964"),
            formPaymentId = formPaymentId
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
}
