/*
 * Bridges a Resource callback to a coroutine suspended while waiting for a ProductReviewResponse
 * result.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductReviewResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class SetProductReviewSyncContinuation(private val cont: Continuation<Resource<ProductReviewResponse>>) :
    (Resource<ProductReviewResponse>) -> Unit {
    /**
     * Resuming makes the suspended call return this Resource as it stands, whether it was built on
     * the success path or the error path.
     */
    override fun invoke(it: Resource<ProductReviewResponse>) = cont.resume(it)
}
