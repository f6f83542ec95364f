/*
 * Each call creates a new Compose MutableState starting at false, so every caller gets its own
 * open flag.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object OpenStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
