/*
 * Maps an index to contentType of the item at that index, and null results pass through unchanged.
 */
package mx.rensatix.market.app.ui.checkout

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductLineItem

internal class ContentTypeLambdaTwo(
    private val contentType: (ProductLineItem) -> Any?,
    private val items: List<ProductLineItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
