/*
 * Each invoke creates a separate MutableState<Boolean> that starts false, with no shared instance.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object MutableBoolStateInitializer : () -> MutableState<Boolean> {

    override fun invoke() = mutableStateOf(false)
}
