/*
 * Forwards a return-to-shopping action for an order to the given callback unchanged.
 */
package mx.rensatix.market.app.ui.checkout

import mx.dranetro.model.order.dto.OrderSummary

internal class ReturnShoppingAdapter(
    private val onReturnShopping:(OrderSummary) -> Unit
) : (OrderSummary) -> Unit {

    override fun invoke(order: OrderSummary) {
        onReturnShopping.invoke(order)
    }
}
