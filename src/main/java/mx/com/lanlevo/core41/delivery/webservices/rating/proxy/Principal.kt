/*
 * Holds three non-null strings, each defaulting to empty; DishesScore uses it as its default
 * principal.
 */
package mx.com.lanlevo.core41.delivery.webservices.rating.proxy

data class Principal(
    val name: String = "",
    val uid: String = "",
    val blockCheckout: String = ""
)
