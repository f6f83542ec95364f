/*
 * Applies the filter panel's pending choices when invoked. For the free-shipping and outstanding
 * toggles, it compares the checked state with the currently applied filter state, reports each
 * change through a callback and adjusts the count of active filters. Price bounds are forwarded
 * only when they differ from the stored state. Last, a coroutine on the IO dispatcher copies
 * filterParams into the shared holder, scrolls the list to the top and calls showFilter.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlin.ranges.ClosedFloatingPointRange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AttributeValue

class FilterApplyAction(
    private val checkedStateFreeShipping: MutableState<Boolean>,
    private val freeShippingFilterState: MutableState<Boolean>,
    private val freeShippingArticle: (Boolean) -> Unit,
    private val minusCountFilterApply: (Int) -> Unit,
    private val checkedStateOutstanding: MutableState<Boolean>,
    private val outstandingFilterState: MutableState<Boolean>,
    private val outstandingArticle: (Boolean) -> Unit,
    private val priceMaxPriceFilterState: MutableState<Float>,
    private val priceMinPrice: (Float) -> Unit,
    private val rangeMaxPriceFilter: MutableState<Float>,
    private val priceMaxPrice: (Float) -> Unit,
    private val countFilterApply: (Int) -> Unit,
    private val scope: CoroutineScope,
    private val priceRange: MutableState<ClosedFloatingPointRange<Float>>,
    private val listState: LazyListState,
    private val filterParamsTemp: Ref.ObjectRef<List<AttributeValue>>,
    private val filterParams: List<AttributeValue>,
    private val showFilter: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Counts filters newly turned on during this call, while each filter turned off is
        // reported separately through minusCountFilterApply.
        var count = 0
        // For example, checked true and applied false means the filter is switching on, so count
        // becomes 1, and matching states trigger nothing.
        if (checkedStateFreeShipping.value && !freeShippingFilterState.value) {
            count++
            freeShippingArticle(checkedStateFreeShipping.value)
        } else if (!checkedStateFreeShipping.value && freeShippingFilterState.value) {
            freeShippingArticle(checkedStateFreeShipping.value)
            minusCountFilterApply(1)
        }
        if (checkedStateOutstanding.value && !outstandingFilterState.value) {
            count++
            outstandingArticle(checkedStateOutstanding.value)
        } else if (!checkedStateOutstanding.value && outstandingFilterState.value) {
            outstandingArticle(checkedStateOutstanding.value)
            minusCountFilterApply(1)
        }
        if (priceRange.value.start != priceMaxPriceFilterState.value) {
            priceMinPrice(priceRange.value.start)
        }
        if (rangeMaxPriceFilter.value != priceMaxPriceFilterState.value) {
            priceMaxPrice(priceRange.value.endInclusive)
        }
        // countFilterApply is not called when no filter was newly enabled.
        if (count >= 1) {
            countFilterApply(count)
        }
        // The holder update, scroll and showFilter run asynchronously, so they can finish after
        // invoke returns.
        scope.launch(Dispatchers.IO) {
            filterParamsTemp.element = filterParams
            listState.scrollToItem(0)
            showFilter()
        }
    }
}
