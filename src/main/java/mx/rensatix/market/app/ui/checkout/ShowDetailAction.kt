/*
 * Hands each line item straight to showDetail with no closeStore check, so every invocation
 * reaches it.
 */
package mx.rensatix.market.app.ui.checkout

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductLineItem

internal class ShowDetailAction(
    private val showDetail: (ProductLineItem) -> Unit
) : (ProductLineItem) -> Unit {
    override fun invoke(item: ProductLineItem) {
        showDetail(item)
    }
}
