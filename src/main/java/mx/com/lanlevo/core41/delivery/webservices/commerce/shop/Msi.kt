/*
 * Holds min and month as nullable strings, not numbers, defaulting to null.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class Msi(

	val min: String? = null,
	val month: String? = null
)
