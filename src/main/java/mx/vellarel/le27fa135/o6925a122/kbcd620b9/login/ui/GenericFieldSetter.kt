/*
 * Text-change callback that writes each incoming string into the held MutableState, replacing its
 * previous value.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.MutableState

class GenericFieldSetter(private val generic: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(s: String): Unit {
        generic.value = s
    }
}
