/*
 * Adapts a product-line callback to the checkout view model, passing each item unchanged to
 * postDeleteProduct.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductLineItem

internal class DeleteProductHandler(
    private val cartViewModel: CheckoutViewModel
) : (ProductLineItem) -> Unit {

    override fun invoke(item: ProductLineItem) {
        cartViewModel.postDeleteProduct(item)
    }
}
