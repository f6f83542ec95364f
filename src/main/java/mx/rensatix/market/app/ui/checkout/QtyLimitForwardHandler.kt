/*
 * While closeStore is false, forwards the reached value as is; a closed store swallows every call.
 */
package mx.rensatix.market.app.ui.checkout

internal class QtyLimitForwardHandler(
    private val closeStore: Boolean,
    private val maxAvaliableQty: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(reached: Boolean) {
        if (!closeStore) {
            maxAvaliableQty(reached)
        }
    }
}
