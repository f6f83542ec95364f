/*
 * Search result page: product list, pagination, and totalResults as a string defaulting to empty.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class SearchResponse(
    val totalResults: String? = "",
    val pagination: Pagination? = null,
    val products: List<ProductsItem?>? = null
)
