package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import java.util.ArrayList
import mx.synorio.display.ProductItem

internal class SelectProductItem(
    private val list: ArrayList<ProductItem>,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Same as ListProductItem, but with its own handlers. Removal deletes the item at the
        // composed index from the shared list.
        ProductSwipeItem(
            selectProduct = list[index],
            saveQtyProduct = SelectNoOpHandler,
            index = index,
            removeItem = SelectRemoveItemAction(
                list = list,
                item = index,
            ),
        )
    }
}
