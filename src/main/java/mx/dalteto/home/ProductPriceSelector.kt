package mx.dalteto.home

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel as NewMarketViewModel

class ProductPriceSelector(
    private val newMarketViewModel: NewMarketViewModel
) : (String, String, String) -> Unit {
    override fun invoke(sellerId: String, productId: String, quantityId: String) {
        newMarketViewModel.pdpSellerIDSelect.value = sellerId
        newMarketViewModel.pdpProductIDSelect.value = productId
        // Adds exactly one unit. The ids are read back from the selection just set, and quantityId
        // is sent as the price plan.
        newMarketViewModel.addProductToCart(
            idProduct = newMarketViewModel.pdpProductIDSelect.value,
            quantityProduct = 1.0,
            sellerIdProduct = newMarketViewModel.pdpSellerIDSelect.value,
            pricePlanId = quantityId
        )
    }
}
