/*
 * Stores each new price range into the shared state as given, with no clamping or ordering check.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.MutableState

internal class PriceRangeChangeAction(
    private val priceState: MutableState<ClosedFloatingPointRange<Float>>
) : (ClosedFloatingPointRange<Float>) -> Unit {
    override fun invoke(updated: ClosedFloatingPointRange<Float>) {
        priceState.value = updated
    }
}
