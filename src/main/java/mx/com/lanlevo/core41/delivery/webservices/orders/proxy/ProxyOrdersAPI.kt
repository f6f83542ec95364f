/*
 * Fetches a user's delivery order history with one GET on a Volley queue created per instance. The
 * response is parsed into ProxyOrdersHistoryResponse, and success or the VolleyError reaches the
 * listener as a Resource.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders.proxy

import android.app.Application

import com.android.volley.Request

import mx.com.lanlevo.core4.auth.AuthManager
import mx.com.lanlevo.core41.delivery.webservices.routers.FoodRouter
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.volley.GsonRequest
import mx.com.lanlevo.volley.VolleyUtils

class ProxyOrdersAPI(val context: Application) {

    private val authManager by lazy { AuthManager.getInstance() }
    var requestQueue = VolleyUtils.createRequestQueue(context)

    fun getOrderHistory(idUser: String, listener: ((Resource<ProxyOrdersHistoryResponse>) -> Unit)) {
        val request = GsonRequest(Request.Method.GET, FoodRouter.TP_GO / "v2/menu/$idUser/order-history", "",
                ProxyOrdersHistoryResponse::class.java,
                authManager.deliveryHeaders.apply { put("env", "prod") },
                {
                    listener(Resource.success(it))
                },
                {
                    listener(Resource.error(it, null))
                })
        // The tag lets the queue cancel this request by name with cancelAll.
        request.setTag("GET_ORDERS_HISTORY_PROXY")
        // Caching is off, so each call goes to the network instead of reusing an earlier history.
        request.setShouldCache(false)
        requestQueue.add(request)
    }

}
