/*
 * Loads the signed-in user's delivery orders from the Orders API page by page, retrying each
 * request, and publishes the merged list, newest first, through the orders LiveData. The
 * SyncedLiveData is built with a block that calls loadLastOrders, which turns loadOrders' success
 * callback into a suspend result. loadNextOrdersPage and updateOrder merge more orders into the
 * same list by code. searchedPage and totalPages carry paging state between calls. A second
 * LiveData publishes one order, polled until it has consignments.
 */
package mx.com.lanlevo.core41.delivery.models

import android.app.Application
import androidx.lifecycle.LiveData
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.com.lanlevo.core41.delivery.addOrReplace
import mx.com.lanlevo.core41.delivery.logd
import mx.com.lanlevo.core41.delivery.models.base.BaseViewModel
import mx.com.lanlevo.core41.delivery.models.base.SyncedLiveData
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.webservices.orders.CancelOrderResponse
import mx.com.lanlevo.core41.delivery.webservices.orders.Orders
import mx.com.lanlevo.core41.delivery.webservices.orders.TPDeliveryOrder
import mx.com.lanlevo.core41.delivery.webservices.orders.TPDeliveryOrdersResponse
import mx.com.lanlevo.core41.delivery.webservices.orders.TPResumeOrderResponse
import mx.com.lanlevo.core41.delivery.webservices.trackdelivery.TrackStateById
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import androidx.lifecycle.MutableLiveData
import com.android.volley.VolleyError
import kotlinx.coroutines.delay
import mx.vellarel.le27fa135.model.Resource as ModelResource
import org.json.JSONException

class OrdersMV(val context: Application, val ordersAPI: Orders) : BaseViewModel(context) {

    /**
     * The list is changed in place by merges and then put again with force, so observers are
     * notified even when the reference is the same.
     */
    val orders: LiveData<CopyOnWriteArrayList<TPDeliveryOrder>>

    /**
     * searchedPage is the last page requested. totalPages comes from the last response and is -1
     * when that response had no pagination.
     */
    var searchedPage: Int = 0
    var totalPages: Int = 1
    /**
     * This is read once, at construction. loadOrders instead reads the account again on every
     * call.
     */
    val user = SessionManager.getInstance().profileVO.account
    /**
     * This attempt counter is shared by both retry loops in loadOrders and is reset before each
     * loop.
     */
    private var apiIntentsNum: Int = 0
    var hideScore = false

    companion object {
        /**
         * The retry loops continue while the counter is <= 2, so each request is tried at most 3
         * times.
         */
        private const val maxTries: Int = 2
    }

    init {
        orders = SyncedLiveData({
            loadLastOrders()
        })
    }

    /**
     * A NullPointerException from the API call becomes a null result.
     */
    suspend fun getAllOrdersByUser(user: String) = try {
        ordersAPI.getAllOrdersByUserSync(user)
    } catch (ex: NullPointerException) {
        null
    }

    /**
     * Reports false to the listener when no pagination arrives or when every order detail lookup
     * fails. Otherwise it merges the details into orders and reports true.
     */
    private fun loadOrders(page: Int, listener: ((Boolean) -> Unit)? = null) {
        logd(context, "Orders:Trying to get orders page:$page")
        launch {
            var user = SessionManager.getInstance().profileVO.account
            apiIntentsNum = 0
            var resp: TPDeliveryOrdersResponse? = null
            var allOrders: List<TPDeliveryOrder>? = null
            // Repeats until the response carries an order list.
            do {
                logd(context, "Orders:Intento para consumir ordersbyuser:$apiIntentsNum")
                resp = ordersAPI.getOrdersByUserSync(user, page)
                allOrders = resp?.TPDeliveryOrders
                apiIntentsNum++
            } while (allOrders == null && apiIntentsNum <= maxTries)
            totalPages = resp?.pagination?.totalPages ?: -1
            logd(context, "Orders: Paginas totales:$totalPages")
            if (totalPages < 0) {
                listener?.invoke(false)
                return@launch
            }
            DebugOrders.logChanges(context, allOrders!!)
            var orders = listOf<TPDeliveryOrder>()
            // With totalPages 0 no details are fetched, so the existing list is published again
            // unchanged.
            if (totalPages > 0) {
                apiIntentsNum = 0
                do {
                    logd(context, "Orders: Intento para consumir orderById:$apiIntentsNum")
                    // Fetches all details concurrently and drops nulls. A retry happens only if
                    // every lookup returned null, so a partial result is accepted.
                    orders = allOrders.map { tpDeliveryOrder ->
                        async { ordersAPI.getOrderByIdSync(user, tpDeliveryOrder.code) }
                    }.awaitAll().filterNotNull()
                    apiIntentsNum++
                } while (orders.isNullOrEmpty() && apiIntentsNum <= maxTries)
                if (orders.isNullOrEmpty()) {
                    logd(context, "Orders: Error al consumior orderById:$apiIntentsNum")
                    listener?.invoke(false)
                    return@launch
                }
            }
            // Orders whose code is already in the list replace the existing entry instead of being
            // added twice.
            val r = this@OrdersMV.orders.value ?: CopyOnWriteArrayList()
            orders.forEach { o -> r.addOrReplace(o) { it.code == o.code } }
            logd(context, "Orders: Ordenes totales:${r.size}")
            if (r.size > 1)
                r.sortByDescending { it.created }
            put(this@OrdersMV.orders, r, force = true)
            listener?.invoke(true)
        }
    }

    suspend fun loadLastOrders(): Boolean {
        // Suspends until loadOrders reports, then resumes with its result. A failure clears orders
        // to null.
        return suspendCoroutine { cont ->
            loadOrders(0) { success ->
                if (!success)
                    put(orders, null, force = true)
                cont.resume(success)
            }
        }
    }

    fun cancelOrder(idOrder: String, listener: (Resource<CancelOrderResponse>) -> Unit) {
        ordersAPI.cancelOrder(idOrder, callback = listener)
    }

    /**
     * Returns null when the orders have not loaded or when no order has that code.
     */
    fun getOrder(orderCode: String) = orders.value?.find { it.code == orderCode }

    suspend fun getOrdersByIdSync(user: String, id: String) = ordersAPI.getOrderByIdSync(user, id)


    fun loadNextOrdersPage() {
        // With totalPages 3, calls load page 1 and then page 2. After that 2 > 2 is false, so no
        // further page loads.
        if ((totalPages - 1) > searchedPage) {
            searchedPage++
            loadOrders(searchedPage)
        }
    }

    suspend fun monitorOrderSync(idOrder: String): Resource<TPResumeOrderResponse> =
            ordersAPI.monitorOrderSync(idOrder)

    @Throws(JSONException::class)
    fun setOrderStatus(consigment: String, stateById: TrackStateById, listener: (Boolean) -> Unit) =
            ordersAPI.setOrderStatus(consigment, stateById, listener)

    fun updateOrder(idOrder: String) {
        launch {
            // A null lookup ends the update silently, leaving the list untouched.
            val orderUpdated = ordersAPI.getOrderByIdSync(user, idOrder) ?: return@launch
            val r = orders.value ?: CopyOnWriteArrayList()
            r.addOrReplace(orderUpdated) { it.code == orderUpdated.code }
            if (r.size > 1)
                r.sortByDescending { it.created }
            put(orders, r, true)
        }
    }

    /** The order that [getOrdersByIdWithConsignmentsSync] with a code looked up. */
    private val orderWithConsignments: LiveData<ModelResource<TPDeliveryOrder>> = MutableLiveData()

    fun getOrdersByIdWithConsignmentsSync(): LiveData<ModelResource<TPDeliveryOrder>> = orderWithConsignments

    /**
     * Looks the order up until it carries consignments, up to 21 tries half a second apart, as a
     * placed order is waited for, and publishes it. A lookup that fails every time, or an order
     * that never gets consignments, is published as an error.
     */
    fun getOrdersByIdWithConsignmentsSync(orderCode: String) = launch {
        var order: TPDeliveryOrder? = null
        var error = VolleyError()
        // 21 tries in total. The 500 ms pause only comes between tries, so waiting lasts about 10
        // s at most.
        for (chance in 20 downTo 0) {
            try {
                order = ordersAPI.getOrderByIdSync(user, orderCode, true)
            } catch (e: VolleyError) {
                // A thrown lookup leaves order at its value from the previous try. The error keeps
                // the most recent failure.
                error = e
            }
            if (order?.consignments?.isNotEmpty() == true || chance == 0) break
            delay(500)
        }
        val found = order
        // An empty VolleyError is published when every lookup succeeded but no consignments ever
        // appeared.
        orderWithConsignments.put(
            if (found == null || found.consignments.isEmpty()) ModelResource.error(error, null)
            else ModelResource.success(found),
            true
        )
    }
}
