/*
 * Handles a filter-reset click with one coroutine on scope. The coroutine closes the order modal
 * flag, toggles the bottom sheet, and swaps the shared filter list for a new empty one. It then
 * runs filterDefault and updates the applied-filter count.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AttributeValue

class FilterResetClick(
    private val scope: CoroutineScope,
    private val ismodalOrder: MutableState<Boolean>,
    private val state: ModalBottomSheetState,
    private val filterParams: Ref.ObjectRef<MutableList<AttributeValue>>,
    private val filterDefault: () -> Unit,
    private val countFilterApplyState: MutableState<Int>,
    private val countFilterApply: (Int) -> Unit
) : () -> Unit {

    override fun invoke() {
        resetFilters()
    }

    private fun resetFilters(){
        scope.launch {
            ismodalOrder.value = false
            // hide and show suspend until the sheet animation ends, so the reset steps below run
            // only after that.
            if(state.isVisible) state.hide() else state.show()
            try {
                filterParams.element.toString()
            } catch (e: Exception) {
                e.message
            }
            // The old list is emptied before being replaced, so anything still holding it also
            // sees no filters.
            filterParams.element.clear()
            filterParams.element = mutableListOf()
            filterDefault()

            // With no entries the count is set to 1, not 0. If filterDefault refilled the list
            // with 2 entries, countFilterApply(2) runs instead.
            if(filterParams.element.isEmpty()) countFilterApplyState.value = 1  else  countFilterApply(filterParams.element.size)
        }
    }
}
