/*
 * Forwards a product item's product and seller IDs, in that order, to an add-to-cart callback.
 */
package mx.elrara.ui

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductItem

private class AddToCartAdapter(
    private val addProductToCart: (String, String) -> Unit
) : (ProductItem) -> Unit {
    override fun invoke(item: ProductItem) {
        // Either ID being null throws before the callback runs.
        val productId = item.productId!!
        val sellerID = item.sellerID!!
        addProductToCart(productId, sellerID)
    }
}
