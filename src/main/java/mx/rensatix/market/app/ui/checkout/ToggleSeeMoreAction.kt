/*
 * A no-argument click action that inverts the shared seemore flag on each call.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.MutableState

class ToggleSeeMoreAction(private val seemore: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        seemore.value = !seemore.value
    }
}
