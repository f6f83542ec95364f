/*
 * Wraps a shop backend's order endpoints in Volley requests that go through one shared queue and
 * are parsed into typed responses for Orders callers. Each callback method builds a URL from a
 * ShopRouter base, sets its tag, cache and retry choices, and enqueues the request. Its Sync twin
 * suspends with suspendCoroutine until that callback fires. Paging and polling build on the Sync
 * forms: pages are fetched one after another, and placing an order leads into repeated lookups of
 * the new order before the caller is told. The account used for placing and polling is read from
 * the selected profile when the object is built.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import android.app.Application

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mx.com.lanlevo.core41.delivery.logd
import mx.com.lanlevo.core41.delivery.webservices.pojo.PlaceOrderResponse
import mx.com.lanlevo.core41.delivery.webservices.pojo.PurchaseResponse
import mx.com.lanlevo.core41.delivery.webservices.routers.ShopRouter
import mx.com.lanlevo.core41.delivery.webservices.trackdelivery.TrackStateById
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.shop.ShopRequest
import mx.com.lanlevo.core41.delivery.webservices.volley.shop.ShopRetryPolicy

import mx.com.lanlevo.volley.VolleyErrorParser
import mx.com.lanlevo.volley.VolleyUtils

import org.json.JSONException
import org.json.JSONObject

import mx.quanenix.app.mobile.app.prefs.ProfilePrefs

import java.util.concurrent.CopyOnWriteArrayList

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class ShopOrdersAPI(val context: Application) : Orders {

    /**
     * Created on first use, so no queue exists until a request is made; every method of this
     * instance shares it.
     */
    private val mRequestQueue: RequestQueue by lazy {
        VolleyUtils.createRequestQueue(context)
    }

    /**
     * Read once at construction. placeOrder and the polling after it use this value rather than a
     * user argument, so a profile chosen later is not seen by this instance.
     */
    private val idUser: String = ProfilePrefs.getPerfilSeleccionado().profileVO.account

    override fun cancelOrder(idOrder: String, cancelReason: String, notes: String,
                             listener: (Resource<CancelOrderResponse>) -> Unit) {
        val url = ShopRouter.TP_SHOP.div("orders/cancelOrder/$idOrder")
        val request = ShopRequest(Request.Method.GET,
                url, null, CancelOrderResponse::class.java,
                listener = { listener(Resource.success(it)) },
                errorListener = { listener(Resource.error(it, null)) })

        // A Volley tag lets queued requests be found as a group, for example by cancelAll.
        request.tag = "Order_Cancel"
        mRequestQueue.add(request)
    }

    /**
     * Fetches pages from 0 upward and appends each page's orders, taking the page count from each
     * response. With totalPages 3 it requests pages 0, 1 and 2; with 0 or 1 it stops after page 0.
     */
    override suspend fun getAllOrdersByUserSync(user: String): CopyOnWriteArrayList<TPDeliveryOrder>? {
        var keepRunning = true
        var currentPage = 0
        val result = CopyOnWriteArrayList<TPDeliveryOrder>()
        while (keepRunning) {
            // getOrdersByUser reports any failure as null, so one failed page returns null and
            // drops every order gathered so far.
            val response = getOrdersByUserSync(user, currentPage) ?: return null
            result.addAll(response.TPDeliveryOrders)
            val totalPages = response.pagination.totalPages
            currentPage++
            if (currentPage >= totalPages) {
                keepRunning = false
            }
        }
        return result
    }

    override fun getOrderById(user: String,
                              id: String,
                              errorListener: Response.ErrorListener?,
                              listener: (TPDeliveryOrder?) -> Unit) {
        val url = ShopRouter.TP_SHOP.div("users/$user/getOrder/$id?fields=FULL")

        val headers = mapOf<String, String>()
        // Empty body and no extra headers; the order is parsed straight into TPDeliveryOrder.
        val request = ShopRequest(Request.Method.GET, url, "", TPDeliveryOrder::class.java, headers,
                {
                    listener(it)
                },
                {
                    logd(context, "BUG_CACHE:Error al intentar recuperar la orden $id " +
                            "del usuario $user: ${it.message}")
                    // onErrorResponse returns Unit, so the elvis branch runs only when no
                    // errorListener was given. In that case the caller receives a null order
                    // instead of the error.
                    errorListener?.onErrorResponse(it)
                        ?: listener(null)
                })
        request.tag = "GET_ORDERS_BY_ID"
        // Caching is off so each lookup reaches the server, which the repeated polling in
        // waitConsignments depends on.
        request.setShouldCache(false)
        mRequestQueue.add(request)
    }

    /**
     * With throwException the Volley error is rethrown at the suspension point; otherwise it
     * becomes a null result. A success resumes with the parsed order.
     */
    @Throws(VolleyError::class)
    override suspend fun getOrderByIdSync(user: String, id: String, throwException: Boolean):
            TPDeliveryOrder? = suspendCoroutine { cont ->
        getOrderById(user, id, Response.ErrorListener {
            if (throwException) {
                cont.resumeWithException(it)
            } else {
                cont.resume(null)
            }
        }) {
            cont.resume(it)
        }
    }


    override fun getOrdersByUser(user: String,
                                 currentPage: Int,
                                 listener: (TPDeliveryOrdersResponse?) -> Unit) {
        logd(context, "Orders:getOrdersByUser($user,$currentPage)")
        // The random suffix gives each call its own tag, so the response log line can be matched
        // to the request that was logged.
        val tag = "GET_ORDERS_BY_USER_${kotlin.random.Random.nextInt()}"
        val request = ShopRequest(Request.Method.GET, ShopRouter.TP_SHOP
                .div("users/${user}/getOrderHistory?currentPage=${currentPage}&pageSize=200"), "",
                TPDeliveryOrdersResponse::class.java, mapOf(),
                {
                    logd(context, "Orders:Respondio la api getOrdersByUser() con tag: $tag")
                    listener(it)
                },
                {
                    logd(context, "Orders:Error al intentar recuperar ordenes del usuario de" +
                            " total play: ${it.message}")
                    VolleyErrorParser.extractErrorBody(context, it)
                    // The listener learns of a failure only as null, not through the error itself.
                    listener(null)
                })
        request.tag = tag
        request.setShouldCache(false)
        // Paged history uses the default shop policy, while monitorOrder uses shortNoRetry.
        request.retryPolicy = ShopRetryPolicy.default
        logd(context, "Orders:getOrdersByUser:Run(${request.tag})")
        mRequestQueue.add(request)
    }

    override suspend fun getOrdersByUserSync(user: String, currentPage: Int): TPDeliveryOrdersResponse? {
        return suspendCoroutine {
            getOrdersByUser(user, currentPage) { response -> it.resume(response) }
        }
    }

    /**
     * Both outcomes are wrapped in Resource, so a single listener handles success and failure;
     * monitorOrderSync therefore never throws.
     */
    override fun monitorOrder(idOrder: String, listener: (Resource<TPResumeOrderResponse>) -> Unit) {
        val url = ShopRouter.API_GEE.div("totalplay-go-monitor/v1/monitoring-order?id_order=$idOrder")
        val request = ShopRequest(Request.Method.GET, url, "", TPResumeOrderResponse::class.java,
                mapOf(),
                { listener(Resource.success(it)) },
                {
                    logd(context, "Totalplay: monitorOrder --> Error al intentar monitorear" +
                            " la orden $idOrder: ${it.message}")
                    listener(Resource.error(it, null))
                })

        request.tag = "MONITOR_ORDER_BY_ID"
        request.retryPolicy = ShopRetryPolicy.shortNoRetry
        request.setShouldCache(false)
        mRequestQueue.add(request)
    }

    override suspend fun monitorOrderSync(idOrder: String): Resource<TPResumeOrderResponse> {
        return suspendCoroutine {
            monitorOrder(idOrder) { response ->
                it.resume(response)
            }
        }
    }

    override fun placeOrder(idCart: String,
                            response: PurchaseResponse?,
                            bodyJson: String,
                            transactionNumber: String,
                            timeToRetry: Int,
                            listener: Response.Listener<TPDeliveryOrder>,
                            errorListener: Response.ErrorListener) {
        // Produces "fields=FULL&cartId=" followed by idCart.
        val parameters = buildString {
            append("fields=FULL")
            append("&cartId=${idCart}")
        }

        val url = ShopRouter.TP_SHOP.div("users/$idUser/tp/placeOrder?$parameters")
        val request = ShopRequest(Request.Method.POST, url, bodyJson,
                PlaceOrderResponse::class.java, emptyMap(),
                {
                    // A successful POST is not passed on directly. Its code is used to poll for
                    // the full order, and only that order, or an error, reaches the caller.
                    waitConsignments(it, listener, errorListener)
                },
                {
                    errorListener.onErrorResponse(it)
                })

        mRequestQueue.add(request)
    }

    @Throws(JSONException::class)
    override fun setOrderStatus(consigment: String, stateById: TrackStateById, listener:(Boolean) -> Unit) {
        // Body sent: {"consignacion": consigment, "status": stateById.value}.
        val jsonBody = JSONObject().apply {
            put("consignacion", consigment)
            put("status", stateById.value)
        }

        val url = ShopRouter.COMMERCE_WEBSERVICES.div("rest/v2/totalplay/setStatusOrderDelivery")
        val request = ShopRequest(Request.Method.PUT, url, jsonBody.toString(),
                String::class.java, emptyMap(), {logd(context, it); listener(true)},
                {
                    VolleyErrorParser.extractErrorBody(context, it)
                    listener(false)
                })

        request.tag = "Order_Set_Status"
        mRequestQueue.add(request)
    }

    // Polls the placed order until it is available or the retries run out, then reports on the main thread.
    private fun waitConsignments(response: PlaceOrderResponse,
                                 listener: Response.Listener<TPDeliveryOrder>,
                                 errorListener: Response.ErrorListener) {
        GlobalScope.launch(Dispatchers.IO) {
            var result: TPDeliveryOrder? = null
            // Stays an empty VolleyError if every attempt completes without an error but also
            // without an order.
            var error = VolleyError()
            // Together with the post-decrement check below, this allows 21 attempts with 20 pauses
            // of 500 ms, so about 10 seconds of waiting plus request time.
            var retries = 20
            while (true) {
                try {
                    // Because throwException is true, failures arrive as VolleyError and are
                    // caught. result stays null and error keeps the most recent failure.
                    result = getOrderByIdSync(idUser, response.code, true)
                } catch (e: VolleyError) {
                    error = e
                }
                if (result != null) break
                // The check reads retries before decrementing it: 20 passes, and each later pass
                // lowers it until 0 ends the loop.
                if (retries-- <= 0) break
                // Thread.sleep blocks the current thread, which is why the loop runs on the IO
                // dispatcher rather than Main.
                Thread.sleep(500)
            }
            // Both listeners are called on the main thread, after all network work and waiting are
            // done.
            withContext(Dispatchers.Main) {
                result?.let {
                    listener.onResponse(it)
                } ?: errorListener.onErrorResponse(error)
            }
        }
    }

}
