/*
 * Looks up items[index] and returns its key, which the Any return type keeps non-null.
 */
package mx.rensatix.market.app.ui.checkout

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductLineItem

internal class ItemKeyLambdaTwo(
    private val key: (ProductLineItem) -> Any,
    private val items: List<ProductLineItem>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
