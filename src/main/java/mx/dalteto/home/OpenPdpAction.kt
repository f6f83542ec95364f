/*
 * Callback that stores the chosen seller id and then the product id on the view model before
 * calling getPDP with no arguments.
 */
package mx.dalteto.home

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

internal class OpenPdpAction(
    private val marketViewModel: CheckoutViewModel
) : (String, String) -> Unit {
    override fun invoke(sellerId: String, productId: String) {
        marketViewModel.pdpSellerIDSelect.value = sellerId
        marketViewModel.pdpProductIDSelect.value = productId
        marketViewModel.getPDP()
    }
}
