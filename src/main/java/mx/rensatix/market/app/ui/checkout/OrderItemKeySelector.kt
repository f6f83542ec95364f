/*
 * Maps a list index to the key the supplied function derives from the order at that index.
 */
package mx.rensatix.market.app.ui.checkout

import mx.dranetro.model.order.dto.OrderSummary

class OrderItemKeySelector(
    private val key: (OrderSummary) -> Any,
    private val items: List<OrderSummary>,
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
