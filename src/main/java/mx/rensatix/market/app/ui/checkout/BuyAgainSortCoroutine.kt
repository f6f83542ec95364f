/*
 * Sets a loading flag, sorts the current history response's order list in place with the
 * comparator chosen by the sort key, then hides the bottom sheet and clears the flag.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import app.strings.StringVault
import mx.dranetro.model.order.dto.ApiRecord

// Sorts the order history by the chosen option, then hides the sheet
suspend fun buyAgainSort(
    isBuyAgainLoading: MutableState<Boolean>,
    sortKey: String,
    historyOrderResponse: MutableState<ApiRecord?>,
    state: ModalBottomSheetState,
) {
    isBuyAgainLoading.value = true
    // Labels from StringVault are matched with contains, in this order, and the first match wins;
    // a key matching none still hides the sheet.
    if (sortKey.contains(StringVault.getString("126000"))) {
        // The !! calls throw if the response or its cResult is null; lists of zero or one order
        // are left as they are.
        val list = historyOrderResponse.value!!.cResult!!.orders
        if (list.size > 1)
            list.sortWith(CorporateNameAscComparator())
    } else if (sortKey.contains(StringVault.getString("126001"))) {
        val list = historyOrderResponse.value!!.cResult!!.orders
        if (list.size > 1)
            list.sortWith(CorporateNameDescComparator())
    } else if (sortKey.contains(StringVault.getString("126002"))) {
        val list = historyOrderResponse.value!!.cResult!!.orders
        if (list.size > 1)
            list.sortWith(OrderNoDescComparator())
    } else if (sortKey.contains(StringVault.getString("126003"))) {
        val list = historyOrderResponse.value!!.cResult!!.orders
        if (list.size > 1)
            list.sortWith(OrderNoAscComparator())
    }
    // hide suspends until the sheet is hidden, so the loading flag stays true until then.
    state.hide()
    isBuyAgainLoading.value = false
}
