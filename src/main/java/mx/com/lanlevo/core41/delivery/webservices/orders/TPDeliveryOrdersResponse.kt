package mx.com.lanlevo.core41.delivery.webservices.orders

import zf.Expose
import zf.SerializedName

/**
 * The orders list is tagged with key "orders" although the property is named TPDeliveryOrders.
 */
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
