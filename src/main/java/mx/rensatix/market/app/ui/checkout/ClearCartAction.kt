/*
 * Empties the shared temporary product list and then runs the back callback, as one no-argument
 * action.
 */
package mx.rensatix.market.app.ui.checkout

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.CartProduct2

class ClearCartAction(
    private val productShopTemp: MutableList<CartProduct2>,
    private val onBackClik: () -> Unit
) : () -> Unit {

    override fun invoke() {
        clearAndBack()
    }

    private fun clearAndBack() {
        // Clearing comes first, so the back callback already sees an empty list.
        productShopTemp.clear()
        onBackClik()
    }
}
