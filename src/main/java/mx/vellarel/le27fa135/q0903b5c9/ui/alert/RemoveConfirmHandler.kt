/*
 * Turns a Boolean answer into removal: true calls onRemove with the captured product, and false
 * does nothing.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductLineItem

internal class RemoveConfirmHandler(
    private val onRemove: (ProductLineItem) -> Unit,
    private val product: ProductLineItem,
) : (Boolean) -> Unit {
    override fun invoke(isRemove: Boolean) {
        if (isRemove) onRemove(product)
    }
}
