/*
 * Removes the single line item fixed at construction when invoked with true, but only while
 * closeStore is false; otherwise nothing is called.
 */
package mx.rensatix.market.app.ui.checkout

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductLineItem

internal class RemoveIfConfirmedAction(
    private val closeStore: Boolean,
    private val onRemove: (ProductLineItem) -> Unit,
    private val productItems: ProductLineItem
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (!closeStore) {
            if (confirmed) onRemove(productItems)
        }
    }
}
