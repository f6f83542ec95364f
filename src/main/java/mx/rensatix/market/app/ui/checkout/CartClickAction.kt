/*
 * Wraps a cart-click callback as a function object that forwards each call to it.
 */
package mx.rensatix.market.app.ui.checkout

class CartClickAction(private val onCartClick: () -> Unit) : () -> Unit {

    override fun invoke() {
        performClick()
    }

    private fun performClick() {
        onCartClick()
    }
}
