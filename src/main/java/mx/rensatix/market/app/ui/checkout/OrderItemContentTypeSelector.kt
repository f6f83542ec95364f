/*
 * Adapts a content-type function for single orders into a lookup by list index; the index must be
 * within the bounds of items.
 */
package mx.rensatix.market.app.ui.checkout

import mx.dranetro.model.order.dto.OrderSummary

class OrderItemContentTypeSelector(
    private val contentType: (OrderSummary) -> Any?,
    private val items: List<OrderSummary>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
