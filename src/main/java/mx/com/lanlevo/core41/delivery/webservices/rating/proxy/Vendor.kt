/*
 * Describes a vendor by code and name; food categories default to an empty list but may be null.
 */
package mx.com.lanlevo.core41.delivery.webservices.rating.proxy

data class Vendor(
        val code: String? = null,
        val name: String? = null,
        val categoriesFood: List<CategoriesFoodItem>? = emptyList()
)
