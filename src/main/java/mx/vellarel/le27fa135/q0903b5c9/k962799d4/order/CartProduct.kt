/*
 * Mutable cart product record whose fields are all nullable and start as null.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

data class CartProduct(
    var typeId: Int? = null,
    var sellerID: String? = null,
    var productId: String? = null,
    var productName: String? = null

)
