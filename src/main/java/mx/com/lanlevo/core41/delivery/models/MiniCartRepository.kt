/*
 * Fetches or creates a user's shopping cart over Volley and reports the result through callbacks
 * or a VolleyLiveData. Each request is a GsonRequest sent with the delivery headers from
 * AuthManager on this class's own queue, and its outcome is wrapped in a Resource for the
 * listener. A 401 from createCart or deleteCart refreshes the delivery token and then falls back
 * to getCartById, which itself retries its GET once after a refresh. getCart chooses between
 * creating the cart and loading it by id from the value of the VolleyLiveData it has just built.
 */
package mx.com.lanlevo.core41.delivery.models

import android.content.Context
import com.android.volley.Request
import com.android.volley.RequestQueue
import mx.com.lanlevo.core4.auth.AuthManager
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse
import mx.com.lanlevo.core41.delivery.webservices.routers.FoodRouter
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.Status
import mx.com.lanlevo.core41.delivery.webservices.volley.VolleyLiveData
import mx.com.lanlevo.volley.GsonRequest
import mx.vellarel.le27fa135.model.VolleyUtils

class MiniCartRepository(context: Context) {
    /**
     * Built once per repository from the given context; every request in this class is added to
     * this queue.
     */
    internal var requestQueue: RequestQueue = VolleyUtils.newRequestQueue(context)

    /**
     * Returns the live data at once while the work finishes later; the path taken depends on the
     * value held by the live data built just below, with no cart code leading to createCart and
     * otherwise a load by id.
     */
    fun getCart(
        idUser: String,
        idExpressCart: String,
        listener: (Resource<CartResponse>) -> Unit
    ): VolleyLiveData<CartResponse?> {
        val liveData: VolleyLiveData<CartResponse?> = VolleyLiveData()

        //verify if is null o not soaked cart then do request to add new cart
        if ((liveData.value as Resource<CartResponse?>?)?.data?.code == null) {
            // On this path only listener hears the result; the returned live data is never
            // updated.
            createCart(idUser, idExpressCart) { pojo ->
                return@createCart Resource.success(pojo).data?.let {
                    listener(it)
                }?: run{
                    return@createCart Unit
                }
            }
        }else if(
            ((liveData.value as Resource<CartResponse?>?)?.status==Status.LOADING).not()
            || (liveData.value as Resource<CartResponse?>?)?.errorMessage?.networkResponse?.statusCode == 401
        ) {
            // Only ERROR and SUCCESS reach the live data, any other status is dropped, and
            // listener is not called on this path.
            getCartById(idUser, idExpressCart) { resource ->
                if (resource.status == Status.ERROR) {
                    liveData.onErrorResponse(resource.errorMessage)
                } else if (resource.status == Status.SUCCESS) {
                    liveData.onResponse(resource.data)
                }
            }
        }

        return liveData
    }

    /**
     * POSTs an empty body to the repurchase path for the given express cart and expects a
     * CartResponse; a success goes straight to listener.
     */
    fun createCart(
        idUser: String,
        idExpressCart: String,
        listener: (Resource<CartResponse>) -> Unit
    ) {
        // This asks for fields=DEFAULT, while the by-id fallback after a 401 asks for fields=FULL.
        val url = FoodRouter.TP_FOOD / "users/${idUser}/tp/repurchase/${idExpressCart}?fields=DEFAULT"

        val address = GsonRequest(
            Request.Method.POST, url, "", CartResponse::class.java,
            AuthManager.getInstance().deliveryHeaders,
            {
                listener(Resource.success(it))
            },
            {
                // on 401, refresh the delivery token and then load the cart by id
                if (it.networkResponse?.statusCode == 401)
                    AuthManager.getInstance().getDeliveryToken("prod"){
                        getCartById(idUser, idExpressCart, listener)
                    }
                else listener(Resource.error(it, null))
            }
        )
        requestQueue.add(address)
    }

    fun deleteCart(
        idUser: String,
        idExpressCart: String,
        listener: (Resource<CartResponse>) -> Unit
    ) {
        val url = ""
        val address = GsonRequest(
            Request.Method.POST, url, "", CartResponse::class.java,
            AuthManager.getInstance().deliveryHeaders,
            {
                listener(Resource.success(it))
            },

            {
                // A 401 is handled as in createCart: refresh the token, then load the cart by id
                // into the same listener.
                if (it.networkResponse?.statusCode == 401)
                    AuthManager.getInstance().getDeliveryToken("prod"){
                        getCartById(idUser, idExpressCart, listener)
                    }
                else listener(Resource.error(it, null))
            })
        requestQueue.add(address)
    }

    fun getCartByUser(idUser: String, listener: (Resource<CartResponse>) -> Unit) {

    }

    /**
     * Loads the full cart with a GET; called by getCart and by the 401 handlers of createCart and
     * deleteCart.
     */
    private fun getCartById(
        idUser: String,
        idExpressCart: String,
        listener: (Resource<CartResponse>) -> Unit
    ) {
        val url = FoodRouter.TP_FOOD / "users/${idUser}/carts/${idExpressCart}?fields=FULL"

        val getAllAddressRequest = GsonRequest(
            Request.Method.GET, url, "", CartResponse::class.java,
            AuthManager.getInstance().deliveryHeaders,
            {
                listener(Resource.success(it))
            },

            {
                // A 401 refreshes the token and reissues this same GET once, so listener only sees
                // the outcome after a refresh.
                if (it.networkResponse?.statusCode == 401)
                    AuthManager.getInstance().getDeliveryToken("prod"){
                        // The retry reads deliveryHeaders again after the refresh rather than
                        // reusing the first request's headers, and any error from it, a 401
                        // included, goes straight to listener.
                        requestQueue.add(GsonRequest(
                            Request.Method.GET, url, "", CartResponse::class.java,
                            AuthManager.getInstance().deliveryHeaders,
                            { cart -> listener(Resource.success(cart)) },
                            { error -> listener(Resource.error(error, null)) }
                        ))
                    }
                else listener(Resource.error(it, null))
            })
        requestQueue.add(getAllAddressRequest)
    }
}
