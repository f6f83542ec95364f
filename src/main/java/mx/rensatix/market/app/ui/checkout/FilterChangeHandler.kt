/*
 * Applies the order history filter. Invoking it marks the filter as applied, then a coroutine
 * refills the shown order list from the full history response and hides the bottom sheet. The
 * secondary constructor wraps the screen's states in Ref holders and treats the response as
 * nullable.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.synorio.display.OrderStatusFilter
import mx.dranetro.model.order.dto.ApiRecord
import mx.dranetro.model.order.dto.OrderSummary

internal class FilterChangeHandler(
    private val filterApplied: Ref.ObjectRef<MutableState<Boolean>>,
    private val scope: CoroutineScope,
    private val orderListTemp: Ref.ObjectRef<SnapshotStateList<OrderSummary>>,
    private val historyOrderResponse: MutableState<ApiRecord?>,
    private val state: ModalBottomSheetState
) : (String, String) -> Unit {

    /** The handler built from the history screen's own states. */
    constructor(
        filterApplied: MutableState<Boolean>,
        scope: CoroutineScope,
        orderListTemp: SnapshotStateList<OrderSummary>,
        historyOrderResponse: MutableState<ApiRecord>,
        state: ModalBottomSheetState
    ) : this(
        Ref.ObjectRef<MutableState<Boolean>>().also { it.element = filterApplied },
        scope,
        Ref.ObjectRef<SnapshotStateList<OrderSummary>>().also { it.element = orderListTemp },
        @Suppress("UNCHECKED_CAST") (historyOrderResponse as MutableState<ApiRecord?>),
        state
    )

    override fun invoke(statusOrderFilter: String, timeFilter: String) {
        // Set synchronously, before the coroutine starts, so the flag changes at once.
        filterApplied.element.value = true

        scope.launch {
            if (OrderStatusFilter.TODOS.value != statusOrderFilter) {
                orderListTemp.element.clear()
                // Rebuild from the full history, keeping orders whose status is in the filter
                orderListTemp.element.addAll(
                    historyOrderResponse.value?.cResult?.orders.orEmpty().filter { item ->
                        statusOrderFilter.contains(item.status.toString())
                    }
                )
            } else {
                orderListTemp.element.clear()
                // Unlike the filtered branch, this one needs a loaded response: a null response or
                // result throws.
                orderListTemp.element.addAll(historyOrderResponse.value!!.cResult!!.orders)
            }

            // The sheet is hidden only after the list has been refilled.
            state.hide()
        }
    }
}
