package mx.dranetro.model.order.dto

/**
 * The c_result of an order history answer: the customer's orders, which the history screen
 * filters by status.
 */
data class OrderList(
    var orders: ArrayList<OrderSummary> = arrayListOf()
)
