/*
 * Holds a single nullable img string, null when not supplied.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class Media(

	val img: String? = null
)
