/*
 * Wraps an add-to-cart callback as a no-argument click handler that passes the product's seller
 * ID, then its product ID; a null product passes the text "null" for both.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.carousel

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductItem

@Suppress("NOTHING_TO_INLINE", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
internal class AddToCartClick(private val addToCartShop: (String, String) -> Unit,
    private val p: ProductItem?
) : () -> Unit {
    override fun invoke() {
        addToCartShop(
            p?.sellerID.toString(),
            p?.productId.toString()
        )
    }
}
