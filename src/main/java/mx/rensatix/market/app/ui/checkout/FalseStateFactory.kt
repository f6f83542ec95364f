/*
 * Returns a new MutableState set to false on every call, so it can be used wherever a () ->
 * MutableState<Boolean> supplier is expected.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Factory providing a fresh `false` MutableState.
 */
internal object FalseStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
