/*
 * Wraps a list of reviews; the list and its entries may be null.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class ReviewsResponse(

	val reviews: List<ReviewsItem?>? = null
)
