/*
 * Wraps a successful ReviewsResponse in a success Resource before passing it to the caller's
 * listener.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ReviewsResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

internal class ProductReviewsSuccessListener(private val listener: ((Resource<ReviewsResponse>) -> Unit)) :
    (ReviewsResponse) -> Unit {
    /**
     * This listener and the matching error listener take the same listener type, so one callback
     * receives both outcomes.
     */
    override fun invoke(it: ReviewsResponse) = listener(Resource.success(it))
}
