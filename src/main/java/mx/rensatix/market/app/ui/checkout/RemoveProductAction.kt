/*
 * Forwards each line item to the removal callback unconditionally, with no closeStore check or
 * confirmation step.
 */
package mx.rensatix.market.app.ui.checkout

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductLineItem

internal class RemoveProductAction(
    private val onRemove: (ProductLineItem) -> Unit
) : (ProductLineItem) -> Unit {
    override fun invoke(item: ProductLineItem) {
        onRemove(item)
    }
}
