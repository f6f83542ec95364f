package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import java.util.ArrayList
import mx.synorio.display.ProductItem

// Removes the row captured at composition; the passed value is not used.
internal class ListRemoveItemAction(
    private val list: ArrayList<ProductItem>,
    private val item: Int,
) : (Int) -> Unit {
    private val product: ProductItem? = list.getOrNull(item)

    override fun invoke(index: Int) {
        // Removes the captured product wherever it now sits; items after it shift down by one.
        val at = list.indexOfFirst { it === product }
        if (at >= 0) list.removeAt(at)
    }
}
