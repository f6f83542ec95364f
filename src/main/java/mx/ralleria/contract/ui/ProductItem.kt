/*
 * Holds a product's name together with its price as a Float.
 */
package mx.ralleria.contract.ui

data class ProductItem(
    val name: String,
    val price: Float,
)
