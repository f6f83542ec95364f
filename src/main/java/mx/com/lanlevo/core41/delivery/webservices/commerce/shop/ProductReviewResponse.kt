/*
 * Holds one review's date, principal, numeric rating, comment, id, headline and tags, each
 * nullable with a null default.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class ProductReviewResponse(
        val date: String? = null,
        val principal: PrincipalReview? = null,
        val rating: Double? = null,
        val comment: String? = null,
        val id: String? = null,
        val headline: String? = null,
        val tags: List<Any?>? = null
)
