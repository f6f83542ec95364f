package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.Composable
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductLineItem
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.SwipeToDismiss as SwipeToDismissRow

/**
 * The swipe-to-remove cart row under the names the cart rows pass: onRemove is the row's index,
 * removeItem the removal callback.
 */
@Composable
fun SwipeToDismiss(
    item: ProductLineItem,
    onUpdateProdQuantity: (ProductLineItem) -> Unit,
    onOpenProdDetail: (ProductLineItem) -> Unit,
    onRemove: Int,
    maxReached: (Boolean) -> Unit,
    removeItem: (ProductLineItem) -> Unit
) = SwipeToDismissRow(item, onUpdateProdQuantity, onOpenProdDetail, onRemove, maxReached, removeItem)
