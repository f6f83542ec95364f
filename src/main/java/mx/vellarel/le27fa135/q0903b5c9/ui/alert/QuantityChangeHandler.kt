package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductLineItem

// A quantity below one removes the product instead of updating it.
internal class QuantityChangeHandler(
    private val product: ProductLineItem,
    private val updateProduct: (product: ProductLineItem) -> Unit,
    private val onRemove: (ProductLineItem) -> Unit,
) : (Int) -> Unit {
    override fun invoke(qty: Int) {
        // Quantity is stored before branching, so even a removed product carries the zero or
        // negative value.
        product.quantity = qty.toDouble()
        if (qty >= 1)
            updateProduct(product)
        else
            onRemove(product)
    }
}
