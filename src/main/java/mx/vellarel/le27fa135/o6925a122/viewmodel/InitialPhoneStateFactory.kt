package mx.vellarel.le27fa135.o6925a122.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.strings.StringVault

/**
 * Factory for creating the initial string state.
 *
 * @return [MutableState] holding the looked-up initial string.
 */
object InitialPhoneStateFactory : () -> MutableState<String> {
    /**
     * Each call builds a new state holder, so callers never share one instance.
     */
    override fun invoke(): MutableState<String> = mutableStateOf(StringVault.getString("120062"))
}
