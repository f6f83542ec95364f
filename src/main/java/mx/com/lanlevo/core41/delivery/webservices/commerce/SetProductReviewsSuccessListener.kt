/*
 * Wraps a successful ProductReviewResponse in a success Resource before passing it to the caller's
 * listener.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductReviewResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

internal class SetProductReviewsSuccessListener(private val listener: ((Resource<ProductReviewResponse>) -> Unit)) :
    (ProductReviewResponse) -> Unit {
    /**
     * The listener type matches what SetProductReviewSyncContinuation accepts, so the continuation
     * can serve as this listener.
     */
    override fun invoke(it: ProductReviewResponse) = listener(Resource.success(it))
}
