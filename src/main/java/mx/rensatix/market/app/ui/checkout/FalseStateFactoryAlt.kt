package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Supplier dedicado para `MutableState` booleano inicial `false`. */
internal object FalseStateFactoryAlt : () -> MutableState<Boolean> {
    /**
     * A new state holding false is built on every call; none is reused.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
