/*
 * Creates a new Compose boolean state starting at false each time it is invoked.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object AltErrorStateInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
