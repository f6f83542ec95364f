/*
 * Forwards a chosen subcategory to its callback, then empties the shared temporary cart list.
 */
package mx.rensatix.market.app.ui.checkout

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.CartProduct2
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Category2

class SubCategoryClickAction(
    private val onSubCatClik: (Category2) -> Unit,
    private val productShopTemp: MutableList<CartProduct2>
) : (Category2) -> Unit {

    override fun invoke(category: Category2) {
        // The callback runs before the clear, so it still sees the old contents.
        onSubCatClik(category)
        // reset productShopTemp
        productShopTemp.clear()
    }
}
