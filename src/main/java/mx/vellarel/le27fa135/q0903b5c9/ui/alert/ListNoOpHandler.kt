/*
 * Ignores the product passed in; ListProductItem uses it as updateProduct.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import mx.synorio.display.ProductItem

internal object ListNoOpHandler : (ProductItem) -> Unit {
    override fun invoke(product: ProductItem) {
    }
}
