/*
 * Carries a result count, pagination, references and sorts, with every field nullable and
 * defaulting to null.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class ProductRelatedResponse(
        val totalResults: String? = null,
        val pagination: PaginationProduct? = null,
        val references: List<ReferencesItem?>? = null,
        val sorts: List<Any?>? = null
)
