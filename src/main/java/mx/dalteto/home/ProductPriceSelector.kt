/*
 * Records the seller and product selection, then adds one unit of that product to the cart.
 */
package mx.dalteto.home

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

class ProductPriceSelector(
    private val newMarketViewModel: CheckoutViewModel
) : (String, String, String) -> Unit {
    override fun invoke(sellerId: String, productId: String, quantityId: String) {
        newMarketViewModel.pdpSellerIDSelect.value = sellerId
        newMarketViewModel.pdpProductIDSelect.value = productId
        // Reads back the values that were just written, so productId and sellerId are what get
        // sent; quantityId is passed as flow.
        newMarketViewModel.addProductToCart(
            productId = newMarketViewModel.pdpProductIDSelect.value,
            totalProducts = 1.0,
            storeId = newMarketViewModel.pdpSellerIDSelect.value,
            flow = quantityId
        )
    }
}
