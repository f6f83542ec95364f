/*
 * Renders one list row per index: it looks up the order in items, draws its delivery card with
 * arrow and return-shopping callbacks bound to that order, and adds a bottom spacer under the
 * final order.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mx.dranetro.model.order.dto.OrderSummary
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.OrderDeliveryCard

class OrderItemListContent(
    private val items: List<OrderSummary>,
    private val listOrder: List<OrderSummary>,
    private val onClickArrow: (OrderSummary) -> Unit,
    private val onReturnShopping: (OrderSummary) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Both lambdas capture this row's item, so each click reports the order shown.
        OrderDeliveryCard(item, { onClickArrow(item) }) {
            onReturnShopping(item)
        }
        // Extra space below the last order of the list
        if (listOrder.last() == item)
            // listOrder.last() throws on an empty listOrder, and equals decides the match, so any
            // item equal to the last one also gets the spacer.
            Spacer(modifier = Modifier.height(32.dp))
    }
}
