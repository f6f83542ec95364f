/*
 * Wraps the delivery backend's order endpoints for one Application. Each call builds a GsonRequest
 * carrying the auth manager's delivery headers, adds it to a lazily created Volley queue and
 * passes the outcome to a callback. The suspend variants wrap those callbacks with
 * suspendCoroutine, so each request resumes its coroutine once. Placing an order hands the
 * response to a background loop that re-fetches the new order until it has consignments, then
 * reports on the main dispatcher. On a 401, both placeOrder and that loop request a fresh delivery
 * token and start over from the token callback.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import android.app.Application

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError

import java.util.concurrent.CopyOnWriteArrayList

import mx.com.lanlevo.core4.auth.AuthManager
import mx.com.lanlevo.core41.delivery.DeliveryRetryPolicy
import mx.com.lanlevo.core41.delivery.logd
import mx.com.lanlevo.core41.delivery.webservices.pojo.PlaceOrderResponse
import mx.com.lanlevo.core41.delivery.webservices.pojo.PurchaseResponse
import mx.com.lanlevo.core41.delivery.webservices.routers.FoodRouter
import mx.com.lanlevo.core41.delivery.webservices.trackdelivery.TrackStateById
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.volley.GsonRequest
import mx.com.lanlevo.volley.VolleyErrorParser
import mx.com.lanlevo.volley.VolleyUtils

import org.json.JSONException
import org.json.JSONObject

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mx.quanenix.app.mobile.app.prefs.ProfilePrefs

internal class FoodOrdersAPI(val context: Application) : Orders {
    private val authManager by lazy { AuthManager.getInstance() }
    private val mRequestQueue by lazy { VolleyUtils.createRequestQueue(context) }
    /**
     * Read once at construction from the selected profile. placeOrder and waitConsignments use it
     * instead of a user argument, so they don't see a profile switch that happens after this
     * object is built.
     */
    private val idUser: String = ProfilePrefs.getPerfilSeleccionado().profileVO.account

    /**
     * Fetches page 0, then keeps requesting pages until currentPage reaches the totalPages of the
     * latest response. For example, totalPages 3 fetches pages 0, 1 and 2. If totalPages is 0 or
     * less, only page 0 is fetched.
     */
    override suspend fun getAllOrdersByUserSync(user: String): CopyOnWriteArrayList<TPDeliveryOrder>? {
        var currentPage = 0
        val ordersJSONObj = CopyOnWriteArrayList<TPDeliveryOrder>()
        while (true) {
            // getOrdersByUser reports any failure as null, so one failed page returns null and
            // drops the pages already collected.
            val jsonObj = getOrdersByUserSync(user, currentPage) ?: return null
            ordersJSONObj += jsonObj.TPDeliveryOrders
            currentPage += 1
            if (currentPage >= jsonObj.pagination.totalPages) {
                break
            }
        }
        return ordersJSONObj
    }

    override fun getOrderById(
        user: String,
        id: String,
        errorListener: Response.ErrorListener?,
        listener: (TPDeliveryOrder?) -> Unit
    ) {
        val url = FoodRouter.TP_FOOD / "users/$user/getOrder/$id?fields=FULL"
        val request = GsonRequest(
            Request.Method.GET, url, "", TPDeliveryOrder::class.java,
            authManager.deliveryHeaders,
            Response.Listener<TPDeliveryOrder> { order ->
                listener(order)
            },
            Response.ErrorListener { error ->
                context.logd("BUG_CACHE:Error al intentar recuperar la orden $id del usuario $user: ${error.message}")
                // onErrorResponse returns Unit, which is non-null, so listener(null) runs only
                // when no errorListener was given. In that case the failure arrives as a null
                // order.
                errorListener?.onErrorResponse(error) ?: listener(null)
            }
        )
        request.tag = "GET_ORDERS_BY_ID"
        request.setShouldCache(false)
        mRequestQueue.add(request)
    }

    /**
     * Resumes with the order on success. On error it either throws the VolleyError into the caller
     * or resumes with null, depending on throwException. Each Volley request ends in one callback,
     * so the continuation is resumed once.
     */
    @Throws(VolleyError::class)
    override suspend fun getOrderByIdSync(user: String, id: String, throwException: Boolean) =
        suspendCoroutine<TPDeliveryOrder?> { continuation ->
            return@suspendCoroutine getOrderById(user, id, errorListener = Response.ErrorListener { error ->
                if (throwException) {
                    continuation.resumeWithException(error)
                } else {
                    continuation.resume(null)
                }
            }) { order ->
                continuation.resume(order)
            }
        }

    override fun getOrdersByUser(
        user: String,
        currentPage: Int,
        listener: (TPDeliveryOrdersResponse?) -> Unit
    ) {
        context.logd("Orders:getOrdersByUser($user,$currentPage)")
        // The random suffix gives each call its own tag, which is used only in the log lines here.
        val tag = "GET_ORDERS_BY_USER_${Random.nextInt()}"
        val request = GsonRequest(
            Request.Method.GET,
            FoodRouter.TP_FOOD / "users/$user/getOrderHistory?currentPage=$currentPage&pageSize=20",
            "", TPDeliveryOrdersResponse::class.java,
            authManager.deliveryHeaders,
            Response.Listener {
                context.logd("Orders:Respondio la api getOrdersByUser() con tag: $tag")
                listener(it)
            },
            Response.ErrorListener { error ->
                context.logd("Orders:Error al intentar recuperar ordenes del usuario de total play: ${error.message}")
                VolleyErrorParser.extractErrorBody(context, error)
                // Whatever extractErrorBody returns is ignored; the caller only learns of the
                // failure as a null response.
                listener(null)
            })
        request.tag = tag
        request.setShouldCache(false)
        // Unlike getOrderById, this request sets DeliveryRetryPolicy.default.
        request.retryPolicy = DeliveryRetryPolicy.default
        context.logd("Orders:getOrdersByUser:Run(${request.tag})")
        mRequestQueue.add(request)
    }

    override suspend fun getOrdersByUserSync(user: String, page: Int) =
        suspendCoroutine<TPDeliveryOrdersResponse?> { continuation ->
            return@suspendCoroutine getOrdersByUser(user, page) { resp ->
                continuation.resume(resp)
            }
        }

    override fun monitorOrder(idOrder: String, listener: (Resource<TPResumeOrderResponse>) -> Unit) {
        val request = GsonRequest(Request.Method.GET,
            FoodRouter.API_GEE / "totalplay-go-monitor/v1/monitoring-order?id_order=$idOrder",
            "", TPResumeOrderResponse::class.java,
            authManager.deliveryHeaders,
            Response.Listener {
                // Both outcomes are wrapped in Resource, so the listener always receives a value
                // and has to check its status.
                listener(Resource.success(it))
            },
            Response.ErrorListener { error ->
                context.logd("Totalplay: monitorOrder --> Error al intentar monitorear la orden $idOrder: ${error.message}")
                listener(Resource.error(error, null))
            })
        request.tag = "MONITOR_ORDER_BY_ID"
        // shortNoRetry is used for this status check, while the order history request above uses
        // the default policy.
        request.retryPolicy = DeliveryRetryPolicy.shortNoRetry
        request.setShouldCache(false)
        mRequestQueue.add(request)
    }

    /**
     * Never throws: errors arrive as Resource.error values, not as exceptions.
     */
    override suspend fun monitorOrderSync(idOrder: String) =
        suspendCoroutine<Resource<TPResumeOrderResponse>> { continuation ->
            monitorOrder(idOrder) {
                continuation.resume(it)
            }
        }

    /**
     * This method is used to make a request to the WS that allows generating the order for
     * delivery.
     *
     * @param listener       This listener is used when the WS response successfully.
     * @param errorListener  This listener is used when the WS response return a error.
     */
    override fun placeOrder(
        idCart: String,
        purchase: PurchaseResponse?,
        idCard: String,
        transactionNumber: String,
        idDeadline: Int,
        listener: Response.Listener<TPDeliveryOrder>,
        errorListener: Response.ErrorListener
    ) {
        // Builds the query string, for example "fields=FULL&idCart=c1&idDeadline=1", followed by
        // the optional poid and the payment fields added below.
        val sb = StringBuilder()
            .append("fields=FULL")
            .append("&idCart=")
            .append(idCart)
            .append("&idDeadline=")
            .append(idDeadline)
        // Only the first responseBRM entry is read. A null purchase, a missing list or an empty
        // list leaves the poid parameter out.
        val poid = purchase?.responseBRM?.getOrNull(0)?.poid
        if (poid != null) {
            sb.append("&poid=").append(poid)
        }
        // Only idDeadline 1 selects card payment and sends idCard and transactionNumber. Any other
        // value sends Credit_pay and ignores both.
        if (idDeadline == 1) {
            sb.append("&paymentMode=Card_pay")
                .append("&idCard=")
                .append(idCard)
                .append("&transactionNumber=")
                .append(transactionNumber)
        } else {
            sb.append("&paymentMode=Credit_pay")
        }
        val endPoint = FoodRouter.TP_FOOD / "users/$idUser/delivery/placeOrder?$sb"
        val request = GsonRequest(
            Request.Method.POST, endPoint, null,
            PlaceOrderResponse::class.java,
            AuthManager.getInstance().deliveryHeaders,
            Response.Listener {
                // The success body is not passed to the listener directly. Its code is used as the
                // order id to poll until the order shows consignments.
                waitConsignments(it, listener, errorListener)
            },
            Response.ErrorListener { error ->
                val networkResponse = error.networkResponse
                // On 401 the whole request is rebuilt with the same arguments once the token
                // callback runs. Each further 401 triggers another refresh and another attempt.
                // Any other error goes straight to errorListener.
                if (networkResponse != null && networkResponse.statusCode == 401) { // Unauthorized
                    AuthManager.getInstance().getDeliveryToken("prod") {
                        placeOrder(idCart, purchase, idCard, transactionNumber, idDeadline, listener, errorListener)
                    }
                } else {
                    errorListener.onErrorResponse(error)
                }
            })
        mRequestQueue.add(request)
    }

    override fun cancelOrder(
        idOrder: String,
        cancelReason: String,
        notes: String,
        listener: (Resource<CancelOrderResponse>) -> Unit
    ) {
        // Sent as the JSON request body; the order id goes in the path.
        val params = JSONObject().apply {
            put("cancelReason", cancelReason)
            put("notes", notes)
        }
        val request = GsonRequest(Request.Method.POST, FoodRouter.TP_FOOD / "delivery/orders/cancelOrder/$idOrder",
            params.toString(), CancelOrderResponse::class.java,
            authManager.deliveryHeaders,
            Response.Listener {
                listener(Resource.success(it))
            },
            Response.ErrorListener { error ->
                listener(Resource.error(error, null))
            })
        request.tag = "Order_Cancel"
        mRequestQueue.add(request)
    }

    @Throws(JSONException::class)
    override fun setOrderStatus(
        consigment: String,
        stateById: TrackStateById,
        listener: (Boolean) -> Unit
    ) {
        // JSONObject.put can throw JSONException, which is why the method declares it. The
        // listener only receives true or false, never the error itself.
        val params = JSONObject().apply {
            put("consignacion", consigment)
            put("status", stateById.value)
        }
        val request = GsonRequest(
            Request.Method.PUT, FoodRouter.COMMERCE_WEBSERVICES / "rest/v2/totalplay/setStatusOrderDelivery",
            params.toString(), String::class.java,
            authManager.deliveryHeaders,
            Response.Listener { strResp ->
                context.logd(strResp)
                listener(true)
            },
            Response.ErrorListener { error ->
                VolleyErrorParser.extractErrorBody(context, error)
                listener(false)
            })
        request.tag = "Order_Set_Status"
        mRequestQueue.add(request)
    }

    private fun waitConsignments(
        response: PlaceOrderResponse,
        listener: Response.Listener<TPDeliveryOrder>,
        errorListener: Response.ErrorListener
    ) {
        // Runs on the IO dispatcher because the loop blocks its thread with Thread.sleep between
        // fetches.
        GlobalScope.launch(Dispatchers.IO) {
            var orderJSON: TPDeliveryOrder? = null
            // Starts as a blank VolleyError so errorListener always gets a non-null error, even
            // when the loop ends without any exception.
            var networkError = VolleyError()
            // The post-decrement check breaks on the 21st pass (values 20 down to 0). That allows
            // at most 21 fetches with 20 sleeps of 500 ms, about 10 seconds of waiting plus
            // request time.
            var attemps = 20

            while (true) {
                try {
                    orderJSON = getOrderByIdSync(idUser, response.code, true)
                } catch (e: VolleyError) {
                    // A non-401 error skips the assignment, so orderJSON keeps its previous value.
                    // On the first pass that is null and the loop stops. On later passes it is the
                    // last order without consignments, so polling goes on.
                    networkError = e
                    val networkResponse = e.networkResponse
                    // On 401 a new polling run starts after the token refresh. This run ends
                    // without reporting a result of its own.
                    if (networkResponse != null && networkResponse.statusCode == 401) { // Unauthorized
                        AuthManager.getInstance().getDeliveryToken("prod") {
                            waitConsignments(response, listener, errorListener)
                        }
                        // Returning here means this run never calls listener or errorListener.
                        // Only the run started from the token callback reports the result.
                        return@launch
                    }
                }
                // Stops when a fetch produced no order, when the order has at least one
                // consignment, or when the attempts are used up.
                if (orderJSON == null || orderJSON.consignments.isEmpty().not() || attemps-- <= 0) {
                    break
                }
                Thread.sleep(500)
            }
            // CoroutineDispatcher switch to Main Thread
            withContext(Dispatchers.Main) {
                val order = orderJSON
                // Success requires non-empty consignments. Otherwise errorListener receives the
                // last caught VolleyError, or the blank one if nothing was thrown.
                if (order != null && order.consignments.isEmpty().not()) {
                    listener.onResponse(order)
                } else {
                    errorListener.onErrorResponse(networkError)
                }
            }
        }
    }
}
