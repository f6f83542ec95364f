/*
 * Callback that copies a cart product's seller and product IDs into the view model's selection and
 * then calls getPDP.
 */
package mx.dalteto.home

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.CartProduct

class SelectProductAction2(
    val newMarketViewModel: CheckoutViewModel
) : (CartProduct?) -> Unit {
    override fun invoke(cartProduct: CartProduct?) {
        // A null cartProduct, sellerID or productId throws NullPointerException here.
        newMarketViewModel.pdpSellerIDSelect.value = cartProduct?.sellerID!!
        newMarketViewModel.pdpProductIDSelect.value = cartProduct.productId!!
        newMarketViewModel.getPDP()
    }
}
