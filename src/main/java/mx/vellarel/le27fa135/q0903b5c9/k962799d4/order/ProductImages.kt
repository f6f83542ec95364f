/*
 * Holds an optional list of ProductInfo entries under the img property.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

data class ProductImages(
    val img: List<ProductInfo>? = null,
)
