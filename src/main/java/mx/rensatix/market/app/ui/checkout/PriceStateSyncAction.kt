/*
 * On invoke, copies the current price range into separate min and max filter states; for example,
 * range 100f..500f sets min to 100f and max to 500f.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.MutableState

internal class PriceStateSyncAction(
    private val priceMaxPriceFilterState: MutableState<Float>,
    private val priceMinPriceFilterState: MutableState<Float>,
    private val priceState: MutableState<ClosedFloatingPointRange<Float>>
) : () -> Unit {
    override fun invoke() {
        invokeClick()
    }

    fun invokeClick() {
        priceMaxPriceFilterState.value = priceState.value.endInclusive
        priceMinPriceFilterState.value = priceState.value.start
    }
}
