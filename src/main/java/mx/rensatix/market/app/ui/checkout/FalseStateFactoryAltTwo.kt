package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Supplier dedicado para `MutableState` booleano inicial `false`. */
internal object FalseStateFactoryAltTwo : () -> MutableState<Boolean> {
    /**
     * Every invocation returns a fresh state initialized to false, never a shared one.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
