/*
 * The same four nullable paging counters as Pagination, as a separate type.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class PaginationProduct(
    val count: Int? = null,
    val totalPages: Int? = null,
    val page: Int? = null,
    val totalCount: Int? = null
)
