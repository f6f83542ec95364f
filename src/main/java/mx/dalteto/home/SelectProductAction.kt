/*
 * Callback that stores the chosen seller and product ids on the view model and adds one unit of
 * that product to the cart.
 */
package mx.dalteto.home

import app.strings.StringVault

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

internal class SelectProductAction(
    private val marketViewModel: CheckoutViewModel
) : (String, String) -> Unit {
    override fun invoke(sellerId: String, productId: String) {
        val quantity = 1.0
        marketViewModel.pdpSellerIDSelect.value = sellerId
        marketViewModel.pdpProductIDSelect.value = productId
        // Reads back the fields just set, so the cart call gets this sellerId and productId along
        // with a StringVault string.
        marketViewModel.addProductToCart(
            marketViewModel.pdpProductIDSelect.value,
            quantity,
            marketViewModel.pdpSellerIDSelect.value, StringVault.decryptSafe("123502")
        )
    }
}
