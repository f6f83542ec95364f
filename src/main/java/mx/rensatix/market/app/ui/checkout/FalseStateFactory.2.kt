package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Supplier dedicado para `MutableState` booleano inicial `false`. */
internal object FalseStateFactory : () -> MutableState<Boolean> {
    /**
     * Each call creates a separate state starting at false; nothing is cached.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
