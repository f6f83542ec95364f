/*
 * Writes the checkbox result straight into the free-shipping Compose state, so the next
 * recomposition shows it.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.MutableState

internal class FreeShippingToggleAction(
    private val checkedStateFreeShipping: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        checkedStateFreeShipping.value = it
    }
}
