/*
 * Callback that stores the given seller and product IDs as the current selection and adds 1.0 of
 * that product to the cart.
 */
package mx.dalteto.home

import app.strings.StringVault
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

class SetPdpSelectionAction(
    val newMarketViewModel: CheckoutViewModel
) : (String, String) -> Unit {
    override fun invoke(sellerId: String, productId: String) {
        newMarketViewModel.pdpSellerIDSelect.value = sellerId
        newMarketViewModel.pdpProductIDSelect.value = productId
        // The parameter order is sellerId then productId, the reverse of SelectPdpAction.
        newMarketViewModel.addProductToCart(
            newMarketViewModel.pdpProductIDSelect.value,
            1.0,
            newMarketViewModel.pdpSellerIDSelect.value,
            StringVault.getString("123453")
        )
    }
}
