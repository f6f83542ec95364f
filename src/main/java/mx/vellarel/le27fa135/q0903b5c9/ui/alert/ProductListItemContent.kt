package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import java.util.ArrayList
import mx.synorio.display.ProductItem

private class ProductListItemContent(
    private val list: ArrayList<ProductItem>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must be below list.size; list[index] throws otherwise.
        val product = list[index]
        // Removal drops this product from the list when invoked; the second argument does
        // nothing.
        ProductSwipeItem(
            product,
            {},
            index,
            { list.remove(product) }
        )
    }
}

/** Adds the item to the list, in the call form of the LazyColumn blocks. */
@Composable
internal fun LazyItemScope.ProductListItemContent(list: ArrayList<ProductItem>, index: Int) {
    ProductListItemContent(list).invoke(this, index)
}
