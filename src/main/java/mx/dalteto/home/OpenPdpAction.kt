package mx.dalteto.home

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel as MarketViewModel

internal class OpenPdpAction(
    private val marketViewModel: MarketViewModel
) : (String, String) -> Unit {
    override fun invoke(sellerId: String, productId: String) {
        marketViewModel.pdpSellerIDSelect.value = sellerId
        marketViewModel.pdpProductIDSelect.value = productId
        // getPDP takes no arguments, so both ids are stored before it is called.
        marketViewModel.getPDP()
    }
}
