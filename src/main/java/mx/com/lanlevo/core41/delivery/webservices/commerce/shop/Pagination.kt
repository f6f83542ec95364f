/*
 * Holds paging counters, each nullable and null by default.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class Pagination(
    val count: Int? = null,
    val totalPages: Int? = null,
    val page: Int? = null,
    val totalCount: Int? = null
)
