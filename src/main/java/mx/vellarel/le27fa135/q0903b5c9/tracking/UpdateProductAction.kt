/*
 * Forwards a product line item to the view model's postUpdateProduct call, so that call can be
 * used as a single-argument callback.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductLineItem
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel

internal class UpdateProductAction(
    val cartViewModel: CheckoutViewModel,
) : (ProductLineItem) -> Unit {
    override fun invoke(productLineItem: ProductLineItem) {
        cartViewModel.postUpdateProduct(productLineItem)
    }
}
