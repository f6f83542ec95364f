/*
 * Handles a filter-apply click by launching ApplyFiltersCoroutine on the IO dispatcher within the
 * caller's scope. The class keeps no state of its own. Every filter list, price range, count and
 * page value is a shared reference handed in by the caller and passed unchanged to the coroutine,
 * which is where those values are read and written. invoke returns as soon as the job is launched
 * and does not wait for it to finish.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AttributeValue
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductPage

class FilterApplyClick(
    private val scope: CoroutineScope,
    private val ismodalOrder: MutableState<Boolean>,
    private val state: ModalBottomSheetState,
    private val filterParams: Ref.ObjectRef<MutableList<AttributeValue>>,
    private val priceMaxPriceFilterState: MutableState<Float>,
    private val countFilterApplyState: MutableState<Int>,
    private val rangeMaxPriceFilter: MutableState<Float>,
    private val rangeMinPriceFilter: MutableState<Float>,
    private val priceMinPriceFilterState: MutableState<Float>,
    private val data: MutableState<ProductPage>,
    private val filterDefault: () -> Unit,
    private val countFilterApply: (Int) -> Unit,
    private val filterProduct: (List<AttributeValue>) -> Unit
) : () -> Unit {

    override fun invoke() {
        applyFilters()
    }

    /**
     * The returned Job is not kept, so how long the work lives depends only on scope being
     * cancelled or not.
     */
    private fun applyFilters(){
        // The coroutine object itself is the body of the launched job
        scope.launch(Dispatchers.IO, block = ApplyFiltersCoroutine(
                ismodalOrder,
                state,
                filterParams,
                priceMaxPriceFilterState,
                countFilterApplyState,
                rangeMaxPriceFilter,
                rangeMinPriceFilter,
                priceMinPriceFilterState,
                data,
                filterDefault,
                countFilterApply,
                filterProduct
            )
        )
    }
}
