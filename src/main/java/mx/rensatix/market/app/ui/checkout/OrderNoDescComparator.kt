/*
 * Orders summaries by order number descending; the arguments are swapped, so null numbers come
 * last.
 */
package mx.rensatix.market.app.ui.checkout

import mx.dranetro.model.order.dto.OrderSummary

class OrderNoDescComparator : Comparator<OrderSummary> {
    override fun compare(a: OrderSummary, b: OrderSummary) =
        compareValues(b.orderNo, a.orderNo)
}
