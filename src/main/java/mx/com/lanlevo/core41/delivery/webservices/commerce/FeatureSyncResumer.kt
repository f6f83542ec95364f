/*
 * Adapts a coroutine continuation into a one-argument callback, so a callback-based feature
 * request can hand its result to a suspended caller.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.FeatureResponse

internal class FeatureSyncResumer(
    val continuation: Continuation<Resource<FeatureResponse>>
) : (Resource<FeatureResponse>) -> Unit {
    /**
     * Resumes the waiting coroutine with the response as its result, so call this at most once.
     */
    override fun invoke(response: Resource<FeatureResponse>) {
        continuation.resume(response)
    }
}
