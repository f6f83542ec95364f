/*
 * No-argument handler that opens product detail by passing the product's seller id and product id,
 * each converted with toString, to the navigation callback.
 */
package mx.rensatix.market.app.ui.checkout

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.CartProduct2

internal class ProductDetailClickAction(
    private val goToProductDetail: (String, String) -> Unit,
    private val product: CartProduct2
) : () -> Unit {
    override fun invoke() {
        invokeClick()
    }

    fun invokeClick() {
        goToProductDetail(product.sellerID.toString(), product.productId.toString())
    }
}
