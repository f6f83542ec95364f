/*
 * Same shape as Msi: nullable min and month strings, defaulting to null.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class MsiProduct(

	val min: String? = null,
	val month: String? = null
)
