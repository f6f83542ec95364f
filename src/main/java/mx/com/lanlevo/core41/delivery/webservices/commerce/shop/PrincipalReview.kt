/*
 * Mirrors Principal's fields in a distinct type, so the two never compare equal.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class PrincipalReview(
	val uid: String? = null,
	val name: String? = null,
	val blockCheckout: Boolean? = null
)
