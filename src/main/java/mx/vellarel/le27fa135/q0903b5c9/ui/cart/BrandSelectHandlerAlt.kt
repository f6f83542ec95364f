/*
 * Adapts a merchant callback to a String callback that ignores its argument and reports the
 * merchant at the fixed index.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant

internal class BrandSelectHandlerAlt(
    private val onBrandClick: (Merchant) -> Unit,
    private val brandList: List<Merchant?>,
    private val index: Int
) : (String) -> Unit {
    override fun invoke(logoUrl: String) {
        onBrandClick(brandList[index]!!)
    }
}
