/*
 * Orders summaries by order number ascending; compareValues ranks any null numbers first.
 */
package mx.rensatix.market.app.ui.checkout

import mx.dranetro.model.order.dto.OrderSummary

class OrderNoAscComparator : Comparator<OrderSummary> {
    override fun compare(a: OrderSummary, b: OrderSummary) =
        compareValues(a.orderNo, b.orderNo)
}
