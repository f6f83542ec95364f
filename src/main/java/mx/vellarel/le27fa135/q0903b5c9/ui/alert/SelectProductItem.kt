/*
 * Draws the row at index with updates ignored. Removal deletes every list entry that is the same
 * object as the product captured when the row was built.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import java.util.ArrayList
import mx.synorio.display.ProductItem

@Composable
internal fun SelectProductItem(
    list: ArrayList<ProductItem>,
    index: Int,
) {
        ProductSwipeItem(
            product = list[index],
            updateProduct = SelectNoOpHandler,
            index = index,
            onRemove = SelectRemoveItemAction(
                list = list,
                item = index,
            ),
        )
    }
