/*
 * Forwards the product it receives to showDetail. CartRowContent keeps one instance per showDetail
 * callback.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductLineItem

internal class ShowDetailHandler(
    private val showDetail: (ProductLineItem) -> Unit,
) : (ProductLineItem) -> Unit {
    override fun invoke(product: ProductLineItem) {
        showDetail(product)
    }
}
