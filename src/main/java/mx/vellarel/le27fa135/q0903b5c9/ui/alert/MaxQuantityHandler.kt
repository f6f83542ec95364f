/*
 * Passes each Boolean unchanged to the wrapped maxAvaliableQty callback.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

internal class MaxQuantityHandler(
    private val maxAvaliableQty: (Boolean) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(isMaxAvaliableQty: Boolean) {
        maxAvaliableQty(isMaxAvaliableQty)
    }
}
