/*
 * Wraps the order callback as a function object that forwards each call unchanged.
 */
package mx.com.lanlevo.core41.cash.ui.compose

class OrderClickAction(
    private val onClickOrder: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClickOrder()
    }

}
