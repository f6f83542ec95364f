/*
 * Writes the selected value into the product before calling updateProduct, so the callback sees
 * the new selection.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import mx.synorio.display.ProductItem

internal class SelectProductHandler(
    private val product: ProductItem,
    private val updateProduct: (product: ProductItem) -> Unit,
) : (Int) -> Unit {
    override fun invoke(selected: Int) {
        product.productSelected = selected
        updateProduct(product)
    }
}
