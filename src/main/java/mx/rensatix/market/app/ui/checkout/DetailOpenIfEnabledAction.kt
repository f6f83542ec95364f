/*
 * Calls showDetail with the given line item only when closeStore is false; with a closed store the
 * item is dropped.
 */
package mx.rensatix.market.app.ui.checkout

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductLineItem

internal class DetailOpenIfEnabledAction(
    private val closeStore: Boolean,
    private val showDetail: (ProductLineItem) -> Unit
) : (ProductLineItem) -> Unit {
    override fun invoke(item: ProductLineItem) {
        if (!closeStore) showDetail(item)
    }
}
