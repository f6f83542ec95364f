/*
 * Draws the list row at index with product updates ignored. Removal deletes the product captured
 * for that row, found by identity, even after earlier rows have shifted.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import java.util.ArrayList
import mx.synorio.display.ProductItem

@Composable
internal fun ListProductItem(
    list: ArrayList<ProductItem>,
    index: Int,
) {
        // list[index] throws if index is out of range.
        ProductSwipeItem(
            product = list[index],
            updateProduct = ListNoOpHandler,
            index = index,
            onRemove = ListRemoveItemAction(
                list = list,
                item = index,
            ),
        )
    }
