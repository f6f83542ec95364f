/*
 * Each call creates a new Compose MutableState<String>, seeded with a string from StringVault, for
 * use as a factory lambda.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.strings.StringVault

internal object StringStateFactory : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf(
        StringVault.decryptSafe("125530")
    )
}
