/*
 * Orders summaries by corporate name ascending; compareValues ranks any null names first.
 */
package mx.rensatix.market.app.ui.checkout

import mx.dranetro.model.order.dto.OrderSummary

class CorporateNameAscComparator : Comparator<OrderSummary> {
    override fun compare(a: OrderSummary, b: OrderSummary) =
        compareValues(a.corporateName, b.corporateName)
}
