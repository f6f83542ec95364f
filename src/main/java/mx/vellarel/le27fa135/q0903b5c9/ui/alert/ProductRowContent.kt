package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import mx.synorio.display.ProductItem
import mx.sylemex.app.shop.ui.cart.PromotionProductItem

private class ProductRowContent(
    private val product: ProductItem,
    private val onRemove: (Int) -> Unit,
    private val index: Int,
    private val updateProduct: (ProductItem) -> Unit,
    private val show: MutableState<Boolean>
) {
    /**
     * A false confirmation leaves both the row and the product untouched.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        val selectHandler = SelectProductHandler(product, updateProduct)
        // Hides the row and removes the product once the removal is confirmed
        val removeConfirm: (Boolean) -> Unit = remember(onRemove, index) {
            { confirmed: Boolean ->
                if (confirmed) {
                    // The row is hidden before onRemove runs, so it disappears even if removal
                    // then shifts later indices.
                    show.value = false
                    onRemove(index)
                }
            }
        }
        PromotionProductItem(product, selectHandler, removeConfirm)
    }
}

private typealias ProductRowHolder = ProductRowContent

/** Draws the row, in the call form of the swipe row's content block. */
@Composable
internal fun RowScope.ProductRowContent(
    product: ProductItem,
    onRemove: (Int) -> Unit,
    index: Int,
    updateProduct: (ProductItem) -> Unit,
    show: MutableState<Boolean>
) {
    ProductRowHolder(product, onRemove, index, updateProduct, show).invoke(this)
}

/**
 * The row with the swipe row's visibility flag as a plain value: the confirmed removal still goes
 * to onRemove, which takes the product and so its row out of the list.
 */
@Composable
internal fun RowScope.ProductRowContent(
    product: ProductItem,
    onRemove: (Int) -> Unit,
    index: Int,
    updateProduct: (ProductItem) -> Unit,
    show: Boolean
) {
    ProductRowContent(product, onRemove, index, updateProduct, remember(show) { mutableStateOf(show) })
}
