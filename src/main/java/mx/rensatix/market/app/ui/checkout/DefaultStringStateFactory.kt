/*
 * Returns a fresh Compose string state on each call, seeded from the string vault entry for one
 * fixed key.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.strings.StringVault

internal object DefaultStringStateFactory : () -> MutableState<String> {
    override fun invoke(): MutableState<String> =
        mutableStateOf(StringVault.getString("125626"))
}
