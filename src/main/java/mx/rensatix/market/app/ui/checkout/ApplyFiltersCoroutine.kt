/*
 * Applies product filters chosen in a bottom sheet. ApplyFiltersCoroutine closes the order modal
 * and toggles the sheet. With no attribute values, it narrows the current page's products by the
 * selected price range; otherwise it passes the values and their count to callbacks. applyFilters
 * scrolls to the top, copies the pending filters into the active list, waits, then calls
 * showFilter.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AttributeValue
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.CartProduct2
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductPage
import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal suspend fun ApplyFiltersCoroutine(ismodalOrder: MutableState<Boolean>, state: ModalBottomSheetState, filterParams:List<AttributeValue>,
                                           priceMaxPriceFilterState: MutableState<Float>, countFilterApplyState: MutableState<Int>, rangeMaxPriceFilter: MutableState<Float>,
                                           rangeMinPriceFilter: MutableState<Float>, priceMinPriceFilterState: MutableState<Float>, data: MutableState<ProductPage?>,
                                           filterDefault:() -> Unit, countFilterApply: (Int) -> Unit, filterProduct: (List<AttributeValue>) -> Unit) {

    ismodalOrder.value = false
    if (state.isVisible) {
        state.hide()
    }else{
        state.show()
    }

    try{
        filterParams.toString()
        priceMaxPriceFilterState.value.toString()
    }catch (e:Exception){
        e.message
    }
    // With no attribute values, the count becomes 1 and only the price bounds apply.
    if (filterParams.isNullOrEmpty() ){
        countFilterApplyState.value =1
        // If both selected bounds still equal the range limits, filterDefault runs instead of
        // narrowing; for example, a range of 0–500 with a selection of 0–500 takes this branch.
        if(rangeMaxPriceFilter.value == priceMaxPriceFilterState.value && rangeMinPriceFilter.value == priceMinPriceFilterState.value) {
            filterDefault()
        }else{
            // Keeps products whose base price is within the bounds, inclusive at both ends;
            // products with no base price are dropped.
            val filteredProductos = data.value?.productos?.filter {
                val basePrice = it.cBasePrice?.value
                basePrice != null && basePrice >= priceMinPriceFilterState.value && basePrice <= priceMaxPriceFilterState.value
            }
            data.value?.let {
                it.productos = filteredProductos as ArrayList<CartProduct2>
            }
        }
    }else{
        countFilterApply(filterParams.size)
        filterProduct(filterParams)
    }
}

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
    // Clearing first means an empty pending list leaves no active filters.
    filterParams.clear()
    if (filterParamsTemp.element.isNotEmpty()) {
        filterParams.addAll(filterParamsTemp.element)
    }
    // showFilter runs after the scroll completes and a 500 ms pause.
    delay(500)
    showFilter()
}
