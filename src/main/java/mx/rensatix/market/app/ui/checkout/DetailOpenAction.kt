/*
 * Forwards a tapped line item to showDetail only while closeStore is false; otherwise the call
 * does nothing.
 */
package mx.rensatix.market.app.ui.checkout

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductLineItem

internal class DetailOpenAction(
    private val closeStore: Boolean,
    private val showDetail: (ProductLineItem) -> Unit
) : (ProductLineItem) -> Unit {
    override fun invoke(item: ProductLineItem) {
        if (!closeStore) showDetail(item)
    }
}
