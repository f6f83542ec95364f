/*
 * Boolean callback that writes its argument into the shared timeMessage state, replacing the value
 * it held.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.MutableState

// Lambda para setTimeMessage
internal class TimeMessageSetter(
    private val timeMessage: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        timeMessage.value = value
    }
}
