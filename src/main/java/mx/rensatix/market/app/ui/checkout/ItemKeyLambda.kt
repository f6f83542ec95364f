/*
 * Maps an index to the key of the item at that index in items.
 */
package mx.rensatix.market.app.ui.checkout

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductLineItem

internal class ItemKeyLambda(
    private val key: (ProductLineItem) -> Any,
    private val items: List<ProductLineItem>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
