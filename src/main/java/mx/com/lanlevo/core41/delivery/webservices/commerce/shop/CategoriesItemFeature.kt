/*
 * Holds a category feature's code, name and url, each defaulting to null.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class CategoriesItemFeature(
	val code: String? = null,
	val name: String? = null,
	val url: String? = null
)
