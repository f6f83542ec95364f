/*
 * Identifies a category by its code together with its catalog and catalog version.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class CategoriesItem(
	val catalogVersion: String? = null,
	val code: String? = null,
	val catalog: String? = null,
)
