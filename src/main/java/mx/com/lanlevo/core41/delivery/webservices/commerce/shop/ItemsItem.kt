/*
 * Pairs a nullable type label with nullable Content, both defaulting to null.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class ItemsItem(

	val type: String? = null,
	val content: Content? = null
)
