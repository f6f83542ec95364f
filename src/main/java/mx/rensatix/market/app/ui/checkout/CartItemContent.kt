/*
 * Builds one cart row for a list index, choosing the row by whether the store is closed. The item
 * is fetched from the held list, and the constructor callbacks are wrapped in small action objects
 * before being passed to CartProductItem or SwipeToDismiss. Each call builds those wrappers again.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductLineItem
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.SwipeToDismiss
import mx.sylemex.app.shop.ui.cart.CartProductItem

internal class CartItemContent(
    private val items: List<ProductLineItem>,
    private val closeStore: Boolean,
    private val showDetail: (ProductLineItem) -> Unit,
    private val maxAvaliableQty: (Boolean) -> Unit,
    private val updateProduct: (ProductLineItem) -> Unit,
    private val onRemove: (ProductLineItem) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        // Throws IndexOutOfBoundsException if i lies outside items.
        val item = items[i]
        // A closed store shows a plain row; an open one allows swiping the item away.
        if (closeStore) {
            // closeStore is always true in this branch, so every wrapper built here receives true.
            CartProductItem(
                product = item,
                quantityProduct = QuantityChangeHandler(item, closeStore, updateProduct, onRemove),
                showDetail = DetailOpenAction(closeStore, showDetail),
                deleteProduct = RemoveIfConfirmedAction(closeStore, onRemove, item),
                closeStore = closeStore,
                maxAvaliableQuantity = QtyLimitForwardAction(closeStore, maxAvaliableQty)
            )
        } else {
            // No wrapper in this branch gets the closed flag, and removeItem hands the dismissed
            // item straight to onRemove.
            SwipeToDismiss(item = item,
                    onUpdateProdQuantity = UpdateProductAction(updateProduct),
                onOpenProdDetail = ShowDetailAction(showDetail),
                onRemove = 1,
                maxReached = MaxQtyReachedAction(maxAvaliableQty),
                removeItem = { onRemove(it) }
            )
        }
    }
}
