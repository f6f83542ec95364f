/*
 * Works like SellerPdpLoadHandler: it writes the seller and product IDs to the PDP selection and
 * then calls getPDP.
 */
package mx.dalteto.home

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

class SellerPdpOpenHandler(
    private val newMarketViewModel: CheckoutViewModel
) : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {
        newMarketViewModel.pdpSellerIDSelect.value = p1
        newMarketViewModel.pdpProductIDSelect.value = p2
        newMarketViewModel.getPDP()
    }
}
