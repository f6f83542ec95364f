/*
 * Each invocation yields a separate Compose string state, initialised from a StringVault lookup.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import app.strings.StringVault

object StringStateFactory3 : () -> MutableState<String> {
    override fun invoke() =
        mutableStateOf(
            StringVault.getString("120072")
        )

}
