/*
 * Forwards every item unchanged to updateProduct, with no closeStore or other condition checked
 * before the call.
 */
package mx.rensatix.market.app.ui.checkout

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductLineItem

internal class UpdateProductHandler(
    private val updateProduct: (ProductLineItem) -> Unit
) : (ProductLineItem) -> Unit {
    override fun invoke(item: ProductLineItem) {
        updateProduct(item)
    }
}
