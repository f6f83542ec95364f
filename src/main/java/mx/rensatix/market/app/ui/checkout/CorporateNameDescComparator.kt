/*
 * Orders summaries by corporate name descending by swapping the arguments, so null names come
 * last.
 */
package mx.rensatix.market.app.ui.checkout

import mx.dranetro.model.order.dto.OrderSummary

class CorporateNameDescComparator : Comparator<OrderSummary> {
    override fun compare(a: OrderSummary, b: OrderSummary) =
        compareValues(b.corporateName, a.corporateName)
}
