/*
 * Records the seller and product IDs as the selected PDP pair, then calls getPDP, which is passed
 * no arguments.
 */
package mx.dalteto.home

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

class SellerPdpLoadHandler(
    private val newMarketViewModel: CheckoutViewModel
) : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {
        newMarketViewModel.pdpSellerIDSelect.value = p1
        newMarketViewModel.pdpProductIDSelect.value = p2
        newMarketViewModel.getPDP()
    }
}
