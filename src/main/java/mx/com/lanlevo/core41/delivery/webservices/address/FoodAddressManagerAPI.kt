/*
 * Adds, deletes and lists the current user's delivery addresses by sending Volley requests to
 * paths under FoodRouter.TP_FOOD built from idUser, and reports each outcome through the caller's
 * callback. Each method builds its URL, creates the request, sets a tag and a retry policy, then
 * adds the request to mRequestQueue. saveAddress sends the address as query parameters on a POST.
 * deleteAddress reports 1 or 0. getAddresses wraps its result in a Resource; after an
 * AuthFailureError it gets a new delivery token and calls itself again.
 */
package mx.com.lanlevo.core41.delivery.webservices.address

import android.app.Application
import com.android.volley.AuthFailureError
import com.android.volley.NoConnectionError
import com.android.volley.Request
import mx.com.lanlevo.core4.auth.AuthManager
import mx.com.lanlevo.core41.delivery.DeliveryRetryPolicy
import mx.com.lanlevo.core41.delivery.logd
import mx.com.lanlevo.core41.delivery.webservices.errors.DeliveryCommerceError
import mx.com.lanlevo.core41.delivery.webservices.errors.DeliveryCommerceErrorResponse
import mx.com.lanlevo.core41.delivery.webservices.routers.FoodRouter
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.volley.AuthenticatedRequest
import mx.com.lanlevo.volley.GsonRequest
import mx.com.lanlevo.volley.VolleyErrorParser

internal class FoodAddressManagerAPI(context: Application) : AddressManagerAPI(context) {

    private val authManager: AuthManager by lazy {
        AuthManager.getInstance()
    }

    override fun saveAddress(addressTP: TPDeliveryAddress, listener: (TPDeliveryAddress?) -> Unit) {

        val idRegion = addressTP.regionIsoCode

        // Without a region ISO code no request is sent, and the listener gets null straight away.
        if (idRegion == null) {
            listener(null)
            return
        }

        // This one fallback is shared by the optional text fields, so an empty field is sent as
        // "x" and not as an empty value. Country uses its own fallback of "MX".
        val onEmpty = { "x" }

        val httpString= StringBuilder().run {
            // The query string has a fixed field order, and fullName is sent both as fullName and
            // as firstName. For example, an empty appartment becomes "appartment=x".
            append("appartment=").append(addressTP.appartment.ifEmpty(onEmpty))
                .append("&billingAddress=").append(addressTP.billingAddress)
                .append("&contactAddress=").append(addressTP.contactAddress)
                .append("&country.isocode=").append(addressTP.country.isoCode.ifEmpty { "MX" })
                .append("&defaultAddress=").append(addressTP.defaultAddress)
                .append("&district=").append(addressTP.district.ifEmpty(onEmpty))
                .append("&fields=DEFAULT&fullName=").append(addressTP.fullName)
                .append("&firstName=").append(addressTP.fullName)
                .append("&phone=").append(addressTP.phone.ifEmpty(onEmpty))
                .append("&postalCode=").append(addressTP.postalCode.ifEmpty(onEmpty))
                .append("&region.isocode=").append(idRegion)
                .append("&shippingAddress=").append(addressTP.shippingAddress)
                .append("&streetname=").append(addressTP.streetname.ifEmpty(onEmpty))
                .append("&streetnumber=").append(addressTP.streetnumber.ifEmpty(onEmpty))
                .append("&line1=").append(addressTP.line1)
                .append("&town=").append(addressTP.town.ifEmpty(onEmpty))
                .append("&latitude=").append(addressTP.lat)
                .append("&longitude=").append(addressTP.lng)
                .toString()
        }

        // All address data goes in the URL query, which is why the request body argument below is
        // null.
        val url = FoodRouter.TP_FOOD.div("users/${idUser}/addresses/addAddress?${httpString}")

        val request = AuthenticatedRequest(
            Request.Method.POST,
            url,
            null,
            { response ->
                context.logd(response)
                // The success body is parsed into a TPDeliveryAddress, and that object goes to the
                // listener.
                listener(gson.fromJson(response, TPDeliveryAddress::class.java))
            },
            { VolleyErrorParser.extractErrorBody(context, it); listener(null) }
        )

        request.tag = "Customer_New_Address"
        // Write requests use the default policy, while getAddresses uses withRetry.
        request.retryPolicy = DeliveryRetryPolicy.default
        mRequestQueue.add(request)
    }

    override fun deleteAddress(idAddress: String, listener: (Int) -> Unit) {

        val url = FoodRouter.TP_FOOD.div("users/${idUser}/addresses/${idAddress}")

        // The request declares Int as its response type, but the success callback ignores the body
        // and reports 1.
        val request = GsonRequest(
            Request.Method.DELETE,
            url,
            null,
            Int::class.java,
            authManager.deliveryHeaders,
            { _ -> listener(1) },
            { error ->
                VolleyErrorParser.extractErrorBody(context, error)
                // Every failure reports 0 once the error body has been extracted.
                listener(0)
            }
        )

        request.tag = "DELETE_ADDRESS"
        request.retryPolicy = DeliveryRetryPolicy.default
        mRequestQueue.add(request)
    }

    override fun getAddresses(listener: (data: Resource<List<TPDeliveryAddress>>) -> Unit) {

        val url = FoodRouter.TP_FOOD.div("users/${idUser}/addresses")

        val request = GsonRequest<TPDeliveryAddressResponse>(Request.Method.GET, url, "fields=DEFAULT", TPDeliveryAddressResponse::class.java, authManager.deliveryHeaders, { data ->
            listener(Resource.success(data.adresses))
        },
            { error ->

                if (error is AuthFailureError) {
                    // Request a new delivery token and repeat the call once it is issued
                    authManager.getDeliveryToken(
                        "prod",
                        {
                            // If the token refresh fails, the listener gets the original
                            // AuthFailureError.
                            listener(Resource.error(error, null))
                        }
                    ) {
                        // After a new token is issued, the whole call runs again with the same
                        // listener, so the listener hears only the outcome of the repeated call.
                        getAddresses(listener)
                    }
                } else {
                    if (error is NoConnectionError) {
                        // A connection failure has no server response to parse, so the raw error
                        // is passed on.
                        listener(Resource.error(error, null))
                    } else {
                        try {
                            // The server's error body is decoded as UTF-8 JSON so the listener
                            // gets the status code and the parsed details together.
                            val errorParsed = gson.fromJson(
                                error.networkResponse.data.toString(Charsets.UTF_8),
                                DeliveryCommerceErrorResponse::class.java
                            )

                            listener(
                                Resource.error(
                                    DeliveryCommerceError(
                                        error.networkResponse.statusCode,
                                        errorParsed
                                    ), null
                                )
                            )
                        } catch (e: Exception) {
                            // If networkResponse is missing or the body is not valid JSON, the
                            // code falls back to the raw Volley error.
                            listener(Resource.error(error, null))
                        }
                    }
                }
            })
        request.tag = "GET_ADDRESSES"
        // Reads use withRetry, so a failed GET can be retried before the error callback runs.
        request.retryPolicy = DeliveryRetryPolicy.withRetry
        mRequestQueue.add(request)
    }
}
