/*
 * Passes the reached flag through unchanged, both true and false, but only while closeStore is
 * false.
 */
package mx.rensatix.market.app.ui.checkout

internal class QtyLimitForwardAction(
    private val closeStore: Boolean,
    private val maxAvaliableQty: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(reached: Boolean) {
        if (!closeStore) {
            maxAvaliableQty(reached)
        }
    }
}
