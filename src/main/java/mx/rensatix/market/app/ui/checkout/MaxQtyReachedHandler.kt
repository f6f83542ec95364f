/*
 * Invokes maxAvaliableQty(true) only for a true flag, so false produces no call.
 */
package mx.rensatix.market.app.ui.checkout

internal class MaxQtyReachedHandler(
    private val maxAvaliableQty: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(reached: Boolean) {
        if (reached) {
            maxAvaliableQty(true)
        }
    }
}
