/*
 * Builds one cart row by wrapping the caller's callbacks in small handler objects and passing
 * them, with the product, to CartProductItem. The class is a composable RowScope block, and
 * SwipeItemContent builds one and runs it at once. A quantity below one removes the product rather
 * than updating it. Deletion calls onRemove only after a true confirmation.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductLineItem
import mx.sylemex.app.shop.ui.cart.CartProductItem

internal class CartRowContent(
    private val product: ProductLineItem,
    private val showDetail: (ProductLineItem) -> Unit,
    private val maxAvaliableQty: (Boolean) -> Unit,
    private val updateProduct: (product: ProductLineItem) -> Unit,
    private val onRemove: (ProductLineItem) -> Unit,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {

        // The detail and max-quantity wrappers are remembered per callback instance, so they are
        // rebuilt only when that callback changes. The quantity and delete handlers are new
        // objects on every recomposition.
        CartProductItem(
            product = product,
            quantityProduct = QuantityChangeHandler(
                product = product,
                updateProduct = updateProduct,
                onRemove = onRemove,
            ),
            showDetail = remember(showDetail) { ShowDetailHandler(showDetail) },
            deleteProduct = RemoveConfirmHandler(
                onRemove = onRemove,
                product = product,
            ),
            maxAvaliableQuantity = remember(maxAvaliableQty) { MaxQuantityHandler(maxAvaliableQty) },
        )
    }
}

/** Draws the cart row, in the call form of the swipe row's content block. */
@Composable
internal fun RowScope.SwipeItemContent(
    product: ProductLineItem,
    showDetail: (ProductLineItem) -> Unit,
    maxAvaliableQty: (Boolean) -> Unit,
    updateProduct: (product: ProductLineItem) -> Unit,
    onRemove: (ProductLineItem) -> Unit,
) {
    CartRowContent(product, showDetail, maxAvaliableQty, updateProduct, onRemove).invoke(this)
}
