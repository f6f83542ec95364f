/*
 * Holds uid, name and blockCheckout, each nullable and null by default.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class Principal(
	val uid: String? = null,
	val name: String? = null,
	val blockCheckout: Boolean? = null
)
