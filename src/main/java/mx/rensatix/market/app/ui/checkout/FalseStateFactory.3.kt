package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Factory que produce un MutableState<Boolean> nuevo con valor `false`.
 */
internal object FalseStateFactory : () -> MutableState<Boolean> {
    /**
     * Each call returns a new state, so callers never share a flag.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
