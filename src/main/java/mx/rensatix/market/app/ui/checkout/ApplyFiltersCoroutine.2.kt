package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AttributeValue

/**
 * This scrolls to the top, replaces filterParams with the pending selection, then calls
 * showFilter.
 */
internal suspend fun applyFilters(
    listState: LazyListState,
    filterParamsTemp: Ref.ObjectRef<MutableList<AttributeValue>>,
    filterParams: MutableList<AttributeValue>,
    showFilter: () -> Unit
) {
    listState.scrollToItem(0)
    // The string form and the error message are computed but not used.
    try {
        filterParamsTemp.element.toString()
    } catch (e: Exception) {
        e.message
    }
    // The list is cleared first, so an empty pending selection leaves filterParams empty.
    filterParams.clear()
    if (filterParamsTemp.element.isNotEmpty()) {
        filterParams.addAll(filterParamsTemp.element)
    }
    // showFilter runs only after a 500 ms pause.
    delay(500)
    showFilter()
}
