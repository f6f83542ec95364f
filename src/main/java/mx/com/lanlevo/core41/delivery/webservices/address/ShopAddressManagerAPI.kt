/*
 * Sends the signed-in user's address requests to the shop backend through the inherited Volley
 * queue, to delete, list and create addresses. Each method builds a URL under ShopRouter.TP_SHOP
 * from idUser, queues one tagged request and reports the outcome only through its callback, so
 * nothing is known when the method returns. Listing turns server errors into Resource values.
 * Delete and create pass the error to VolleyErrorParser and then report only 0 or null.
 */
package mx.com.lanlevo.core41.delivery.webservices.address

import android.app.Application
import com.android.volley.NoConnectionError
import com.android.volley.Request
import com.android.volley.Response
import mx.com.lanlevo.core41.delivery.logd
import mx.com.lanlevo.core41.delivery.webservices.auth.ShopAuthAPI
import mx.com.lanlevo.core41.delivery.webservices.errors.DeliveryCommerceError
import mx.com.lanlevo.core41.delivery.webservices.errors.DeliveryCommerceErrorResponse
import mx.com.lanlevo.core41.delivery.webservices.routers.ShopRouter
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.shop.ShopRequest
import mx.com.lanlevo.core41.delivery.webservices.volley.shop.ShopRetryPolicy
import mx.com.lanlevo.volley.CustomHeaderRequest
import mx.com.lanlevo.volley.VolleyErrorParser
import java.net.URLEncoder

class ShopAddressManagerAPI(context: Application) : AddressManagerAPI(context) {

    /**
     * Reports 1 on any successful response and 0 on any error; the parsed Int body is never read,
     * so the callback carries only success or failure.
     */
    override fun deleteAddress(idAddress: String, listener: (Int) -> Unit) {
        val url = ShopRouter.TP_SHOP / "users/$idUser/addresses/$idAddress"
        val request = ShopRequest<Int>(
            Request.Method.DELETE,
            url,
            null,
            Int::class.java,
            emptyMap(),
            listener = {
                listener.invoke(1)
            },
            errorListener = {
                VolleyErrorParser.extractErrorBody(context, it)
                listener.invoke(0)
            }
        )
        // Tags let the queue cancel these requests as a group.
        request.tag = "DELETE_ADDRESS"
        mRequestQueue.add(request)
    }

    override fun getAddresses(listener: (Resource<List<TPDeliveryAddress>>) -> Unit) {
        val url = ShopRouter.TP_SHOP / "users/$idUser/addresses"
        val request = ShopRequest(Request.Method.GET,
                url,
                "fields=DEFAULT",
                TPDeliveryAddressResponse::class.java,
                emptyMap(),
                { response -> listener(Resource.success(response.adresses)) },
                { volleyError ->
                    if (volleyError is NoConnectionError)
                        // Without a connection there is no server body to read, so the Volley
                        // error goes back unchanged.
                        listener(Resource.error(volleyError, null))
                    else {
                        // The elvis branch runs only when there is no response body, because also
                        // returns the non-null body; a body that fails to parse falls back to the
                        // raw Volley error in the catch.
                        volleyError.networkResponse?.data?.also {
                            try {
                                val model = gson.fromJson(String(it, charset = Charsets.UTF_8), DeliveryCommerceErrorResponse::class.java)
                                val httpCode = volleyError.networkResponse.statusCode
                                // For example, a 400 response with a JSON error body becomes
                                // DeliveryCommerceError(400, model).
                                listener(Resource.error(DeliveryCommerceError(httpCode, model), null))
                            } catch (all: Exception) {
                                listener(Resource.error(volleyError, null))
                            }
                        } ?: listener(Resource.error(volleyError, null))
                    }
                })
        request.tag = "GET_ADDRESSES"
        mRequestQueue.add(request)
    }

    override fun saveAddress(addressTP: TPDeliveryAddress, listener: (TPDeliveryAddress?) -> Unit) {
        val regionIsoCode = addressTP.regionIsoCode
        // Without a known region code the request is never sent and the listener gets null at
        // once, e.g. for a region name "Mexico City" instead of "Ciudad de México".
        if (regionIsoCode == null) {
            listener(null)
            return
        }
        // Free-text values are URL-encoded so they cannot break or add query parameters
        fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")
        // Empty text fields are sent as the placeholder "x"
        val params = "" +
                "appartment=${encode(addressTP.appartment.takeIf { !it.isEmpty() } ?: "x")}" +
                "&billingAddress=${addressTP.billingAddress}" +
                "&contactAddress=${addressTP.contactAddress}" +
                "&country.isocode=${addressTP.country.isoCode.takeIf { !it.isEmpty() } ?: "MX"}" +
                "&defaultAddress=${addressTP.defaultAddress}" +
                "&district=${encode(addressTP.district.takeIf { !it.isEmpty() } ?: "x")}" +
                "&fields=DEFAULT" +
                "&fullName=${encode(addressTP.fullName)}" +
                "&firstName=${encode(addressTP.fullName)}" +
                "&phone=${encode(addressTP.phone.takeIf { !it.isEmpty() } ?: "x")}" +
                "&postalCode=${encode(addressTP.postalCode.takeIf { !it.isEmpty() } ?: "x")}" +
                "&region.isocode=$regionIsoCode" +
                "&shippingAddress=${addressTP.shippingAddress}" +
                "&streetname=${encode(addressTP.streetname.takeIf { !it.isEmpty() } ?: "x")}" +
                "&streetnumber=${encode(addressTP.streetnumber.takeIf { !it.isEmpty() } ?: "x")}" +
                "&line1=${encode(addressTP.line1)}" +
                "&town=${encode(addressTP.town.takeIf { !it.isEmpty() } ?: "x")}" +
                "&latitude=${addressTP.lat}" +
                "&longitude=${addressTP.lng}"
        // All fields travel in the query string of a POST with no body; booleans, coordinates and
        // the region code go in unencoded, and an empty country code falls back to MX.
        val url = ShopRouter.TP_SHOP / "users/$idUser/addresses/addAddress?$params"
        // The raw success body is logged, then parsed with gson as the saved address.
        val request = CustomHeaderRequest(Request.Method.POST, url, ShopAuthAPI.authHeaders, null, Response.Listener {
            logd(context, it)
            listener.invoke(gson.fromJson(it, TPDeliveryAddress::class.java))
        }, Response.ErrorListener {
            VolleyErrorParser.extractErrorBody(context, it)
            // Any failure, including a server rejection, reaches the caller only as null.
            listener.invoke(null)
        })
        request.tag = "Customer_New_Address"
        // A copy of the shared default, since the policy counts retries and timeout per request.
        request.retryPolicy = ShopRetryPolicy.default.let { ShopRetryPolicy(it.shopAuthImpl, it.env) }
        mRequestQueue.add(request)
    }
}
