/*
 * Models the top-level orders response: the orders list, read from the JSON key orders into the
 * property TPDeliveryOrders, plus pagination and sort options.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TPDeliveryOrdersResponse(
    @Expose
    @SerializedName("orders")
    val TPDeliveryOrders: List<TPDeliveryOrder>,
    @Expose
    @SerializedName("pagination")
    val pagination: Pagination,
    @Expose
    @SerializedName("sorts")
    val sorts: List<Sort>
)
