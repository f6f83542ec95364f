/*
 * Handles a card event by selecting this item's own index i, ignoring the reported position and
 * label. It then reports the current labelOnclick value with true.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.MutableState

class PaymentMethodSelectHandler(
    private val selectThePaymentMethod: MutableState<Int>,
    private val i: Int,
    private val onClickSelected: (String, Int, String, Boolean) -> Unit,
    private val labelOnclick: MutableState<String>
) : Function3<String, Int, String, Unit> {
    override fun invoke(value: String, position: Int, label: String) {
        position.toString()
        selectThePaymentMethod.value = i
        onClickSelected(value, i, labelOnclick.value, true)
    }
}
