/*
 * Callback that sets resultSearch to true, stores the chosen seller and product IDs in the view
 * model, then calls getPDP with no arguments.
 */
package mx.dalteto.home

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

class SelectPdpAction(
    val newMarketViewModel: CheckoutViewModel
) : (String, String) -> Unit {
    override fun invoke(productId: String, sellerId: String) {
        newMarketViewModel.resultSearch.value = true
        newMarketViewModel.pdpSellerIDSelect.value = sellerId
        newMarketViewModel.pdpProductIDSelect.value = productId
        newMarketViewModel.getPDP()
    }
}
