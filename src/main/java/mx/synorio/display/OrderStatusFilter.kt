package mx.synorio.display

/**
 * The status choices of the order history's filter beyond the order statuses themselves; value is
 * the status text the filter hands on (the constant name, as in OrderStatus). TODOS is "all
 * orders": the filter then keeps the whole history.
 */
enum class OrderStatusFilter(val value: String) {
    TODOS("TODOS")
}
