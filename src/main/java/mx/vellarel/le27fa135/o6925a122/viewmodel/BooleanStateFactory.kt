/*
 * Creates a new Compose boolean state, initially false, on every invocation.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object BooleanStateFactory : () -> MutableState<Boolean> {
    override fun invoke() =
        mutableStateOf(false)

}
