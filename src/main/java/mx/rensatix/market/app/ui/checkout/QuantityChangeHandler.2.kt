package mx.rensatix.market.app.ui.checkout

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductLineItem

internal class QuantityChangeHandler(
    private val productItems: ProductLineItem,
    private val closeStore: Boolean,
    private val updateProduct: (ProductLineItem) -> Unit,
    private val onRemove: (ProductLineItem) -> Unit
) : (Int) -> Unit {
    override fun invoke(qty: Int) {
        // The quantity is written even when closeStore is true, yet no callback fires.
        productItems.quantity = qty
        if (!closeStore) {
            // Zero or negative quantities remove the item instead of updating it.
            if (qty >= 1) updateProduct(productItems) else onRemove(productItems)
        }
    }
}
