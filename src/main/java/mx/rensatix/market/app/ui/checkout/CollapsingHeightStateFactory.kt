package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Provides the initial collapsing height state (0f). */
internal object CollapsingHeightStateFactory : () -> MutableState<Float> {
    /**
     * Each call returns a new state; height starts at 0f until measured.
     */
    override fun invoke(): MutableState<Float> = mutableStateOf(0f)
}
