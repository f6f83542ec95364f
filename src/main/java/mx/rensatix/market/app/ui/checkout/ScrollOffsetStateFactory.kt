package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Provides the initial scroll offset state (0f). */
internal object ScrollOffsetStateFactory : () -> MutableState<Float> {
    /**
     * Each call returns a new state; callers never share one offset.
     */
    override fun invoke(): MutableState<Float> = mutableStateOf(0f)
}
