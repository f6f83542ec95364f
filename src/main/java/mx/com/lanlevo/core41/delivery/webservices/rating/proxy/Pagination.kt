/*
 * Holds paging counters as nullable Ints that default to null.
 */
package mx.com.lanlevo.core41.delivery.webservices.rating.proxy

data class Pagination(
	val count: Int? = null,
	val totalPages: Int? = null,
	val page: Int? = null,
	val totalCount: Int? = null
)
