/*
 * Resets the filters: runs the external default callback, unchecks both toggles and sets the price
 * range to the stored bounds.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.MutableState

internal class ResetFiltersAction(
    private val filterDefault: () -> Unit,
    private val checkedStateFreeShipping: MutableState<Boolean>,
    private val checkedStateOutstanding: MutableState<Boolean>,
    private val rangeMinPriceFilter: MutableState<Float>,
    private val rangeMaxPriceFilter: MutableState<Float>,
    private val priceState: MutableState<ClosedFloatingPointRange<Float>>
) : () -> Unit {
    override fun invoke() {
        invokeClick()
    }

    fun invokeClick() {
        filterDefault()
        checkedStateFreeShipping.value = false
        checkedStateOutstanding.value = false
        // The range is rebuilt from the bound states as read now; for example, bounds 0f and 900f
        // give 0f..900f.
        priceState.value = rangeMinPriceFilter.value..rangeMaxPriceFilter.value
    }
}
