package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import java.util.ArrayList
import mx.synorio.display.ProductItem

// Removes the row captured at composition; the passed value is not used.
internal class ListRemoveItemAction(
    private val list: ArrayList<ProductItem>,
    private val item: Int,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // Removes by position, so items after it shift down by one.
        list.removeAt(item)
    }
}
