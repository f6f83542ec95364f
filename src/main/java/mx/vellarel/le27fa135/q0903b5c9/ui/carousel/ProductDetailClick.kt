/*
 * Wraps a product-detail navigation callback as a no-argument click handler that passes the given
 * seller ID and the product's ID; a null product passes the text "null" as the ID.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.carousel

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductItem

@Suppress("NOTHING_TO_INLINE", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
internal class ProductDetailClick(private val goToProductDetail: (String, String) -> Unit,
    private val sellerId: String, private val p: ProductItem?) : () -> Unit {
    override fun invoke() {
        goToProductDetail(
            sellerId,
            p?.productId.toString()
        )
    }
}
