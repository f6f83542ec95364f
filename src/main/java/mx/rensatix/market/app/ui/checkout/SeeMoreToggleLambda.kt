package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.MutableState

/**
 * Toggles whether more results are shown
 */
class SeeMoreToggleLambda(
    private val seeMoreResult: MutableState<Boolean>
) : () -> Unit {

    /**
     * Each call inverts the flag, so two calls restore it.
     */
    override fun invoke() {
        seeMoreResult.value = !seeMoreResult.value
    }
}
