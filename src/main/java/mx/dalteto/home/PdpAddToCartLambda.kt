/*
 * Records the given id as the selected product, then adds it to the cart with the view model's
 * selected quantity and seller.
 */
package mx.dalteto.home

import app.strings.StringVault
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

class PdpAddToCartLambda(
    val newMarketViewModel: CheckoutViewModel,
) : (String) -> Unit {
    override fun invoke(p1: String) = execute(p1)
    fun execute(productId: String) {
        // Written first, because the call below reads this value back as the product id.
        newMarketViewModel.pdpProductIDSelect.value = productId
        newMarketViewModel.addProductToCart(
            productId = newMarketViewModel.pdpProductIDSelect.value,
            totalProducts = newMarketViewModel.pdpTotalProductsToAdd.value.toDouble(),
            storeId = newMarketViewModel.pdpSellerIDSelect.value,
            StringVault.decryptSafe("123506"),
        )
    }
}
