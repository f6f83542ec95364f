/*
 * Forwards a click on an order's arrow to the given callback with that order.
 */
package mx.rensatix.market.app.ui.checkout

import mx.dranetro.model.order.dto.OrderSummary

internal class OrderArrowClickAdapter(
    private val onClickArrow: (OrderSummary) -> Unit
) : (OrderSummary) -> Unit {

    override fun invoke(order: OrderSummary) {
        onClickArrow.invoke(order)
    }
}
