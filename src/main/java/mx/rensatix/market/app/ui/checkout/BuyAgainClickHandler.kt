/*
 * Turns a buy-again click for an order id into a coroutine launched in the given scope. It runs
 * BuyAgainSortCoroutine with the loading flag, that id, the order history response and the bottom
 * sheet state.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.dranetro.model.order.dto.ApiRecord

internal class BuyAgainClickHandler(
    private val scope: CoroutineScope,
    private val isBuyAgainLoading: MutableState<Boolean>,
    private val historyOrderResponse: MutableState<ApiRecord>,
    private val state: ModalBottomSheetState
) : (String) -> Unit {

    override fun invoke(orderId: String) {
        scope.launch(
            block = BuyAgainSortCoroutine(
                isBuyAgainLoading,
                orderId,
                historyOrderResponse,
                state
            )
        )
    }
}
