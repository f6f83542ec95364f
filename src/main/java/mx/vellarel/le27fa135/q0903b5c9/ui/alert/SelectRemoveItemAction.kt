package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import java.util.ArrayList
import mx.synorio.display.ProductItem

// Removes the row captured at composition; the passed value is not used.
internal class SelectRemoveItemAction(
    private val list: ArrayList<ProductItem>,
    private val item: Int,
) : (Int) -> Unit {
    private val product: ProductItem = list[item]

    override fun invoke(index: Int) {
        // Removing index 1 from three items moves the last one to 1.
        list.removeAll { it === product }
    }
}
