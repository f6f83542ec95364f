/*
 * Holds one review with its author, rating, headline, comment, date and tags, each nullable.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class ReviewsItem(

	val date: String? = null,

	val principal: Principal? = null,

	val rating: Double? = null,

	val comment: String? = null,

	val id: String? = null,

	val headline: String? = null,

	val tags: List<Any?>? = null
)
