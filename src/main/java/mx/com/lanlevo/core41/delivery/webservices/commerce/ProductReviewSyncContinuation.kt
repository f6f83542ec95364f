/*
 * Lets a suspended coroutine await a product review result by acting as the Resource callback that
 * the success and error listeners call.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductReviewResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// Resumes the suspended caller with the received resource.
internal class ProductReviewSyncContinuation (
        private val cont: Continuation<Resource<ProductReviewResponse>>
) : (Resource<ProductReviewResponse>) -> Unit {
    override operator fun invoke(resource: Resource<ProductReviewResponse>) {
        // Error resources resume normally instead of throwing, so the caller must check the
        // Resource.
        cont.resume(resource)
    }
}
