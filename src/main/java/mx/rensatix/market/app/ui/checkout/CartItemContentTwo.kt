/*
 * Builds the same two kinds of cart row as CartItemContent and looks items up by index the same
 * way. It wraps the callbacks in the Handler types and DetailOpenIfEnabledAction instead. The
 * closed branch feeds CartProductItem, the open branch feeds SwipeToDismiss, and each call creates
 * new wrappers.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductLineItem
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.SwipeToDismiss
import mx.sylemex.app.shop.ui.cart.CartProductItem

internal class CartItemContentTwo(
    private val items: List<ProductLineItem>,
    private val closeStore: Boolean,
    private val showDetail: (ProductLineItem) -> Unit,
    private val maxAvaliableQty: (Boolean) -> Unit,
    private val updateProduct: (ProductLineItem) -> Unit,
    private val onRemove: (ProductLineItem) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        // An index outside items throws IndexOutOfBoundsException, so i must be a valid index into
        // this same list.
        val item = items[i]
        // A closed store shows a plain row; an open one allows swiping the item away.
        if (closeStore) {
            // This branch runs only when closeStore is true, so each wrapper is constructed with
            // true.
            CartProductItem(
                product = item,
                quantityProduct = QuantityChangeHandler(item, closeStore, updateProduct, onRemove),
                showDetail = DetailOpenIfEnabledAction(closeStore, showDetail),
                deleteProduct = RemoveIfConfirmedHandler(closeStore, onRemove, item),
                closeStore = closeStore,
                maxAvaliableQuantity = QtyLimitForwardHandler(closeStore, maxAvaliableQty)
            )
        } else {
            // removeItem forwards the swiped item to onRemove unchanged.
            SwipeToDismiss(item = item,
                    onUpdateProdQuantity = UpdateProductHandler(updateProduct),
                onOpenProdDetail = ShowDetailHandler(showDetail),
                onRemove = 1,
                maxReached = MaxQtyReachedHandler(maxAvaliableQty),
                removeItem = { onRemove(it) }
            )
        }
    }
}
