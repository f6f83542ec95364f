/*
 * Holds a code, name, average rating and a nullable list of nullable category items.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class Vendor(
		val code: String? = null,
		val averageRating: Double? = null,
		val name: String? = null,
		val categoriesFood: List<CategoriesFoodItem?>? = null
)
