package mx.rensatix.market.app.ui.checkout

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductLineItem

/**
 * Lambda de cambio de cantidad para un ítem de producto:
 * actualiza la cantidad y llama a [updateProduct] o [onRemove].
 */
internal class QuantityChangeHandler(
    private val productItems: ProductLineItem,
    private val closeStore: Boolean,
    private val updateProduct: (ProductLineItem) -> Unit,
    private val onRemove: (ProductLineItem) -> Unit,
) : (Int) -> Unit {

    override fun invoke(quantity: Int) {
        // The new quantity is written to the item even when the store is closed.
        productItems.apply { this.quantity = quantity.toDouble() }
        if (!closeStore) {
            // A quantity of 1 or more updates the item, and zero or a negative value removes it.
            if (quantity >= 1) updateProduct(productItems) else onRemove(productItems)
        }
    }
}
