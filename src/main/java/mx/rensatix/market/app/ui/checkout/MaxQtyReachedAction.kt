/*
 * Calls the callback with true when reached is true; false is never forwarded.
 */
package mx.rensatix.market.app.ui.checkout

internal class MaxQtyReachedAction(
    private val maxAvaliableQty: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(reached: Boolean) {
        if (reached) maxAvaliableQty(true)
    }
}
