package mx.com.lanlevo.core41.delivery.webservices.orders

import com.android.volley.VolleyError
import mx.com.lanlevo.core41.delivery.webservices.pojo.PurchaseResponse
import mx.com.lanlevo.core41.delivery.webservices.trackdelivery.TrackStateById
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import org.json.JSONException
import com.android.volley.Response
import java.util.concurrent.CopyOnWriteArrayList

interface Orders {

    /**
     * Cancels an order
     *
     * @param orderId is the specific order to cancel
     * @param reason why cancellation is made
     * @param comment a free text string
     * @param callback receives the Resource<CancelOrderResponse>
     */
    fun cancelOrder(
        orderId: String,
        reason: String = "CustomerRequest",
        comment: String = "",
        callback: (Resource<CancelOrderResponse>) -> Unit
    )

    /**
     * Gets a list of all orders
     *
     * @param user String
     * @return CopyOnWriteArrayList<TPDeliveryOrder>
     */
    suspend fun getAllOrdersByUserSync(user: String): CopyOnWriteArrayList<TPDeliveryOrder>?

    /**
     * Gets a page of orders
     *
     * @param user String
     * @param page Int
     * @param callback receives the TPDeliveryOrdersResponse
     */
    fun getOrdersByUser(
        user: String,
        page: Int = 0,
        callback: (TPDeliveryOrdersResponse?) -> Unit
    )

    /**
     * Gets a page of orders
     *
     * @param user String
     * @param page Int
     * @return TPDeliveryOrdersResponse
     */
    suspend fun getOrdersByUserSync(user: String, page: Int = 0): TPDeliveryOrdersResponse?

    /**
     * Gets a single order by specific identifier
     *
     * @param user String
     * @param id String
     * @param errorListener Response.ErrorListener?
     * @param callback receives the TPDeliveryOrder
     */
    fun getOrderById(
        user: String,
        id: String,
        errorListener: Response.ErrorListener? = null,
        callback: (TPDeliveryOrder?) -> Unit
    )

    /**
     * Gets a single order by specific identifier
     *
     * @param user String
     * @param id String
     * @param throwException Boolean
     * @return TPDeliveryOrder
     */
    @Throws(VolleyError::class)
    suspend fun getOrderByIdSync(
        user: String,
        id: String,
        throwException: Boolean = false
    ): TPDeliveryOrder?

    /**
     * Sets the order status
     *
     * @param orderId String
     * @param state TrackStateById
     * @param callback receives whether the status was set
     */
    @Throws(JSONException::class)
    fun setOrderStatus(orderId: String, state: TrackStateById, callback: (Boolean) -> Unit)

    /**
     * Places an order
     *
     * @param user String
     * @param response PurchaseResponse
     * @param addressId String
     * @param paymentId String
     * @param quantity Int
     * @param listener Response.Listener<TPDeliveryOrder>
     * @param errorListener Response.ErrorListener
     */
    fun placeOrder(
        user: String,
        response: PurchaseResponse? = null,
        addressId: String,
        paymentId: String,
        quantity: Int,
        listener: Response.Listener<TPDeliveryOrder>,
        errorListener: Response.ErrorListener
    )

    /**
     * Monitors current order (async version)
     *
     * @param idOrder Identifier of current order
     * @param callback receives the Resource<TPResumeOrderResponse>
     */
    fun monitorOrder(idOrder: String, callback: (Resource<TPResumeOrderResponse>) -> Unit)

    /**
     * Monitors current order (sync version)
     *
     * @param idOrder Identifier of current order
     * @return the resume order
     */
    suspend fun monitorOrderSync(idOrder: String): Resource<TPResumeOrderResponse>
}
