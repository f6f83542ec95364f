package mx.vellarel.le27fa135.q0903b5c9.tracking

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import mx.dranetro.model.order.dto.ApiRecord
import mx.dranetro.model.order.dto.OrderSummary

/**
 * OrderHistoryContent called with the tracking screen's names: the same arguments, in the same
 * order, handed on to the order history screen.
 */
@RequiresApi(Build.VERSION_CODES.O)
@Composable
internal fun OrderHistoryContent(
    orders: MutableState<ApiRecord>,
    resetFilters: () -> Unit,
    onOrderSelected: (OrderSummary) -> Unit,
    onBuyAgain: (OrderSummary) -> Unit,
    loading: MutableState<Boolean>,
    loadingBuyAgain: MutableState<Boolean>,
    buyAgainSuccess: MutableState<Boolean>,
    onBuyAgainSuccess: () -> Unit,
    onFilterChanged: (String, String) -> Unit,
    onResetFilters: () -> Unit,
    isFilterClicked: MutableState<Boolean>
) {
    mx.rensatix.market.app.ui.checkout.OrderHistoryContent(orders, resetFilters, onOrderSelected, onBuyAgain,
        loading, loadingBuyAgain, buyAgainSuccess, onBuyAgainSuccess, onFilterChanged, onResetFilters,
        isFilterClicked)
}
