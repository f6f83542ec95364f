/*
 * Adds a product by id to the cart, taking the quantity and seller from the view model's current
 * product detail selection rather than from the caller.
 */
package mx.dalteto.home

import app.strings.StringVault
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

class PdpAddToCartByIdLambda(
    val newMarketViewModel: CheckoutViewModel,
) : (String) -> Unit {
    override fun invoke(p1: String) = execute(p1)
    fun execute(productId: String) {
        newMarketViewModel.addProductToCart(
            productId = productId,
            totalProducts = newMarketViewModel.pdpTotalProductsToAdd.value.toDouble(),
            storeId = newMarketViewModel.pdpSellerIDSelect.value,
            StringVault.decryptSafe("123510"),
        )
    }
}
