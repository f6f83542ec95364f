/*
 * Acts as a no-argument function whose every call returns a new Compose boolean state holding
 * false.
 */
package mx.rensatix.mobile.app.ui.product

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object FalseStateFactory2 : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
