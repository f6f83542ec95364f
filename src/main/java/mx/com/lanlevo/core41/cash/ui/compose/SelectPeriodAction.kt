/*
 * Writes one fixed option string into the shared selection state on each call, for use as a click
 * handler.
 */
package mx.com.lanlevo.core41.cash.ui.compose

import androidx.compose.runtime.MutableState

class SelectPeriodAction(
    private val selectedOption: MutableState<String>,
    private val periodos: String
) : () -> Unit {
    override fun invoke() {
        selectedOption.value = periodos
    }

}
