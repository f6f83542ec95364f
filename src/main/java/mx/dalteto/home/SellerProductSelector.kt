/*
 * Sets the seller and product selection, then calls getPDP, which takes no arguments, once both
 * values are stored.
 */
package mx.dalteto.home

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

class SellerProductSelector(
    private val newMarketViewModel: CheckoutViewModel
) : (String, String) -> Unit {
    override fun invoke(sellerId: String, productId: String) {
        newMarketViewModel.pdpSellerIDSelect.value = sellerId
        newMarketViewModel.pdpProductIDSelect.value = productId
        newMarketViewModel.getPDP()
    }
}
