/*
 * Holds a product's identifiers, name and image strings, all nullable with null defaults.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

data class ProductInfo(
    val typeId : String? = null,
    val id : String? = null,
    val idProduct : String? = null,
    val name : String? = null,
    val logo : String? = null,
    val image : String? = null
)
