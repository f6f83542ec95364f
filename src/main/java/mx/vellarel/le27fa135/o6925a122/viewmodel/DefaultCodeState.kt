/*
 * Acts as a factory that returns a new Compose string state, seeded from a fixed-key StringVault
 * lookup, on every call.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.strings.StringVault

private object DefaultCodeState : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        val s = StringVault.decryptSafe("120061")
        return mutableStateOf(s)
    }
}
