/*
 * Adds one unit of a product to the cart. The seller and product IDs are first stored as the PDP
 * selection, then read back from that state for addProductToCart, and p3 is passed through
 * unchanged.
 */
package mx.dalteto.home

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

class SellerCheckoutHandler(
    private val newMarketViewModel: CheckoutViewModel
) : (String, String, String) -> Unit {
    override fun invoke(p1: String, p2: String, p3: String) {
        newMarketViewModel.pdpSellerIDSelect.value = p1
        newMarketViewModel.pdpProductIDSelect.value = p2
        newMarketViewModel.addProductToCart(
            newMarketViewModel.pdpProductIDSelect.value,
            1.0,
            newMarketViewModel.pdpSellerIDSelect.value,
            p3
        )
    }
}
