/*
 * Handles a card event by selecting the reported position. It then reports this item's index i,
 * the label prefixed with an asterisk, and false.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.MutableState

class PaymentMethodDeselectHandler(
    private val selectThePaymentMethod: MutableState<Int>,
    private val onClickSelected: (String, Int, String, Boolean) -> Unit,
    private val i: Int
) : Function3<String, Int, String, Unit> {
    override fun invoke(value: String, position: Int, label: String) {
        selectThePaymentMethod.value = position
        onClickSelected(value, i, "*$label", false)
    }
}
