/*
 * Turns a product and a three-argument callback into a no-argument handler; each call passes the
 * seller id, the product id and a StringVault string fetched by a fixed key.
 */
package mx.rensatix.market.app.ui.checkout

import app.strings.StringVault
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.CartProduct2

internal class AddToCartClickAction(
    private val addToCartShop: (String, String, String) -> Unit,
    private val product: CartProduct2
) : () -> Unit {
    override fun invoke() {
        invokeClick()
    }

    fun invokeClick() {
        addToCartShop(
            product.sellerID.toString(),
            product.productId.toString(),
            StringVault.getString("126201")
        )
    }
}
