/*
 * Bridges a callback-based reviews request to a coroutine by adapting its continuation into a
 * one-argument callback that takes the response.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ReviewsResponse

internal class ProductReviewsSyncResumer(
    val continuation: Continuation<Resource<ReviewsResponse>>
) : (Resource<ReviewsResponse>) -> Unit {
    /**
     * Resumes the suspended coroutine with the reviews response as its result, so this should run
     * once only.
     */
    override fun invoke(response: Resource<ReviewsResponse>) {
        continuation.resume(response)
    }
}
