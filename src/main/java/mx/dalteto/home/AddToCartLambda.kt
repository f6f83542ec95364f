/*
 * Adapts a (product id, merchant id) callback into adding one unit of that product to the cart.
 */
package mx.dalteto.home

import app.strings.StringVault
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

class AddToCartLambda(
    val newMarketViewModel: CheckoutViewModel?,
) : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) = execute(p1, p2)
    fun execute(productId: String, merchantId: String) {
        // The safe call makes this a no-op when no view model was supplied.
        newMarketViewModel?.addProductToCart(
            productId = productId,
            totalProducts = 1.0,
            merchantId,
            StringVault.decryptSafe("123487"),
        )
    }
}
