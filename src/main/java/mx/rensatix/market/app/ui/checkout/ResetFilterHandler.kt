/*
 * Resets the order history filters. Invoking it launches a coroutine that restores the full order
 * list, sets the status and time selections to their default entries, and then reports those
 * defaults to the filter callback. The secondary constructor adapts the screen's own states to the
 * Ref holder and nullable response that the primary constructor keeps.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.strings.StringVault
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.dranetro.model.order.dto.ApiRecord
import mx.dranetro.model.order.dto.OrderSummary

internal class ResetFilterHandler(
    private val scope: CoroutineScope,
    private val orderListTemp: Ref.ObjectRef<SnapshotStateList<OrderSummary>>,
    private val historyOrderResponse: MutableState<ApiRecord?>,
    private val currentStatusSelection: MutableState<String?>,
    private val statusOrderMap: Map<String, String>,
    private val currentTimeSelection: MutableState<String?>,
    private val daysSearchMap: Map<String, String>,
    private val onCkickFilter: (String, String) -> Unit
) : () -> Unit {

    /** The handler under the argument names the history screen passes, from its own states. */
    constructor(
        coroutineScope: CoroutineScope,
        orderListTemp: SnapshotStateList<OrderSummary>,
        historyOrderResponse: MutableState<ApiRecord>,
        currentStatusSelection: MutableState<String?>,
        originalStatusMap: Map<String, String>,
        currentTimeSelection: MutableState<String?>,
        timeOptions: Map<String, String>,
        onClickFilter: (String, String) -> Unit
    ) : this(
        coroutineScope,
        Ref.ObjectRef<SnapshotStateList<OrderSummary>>().also { it.element = orderListTemp },
        @Suppress("UNCHECKED_CAST") (historyOrderResponse as MutableState<ApiRecord?>),
        currentStatusSelection,
        originalStatusMap,
        currentTimeSelection,
        timeOptions,
        onClickFilter
    )

    override fun invoke() {
        performReset()
    }

    fun performReset() {
        scope.launch {
            // The list is refilled from the full history; a null response or result throws here.
            orderListTemp.element.clear()
            orderListTemp.element.addAll(historyOrderResponse.value!!.cResult!!.orders)

            // The default status key is a string resource. The selection becomes that key's value
            // in the status map, or null when the map lacks the key.
            val defaultStatus = StringVault.getString("126025")
            currentStatusSelection.value = statusOrderMap[defaultStatus]

            // Same for time: the selection becomes the default key's mapped value, or null if the
            // key is absent.
            val defaultTime = StringVault.getString("126026")
            currentTimeSelection.value = daysSearchMap[defaultTime]

            // Runs after both selections are set, and receives the raw default keys rather than
            // their mapped values.
            onCkickFilter(
                /*days*/ defaultTime,
                /*status*/ defaultStatus
            )
        }
    }
}
